/*
 * Horizontal and vertical spacing pair, used as the screen margin value.
 */
package nl.obvomex.weer.util

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

@Stable
data class Margin(
    val horizontal: Dp,
    val vertical: Dp,
)
