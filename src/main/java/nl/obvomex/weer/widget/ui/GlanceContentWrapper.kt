/*
 * Wraps a composable lambda so that calling the instance composes it.
 */
package nl.obvomex.weer.widget.ui

import androidx.compose.runtime.Composable

class GlanceContentWrapper (private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() = content()
}
