/*
 * Groups a string with the text measurer, style and layout result that belong with it.
 */
package nl.obvomex.weer.ui.wind

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

/**
 * Data class equality compares all four fields, including the layout result.
 */
@Stable
data class WindTextLabel (
    val textMeasurer: TextMeasurer,
    val style: TextStyle,
    val textToDraw: String,
    val textLayoutResult: TextLayoutResult,
)
