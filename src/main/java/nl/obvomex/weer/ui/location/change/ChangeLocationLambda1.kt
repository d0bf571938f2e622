/*
 * Holds a composable slot that emits nothing when invoked.
 */
package nl.obvomex.weer.ui.location.change

import androidx.compose.runtime.Composable

internal val lambda1: @Composable () -> Unit = {}
