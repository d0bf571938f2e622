/*
 * Draws a circular gauge in a Compose DrawScope: a fixed 240° track with start and end text
 * labels, and a foreground arc whose sweep comes from the passed value. Every arc shares
 * START_ANGLE and is centred in the drawing area by offsetting its topLeft by half the spare width
 * and height. foregroundIndicator picks one of two private drawPercentage overloads, which paint
 * coloured strokes first and white round-capped marks on top.
 */
package nl.obvomex.weer.ui.rain

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.drawText

/**
 * Compose measures angles clockwise from three o'clock, so 150° sits lower left and the 240° track
 * ends at 30°, lower right, leaving the gap at the bottom.
 */
const val START_ANGLE = 150f

fun DrawScope.backgroundIndicator(
    size: Size,
    color: Color,
    strokeWidth: Float,
    drawText: DrawTextLabels
) {
    val style = Stroke(strokeWidth, cap = StrokeCap.Round)
    drawArc(
        topLeft =
        Offset(x = (this.size.width - size.width) / 2, y = (this.size.height - size.height) / 2),
        size = size,
        startAngle = START_ANGLE,
        sweepAngle = 240f,
        useCenter = false,
        color = color,
        style = style
    )

    // The start label's right edge lands 0.42 of the arc width left of the scope centre, and its
    // middle sits 0.37 of the height below it; e.g. width 200 and a 40 px wide label give x =
    // center.x − (84 + 20).
    drawText(
        drawText.textMeasurer,
        drawText.startTextToDraw,
        topLeft =
        Offset(
            x = (size.width * 0.42f + drawText.startTextLayoutResult.size.width / 2).let {
                center.x - it
            },
            y = (size.height * 0.37f - drawText.startTextLayoutResult.size.height / 2).let {
                center.y + it
            }
        ),
        style = drawText.style
    )
    // The end label mirrors the start one: with the same numbers x = center.x + (84 − 20), so its
    // right edge is also 84 px from centre.
    drawText(
        drawText.textMeasurer,
        drawText.endTextToDraw,
        topLeft =
            Offset(
                x = (size.width * 0.42f - drawText.endTextLayoutResult.size.width / 2).let {
                    center.x + it
                },
                y = (size.height * 0.37f - drawText.endTextLayoutResult.size.height / 2).let {
                    center.y + it
                }
        ),
        style = drawText.style
    )
}

@Suppress("LongParameterList")
fun DrawScope.foregroundIndicator(
    percentage: Float,
    size: Size,
    color: Color,
    strokeWidth: Float,
) {
    // Zero, negative or NaN values fail this test and get the minimal marker instead of an arc.
    when {
        percentage > 0 -> {
            drawPercentage(
                size,
                color,
                percentage,
                strokeWidth
            )
        }
        else -> {
            drawPercentage(
                size,
                color,
                strokeWidth
            )
        }
    }
}

/**
 * A 0.1° sweep with round caps renders as a dot, so an empty value still shows a coloured point
 * with a white centre at the track start.
 */
private fun DrawScope.drawPercentage(
    size: Size,
    color: Color,
    strokeWidth: Float,
) {
    val style = Stroke(strokeWidth * 0.8f, cap = StrokeCap.Round)
    drawArc(
        topLeft =
            Offset(x = (this.size.width - size.width) / 2, y = (this.size.height - size.height) / 2),
        size = size,
        startAngle = START_ANGLE,
        sweepAngle = 0.1f,
        useCenter = false,
        color = color,
        style = style
    )
    drawArc(
        topLeft =
        Offset(x = (this.size.width - size.width) / 2, y = (this.size.height - size.height) / 2),
        size = size,
        startAngle = START_ANGLE,
        sweepAngle = 0.1f,
        useCenter = false,
        color = Color.White,
        style = Stroke(strokeWidth * 0.3f, cap = StrokeCap.Round)
    )
}

private fun DrawScope.drawPercentage(
    size: Size,
    color: Color,
    percentage: Float,
    strokeWidth: Float,
) {
    val style = Stroke(strokeWidth, cap = StrokeCap.Round)
    drawArc(
        topLeft =
        Offset(x = (this.size.width - size.width) / 2, y = (this.size.height - size.height) / 2),
        size = size,
        startAngle = START_ANGLE,
        sweepAngle = percentage,
        useCenter = false,
        color = color,
        style = style
    )
    drawArc(
        topLeft =
        Offset(x = (this.size.width - size.width) / 2, y = (this.size.height - size.height) / 2),
        size = size,
        startAngle = START_ANGLE,
        sweepAngle = 0.1f,
        useCenter = false,
        color = Color.White,
        style = Stroke(strokeWidth * 0.3f, cap = StrokeCap.Round)
    )
    // Drawn last at START_ANGLE + percentage, so the wider white dot marks the tip of the filled
    // arc above both earlier strokes.
    drawArc(
        topLeft =
        Offset(x = (this.size.width - size.width) / 2, y = (this.size.height - size.height) / 2),
        size = size,
        startAngle = START_ANGLE + percentage,
        sweepAngle = 0.1f,
        useCenter = false,
        color = Color.White,
        style = Stroke(strokeWidth * 0.6f, cap = StrokeCap.Round)
    )
}
