/*
 * Draws wind-direction compass tiles on a Compose Canvas. WindRoseColumn looks up the source
 * label, measures its text labels during composition through calculateTextLabelWithStyle, and in
 * onDraw scales the compass area by 0.86 from size.toSquare(). It then draws the rose, and either
 * rotates an arrow and places a marker with the label on the compass rim, or centers a "variable"
 * label when the direction is null. Helpers that change the transform save the canvas and restore
 * it, along with the draw context size, in a finally block, so later draws start from unchanged
 * state. EmptyWindRoseColumn draws only the rose.
 */
package nl.obvomex.weer.ui.wind

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.cos
import kotlin.math.sin

import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.tiles.toSquare
import nl.obvomex.weer.ui.theme.AppTheme

/**
 * Draws a wind rose with the wind direction arrow and the wind source label,
 * or a "variable wind" label when [acceptedFrom] is null.
 */
@Composable
fun RowScope.WindRoseColumn(index: Int, acceptedFrom: Double?, modifier: Modifier = Modifier) {
    // index must fall inside the wind_source array or the lookup throws; the label is resolved
    // even when acceptedFrom is null, so the description always names a source.
    val acceptedFromText = stringArrayResource(id = R.array.wind_source)[index]
    val windDirectionDescription =
        stringResource(id = R.string.weather_location_wind_acc_direction, acceptedFromText)
    // Focusable plus merged semantics lets accessibility services announce the whole tile as one
    // formatted wind-direction description instead of reading the drawn parts.
    Column(
            modifier =
                modifier.focusable().semantics(mergeDescendants = true) {
                    contentDescription = windDirectionDescription
                },
            horizontalAlignment = Alignment.End) {
        val windRoseImageBitmap: Painter = painterResource(R.drawable.ic_windrose)
        val directionFromImageBitmap: Painter = painterResource(R.drawable.ic_winddirection)
        val windSourceIcon: Painter = painterResource(R.drawable.ic_windsource)

        val typography = MaterialTheme.typography
        val defaultTextStyle = typography.labelSmall.copy(
                color = MaterialTheme.colorScheme.primary,
                fontSize = 10.sp,
                lineHeight = 13.sp,
        )
        val windVariableTextStyle = typography.headlineLarge.copy(
                color = MaterialTheme.colorScheme.onSurface
        )
        // Text is measured here, during composition, because rememberTextMeasurer is composable;
        // the draw lambda only reuses the ready layouts.
        val acceptedFromTitle = calculateTextLabelWithStyle(
            text = acceptedFromText,
            textStyle = defaultTextStyle
        )
        val windVariableText = calculateTextLabelWithStyle(
            text = stringResource(id = R.string.wind_variable),
            textStyle = windVariableTextStyle
        )
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = {
                val targetCompassSize = size.toSquare() * 0.86f
                val midSizeCompassDiameter = targetCompassSize.width / 2

                drawWindRose(targetCompassSize, windRoseImageBitmap)
                if (acceptedFrom != null) {
                    // Arrow and rim marker take the same raw direction; only the arrow adds 180
                    // degrees, so it points downwind while the marker stays on the source side.
                    drawWindDirectionArrow(targetCompassSize, acceptedFrom, directionFromImageBitmap)
                    drawWindGoesToCircle(
                        windSourceIcon,
                        targetCompassSize,
                        acceptedFrom,
                        midSizeCompassDiameter,
                        acceptedFromTitle
                    )
                } else {
                    drawVariableWindLabel(windVariableText)
                }

            })
    }

}

@Composable
fun RowScope.EmptyWindRoseColumn(modifier: Modifier = Modifier) {
    Column(
            modifier = modifier,
            horizontalAlignment = Alignment.End) {
        val windRoseImageBitmap: Painter = painterResource(R.drawable.ic_windrose)
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = {
                drawWindRose(size.toSquare() * 0.86f, windRoseImageBitmap)
            })
    }

}

/**
 * Rotates about the canvas center by direction plus 180, then offsets by half the free space so
 * the arrow sits centered. For example, 90 (wind from east) gives a 270-degree turn, so the
 * north-pointing image points west.
 */
