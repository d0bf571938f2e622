/*
 * Styles line and candle data sets for the graphs. The daily and dot line styles change only some
 * of the properties set by setUpLineDataSetGraphStyle, and they set fill and circles to the
 * opposite values, so whichever call runs last decides those properties. The candle styles paint
 * increasing and decreasing bodies in one fill colour.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.extensions

import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.LineDataSet
import nl.obvomex.weer.ui.theme.secondary
import nl.obvomex.weer.ui.theme.secondaryDark

fun LineDataSet.setUpLineDataSetGraphStyle() {
    this.mode = LineDataSet.Mode.CUBIC_BEZIER
    this.setDrawValues(false)
    this.setDrawFilled(true)
    this.setDrawCircles(false)
    this.setHighlightEnabled(true)
    this.setDrawVerticalHighlightIndicator(true)
    this.setDrawHorizontalHighlightIndicator(false)
    this.highLightColor = secondary.toArgb()
    this.color = secondaryDark.toArgb()
    this.lineWidth = 1.5f
    this.setDrawIcons(false)
}

fun LineDataSet.setUpLineDataSetDailyGraphStyle(@ColorInt fillColor: Int) {
    this.setDrawFilled(false)
    this.color = fillColor
    this.lineWidth = 2.5f
}

fun LineDataSet.setUpLineDataSetDotStyle(@ColorInt circleFillColor: Int, @ColorInt circleOutlineColor: Int) {
    this.setDrawCircles(true)
    this.circleRadius = 6f
    this.circleHoleRadius = 4f
    this.circleHoleColor = circleFillColor
    this.setCircleColors(listOf(circleOutlineColor))
}

fun CandleDataSet.setUpCandleDataSetGraphStyle(@ColorInt color: Int) {
    this.setDrawValues(false)
    this.setHighlightEnabled(true)
    this.highLightColor = secondary.toArgb()
    this.color = secondaryDark.toArgb()
    this.setDrawIcons(false)
    this.color = color
    // Zero shadow width leaves only the candle body visible.
    this.shadowColor = Color.Unspecified.toArgb()
    this.shadowWidth = 0f
    this.decreasingColor = color
    this.decreasingPaintStyle = Paint.Style.FILL
    this.increasingColor = color
    this.increasingPaintStyle = Paint.Style.FILL
    // barSpace is trimmed from each side of a one-unit slot, so 0.2 leaves a body 0.6 wide with
    // gaps between neighbours, while the highlighted column below uses 0 to fill its slot.
    this.barSpace = 0.2f
}

fun CandleDataSet.setUpCandleDataSetGraphStyleForHighlightedColumn(@ColorInt color: Int) {
    this.setDrawValues(false)
    this.setDrawIcons(false)
    this.decreasingColor = color
    this.decreasingPaintStyle = Paint.Style.FILL
    this.increasingColor = color
    this.increasingPaintStyle = Paint.Style.FILL
    this.barSpace = 0f
}
