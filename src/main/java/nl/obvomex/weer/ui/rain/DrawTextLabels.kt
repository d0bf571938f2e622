/*
 * Bundles a text measurer, a style and two pre-measured label strings so the gauge drawing can
 * place its start and end labels.
 */
package nl.obvomex.weer.ui.rain

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

@Stable
data class DrawTextLabels(
    val textMeasurer: TextMeasurer,
    val style: TextStyle,
    val startTextToDraw: String,
    val startTextLayoutResult: TextLayoutResult,
    val endTextToDraw: String,
    val endTextLayoutResult: TextLayoutResult,
)