fun DrawScope.drawWindDirectionArrow(canvasSize: Size, direction: Double, painter: Painter) {
    /**
     * Size of north arrow is 60% from surrounding box
     */
    val targetSize = canvasSize * 0.6f

    /**
     * The image drawn is pointing NORTH,
     * so it is rotated around the center of the canvas according to the Azimuth direction in degrees
     */
    //start Matrix change----------------------
    val drawContext = this.drawContext

    // Canvas save/restore covers only the matrix and clip, so the draw context size is captured
    // separately and put back in finally, even if drawing throws.
    val originalCanvasSize = this.drawContext.size
    drawContext.canvas.save()

    try {
        with(drawContext) {
            transform.apply {
                /**
                 * Notes:
                 * The wind direction is on the API based on which angle the weather source is coming from.
                 * For example, a wind-direction array returns "0,90,180,270" for NESW.
                 *
                 * Where 0 = north, 90 = east, 180 = south, and 270 = west.
                 *
                 * So we add 180 degrees to point the arrow to where the wind goes
                 */
                rotate(direction.toFloat() + CONVERT_TO_DIRECTION_FROM_SOURCE)
                // Applied after the rotation, this centers the 60% box. For example, a 200 by 200
                // canvas with a 120 by 120 arrow is shifted 40 left and 40 top.
                this.translate(
                        left = (this.size.width - targetSize.width) / 2,
                        top = (this.size.height - targetSize.height) / 2,
                )
            }
                with(painter) {
                    draw(size = targetSize)
                }
        }
    } finally {
        drawContext.canvas.restore()
        drawContext.size = originalCanvasSize
    }
    //end Matrix change----------------------
}
fun DrawScope.drawWindGoesToCircle(
    windSourceIcon: Painter,
    targetCompassSize: Size,
    direction: Double,
    midSizeCompassDiameter: Float,
    windTitleLabel: WindTextLabel
) {
    // The marker is 26% of the compass size and is centered on the rim point computed below.
    val windGoesToCircleSize = targetCompassSize * 0.26f
    //This converts the position direction to where the wind goes diameter
    val diameterCircle: Float = midSizeCompassDiameter

    // PRECALCULATION
    // Shift by 90 degrees so that 0 degrees (north) lands on top of the canvas
    val azimuthSinus = sin(Math.toRadians(direction - API_CANVAS_OFFSET))
    // Canvas y grows downward, so direction 0 becomes -90 degrees: cos 0 and sin -1 put the point
    // straight above the center. Direction 90 becomes 0 degrees and lands to the right, at a
    // distance of midSizeCompassDiameter.
    val azimuthCosinus = cos(Math.toRadians(direction - API_CANVAS_OFFSET))
    val azimuthTouchX = (center.x + diameterCircle * azimuthCosinus).toFloat()
    val azimuthTouchY = (center.y + diameterCircle * azimuthSinus).toFloat()

    // Subtracting half the marker size centers the icon on the rim point instead of hanging it
    // from its top-left corner.
    val xPos = azimuthTouchX - (windGoesToCircleSize.width / 2)
    val yPos = azimuthTouchY - (windGoesToCircleSize.height / 2)
    translate(left = xPos, top = yPos) {
        with(windSourceIcon) {
            draw(
                    windGoesToCircleSize,
                    alpha = 0.8F
            )
        }
    }

    // The label is centered on the same rim point, so it is drawn over the marker. The integer
    // halving of the layout size can shift it by up to half a pixel.
    drawText(
            textMeasurer = windTitleLabel.textMeasurer,
            text = windTitleLabel.textToDraw,
            topLeft = Offset(
                x= azimuthTouchX - (windTitleLabel.textLayoutResult.size.width/2),
                y= azimuthTouchY - (windTitleLabel.textLayoutResult.size.height/2),
            ),
            style = windTitleLabel.style
            )
}

/**
 * Centers the pre-measured label on the canvas center, using the size from its stored layout
 * result.
 */
fun DrawScope.drawVariableWindLabel(windVariableLabel: WindTextLabel) {

    drawText(
        textMeasurer = windVariableLabel.textMeasurer,
        text = windVariableLabel.textToDraw,
        topLeft = Offset(
            x= center.x - (windVariableLabel.textLayoutResult.size.width/2),
            y= center.y - (windVariableLabel.textLayoutResult.size.height/2),
        ),
        style = windVariableLabel.style
    )
}
fun DrawScope.drawWindRose(
    canvasSize: Size,
    painterImage: Painter
) {

    // Centers the rose in the available area. For example, a 172 by 172 rose in a 300 by 200 area
    // is offset by 64 on the left and 14 on the top.
    val xPos = (size.width - canvasSize.width) / 2
    val yPos = (size.height - canvasSize.height) / 2

    val originalCanvasSize = this.drawContext.size
    drawContext.canvas.save()
    try {
        with(drawContext) {
            transform.apply {
                translate(xPos, yPos)
                with(painterImage) {
                    // The explicit receiver makes the painter draw into this DrawScope at the
                    // target size, after the translation.
                    this@drawWindRose.draw(size = canvasSize)
                }
            }
        }
    } finally {
        drawContext.canvas.restore()
        drawContext.size = originalCanvasSize
    }
}
/**
 * Subtracted from API azimuths so that 0 degrees maps to the top of the canvas instead of the
 * right.
 */
const val API_CANVAS_OFFSET = 90.0
/**
 * Added to the source direction so the arrow shows where the wind goes.
 */
const val CONVERT_TO_DIRECTION_FROM_SOURCE = 180.0f

/**
 * Measurement is remembered with the text as the only key, so a new layout is produced only when
 * the text changes between recompositions.
 */
@Composable
fun calculateTextLabelWithStyle(text: String, textStyle: TextStyle): WindTextLabel {
    val textMeasurer = rememberTextMeasurer()

    val layoutResult =
            remember(text) {
                textMeasurer.measure(
                        text,
                        style = textStyle,
                )
            }
    return WindTextLabel(textMeasurer, textStyle, text, layoutResult)
}

/**
 * Renders one tile with a 40-degree direction next to one variable-wind tile, both using the first
 * wind_source label.
 */
@Preview(showBackground = true, locale = "nl")
@Composable
fun Preview_WindRose() {
    AppTheme {
        Row(modifier = Modifier.fillMaxWidth().height(250.dp)) {
            WindRoseColumn(index = 0, acceptedFrom = 40.0, modifier = Modifier.weight(0.5f / 3f))

            WindRoseColumn(
                index = 0,
                acceptedFrom = null,
                modifier = Modifier.weight(0.5f / 3f)
            )

        }
    }
}
