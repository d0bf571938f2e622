@file:JvmName("DrawTextLabelsKt")

package nl.obvomex.weer.ui.rain

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.sp
import nl.obvomex.weer.R

@Composable
fun drawTextLabels(): DrawTextLabels {
    val textMeasurer = rememberTextMeasurer()
    // Both labels share this style. The same style is used for drawing, so the measured sizes
    // match the drawn text.
    val style: TextStyle =
        MaterialTheme.typography.labelSmall.copy(
            color = MaterialTheme.colorScheme.tertiary,
            fontSize = 10.sp,
            lineHeight = 13.sp
        )
    val startTextToDraw = stringResource(R.string.weather_location_precipitation_chance_small)
    // Measured here so the drawing code can centre each label by its size. The measurement is
    // keyed on the string, style and measurer, so recomposition reuses the layout until one changes.
    val startTextLayoutResult =
        remember(startTextToDraw, style, textMeasurer) {
            textMeasurer.measure(startTextToDraw, style)
        }

    val endTextToDraw = stringResource(R.string.weather_location_precipitation_chance_great)
    val endTextLayoutResult =
        remember(endTextToDraw, style, textMeasurer) {
            textMeasurer.measure(endTextToDraw, style)
        }
    return DrawTextLabels(
        textMeasurer,
        style,
        startTextToDraw,
        startTextLayoutResult,
        endTextToDraw,
        endTextLayoutResult,
    )
}
