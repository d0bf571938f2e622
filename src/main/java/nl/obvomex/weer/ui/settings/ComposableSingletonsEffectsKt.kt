/*
 * Holds one composable lambda, kept in an object field, that draws the outlined info icon tinted
 * with the theme's primary color and given no content description.
 */
package nl.obvomex.weer.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsEffectsKt {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        Icon(Icons.Outlined.Info, null, tint = MaterialTheme.colorScheme.primary)
    }
}
