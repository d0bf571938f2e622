/*
 * Draws a daily temperature chart by wrapping a charting-library combined chart in Compose,
 * overlaying line series for the minimum and maximum on candle-style range bars. Colours and the
 * corner radius are resolved during composition, and all chart objects are then built inside the
 * AndroidView factory from one DailyGraphData.TemperatureGraphData snapshot. The factory applies
 * the shared chart, axis and gesture setup first, then the temperature-specific Y axis. It assigns
 * the data last, then requests a redraw. The private YAxis extension pins the axis range and
 * formats its labels as whole degrees.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.view

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.createCurrentDayDataSet
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setAxisRenderers
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpChartStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpChartTouchGestures
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpCandleDataSetGraphStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpCandleDataSetGraphStyleForHighlightedColumn
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpLineDataSetDailyGraphStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpLineDataSetDotStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpLineDataSetGraphStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpOrder
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpXAxisDailyValuesFormatter
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpXAxisGridUI
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpXAxisUI
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpYAxisUI
import nl.obvomex.weer.ui.location.weather.details.graphs.model.DailyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.renderers.RoundedCombinedChart
import nl.obvomex.weer.ui.theme.graphBlueBars
import nl.obvomex.weer.ui.theme.graphColumn
import nl.obvomex.weer.ui.theme.graphColumnDark
import nl.obvomex.weer.ui.theme.graphRedBars
import nl.obvomex.weer.ui.theme.graphRedLine
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.util.dpToPx

@Composable
fun TemperatureDailyGraphView(data: DailyGraphData.TemperatureGraphData, modifier: Modifier = Modifier) {
    // Theme values are read in composition; the factory lambda only captures them
    val onSurfaceColor = MaterialTheme.colorScheme.onSurface.toArgb()
    val outlineColor = MaterialTheme.colorScheme.outline.toArgb()
    val minLineColor = MaterialTheme.colorScheme.primary.toArgb()
    val backgroundColor = MaterialTheme.colorScheme.background.toArgb()
    // The dp size is converted to pixels and truncated towards zero by toInt, so 5.75 px becomes a
    // radius of 5.
    val radius = dpToPx(xSmall).toInt()
    // Only the highlighted column colour depends on dark mode; the other colours come from the
    // Material colour scheme or fixed theme constants.
    val column = if (isSystemInDarkTheme()) graphColumnDark.toArgb() else graphColumn.toArgb()

    AndroidView(
        factory = { context: Context ->
            val maxLineColor = graphRedLine.toArgb()

            val minLineDataSet = LineDataSet(data.minPoints, "").apply {
                setUpLineDataSetGraphStyle()
                setUpLineDataSetDailyGraphStyle(minLineColor)
            }
            val maxLineDataSet = LineDataSet(data.maxPoints, "").apply {
                setUpLineDataSetGraphStyle()
                setUpLineDataSetDailyGraphStyle(maxLineColor)
            }

            val highlightedMinLineDataSet =
                LineDataSet(
                    listOfNotNull(data.minPoints.getOrNull(data.highlightedDayIndex)),
                    "",
                ).apply {
                    setUpLineDataSetGraphStyle()
                    setUpLineDataSetDotStyle(minLineColor, backgroundColor)
                }

            val highlightedMaxLineDataSet =
                LineDataSet(
                    listOfNotNull(data.maxPoints.getOrNull(data.highlightedDayIndex)),
                    "",
                ).apply {
                    setUpLineDataSetGraphStyle()
                    setUpLineDataSetDotStyle(maxLineColor, backgroundColor)
                }

            val highlightDataSet = createCurrentDayDataSet(data.maxPoints, data)

            val minBarDataSet = CandleDataSet(data.minRangePoints, "").apply {
                setUpCandleDataSetGraphStyle(graphBlueBars.toArgb())
            }
            val maxBarDataSet = CandleDataSet(data.maxRangePoints, "").apply {
                setUpCandleDataSetGraphStyle(graphRedBars.toArgb())
            }

            RoundedCombinedChart(context).apply {
                setRadius(radius)
                setUpChartStyle()
                setUpChartTouchGestures()
                setAxisRenderers()
                setUpOrder()

                highlightDataSet?.setUpCandleDataSetGraphStyleForHighlightedColumn(column)

                xAxis.apply {
                    setUpXAxisUI(
                        graphLabelColor = onSurfaceColor,
                        gridLineColor = outlineColor,
                    )

                    setUpXAxisGridUI(
                        minRangePoints = data.minRangePoints,
                        gridLineColor = outlineColor,
                    )

                    // The point count is taken from maxPoints, so the labels assume the max series
                    // has one entry per day.
                    setUpXAxisDailyValuesFormatter(amountOfDataPoints = data.maxPoints.size, shift = data.shift)
                }

                axisLeft.apply {
                    setUpYAxisUI(
                        graphLabelColor = onSurfaceColor,
                        gridLineColor = outlineColor
                    )

                    // Runs after the shared Y-axis setup, so its range, label count and formatter
                    // take effect on top of whatever that setup configured.
                    setUpYAxisTemperatureSpecificUI(data.minAxis, data.maxAxis)
                }

                val combinedData = CombinedData()
                // Data sets are drawn in list order, so the two highlight dots come after the full
                // lines and render on top of them.
                val lineData = LineData(listOf(minLineDataSet, maxLineDataSet, highlightedMinLineDataSet, highlightedMaxLineDataSet))
                combinedData.setData(lineData)

                // The highlight column is listed first so it is drawn behind the minimum and
                // maximum range bars.
                val barData = CandleData(listOfNotNull(highlightDataSet, minBarDataSet, maxBarDataSet))
                combinedData.setData(barData)

                // Inside apply, a bare data refers to the composable's parameter because locals
                // win over receiver members, so this.data is needed to set the chart's own data.
                this.data = combinedData

                // Requests a redraw so the chart is drawn with the data and axis settings applied
                // above.
                invalidate()
            }
        },
        modifier = modifier.fillMaxWidth().height(300.dp)
    )
}

/**
 * Fixes the axis to the given range and forces exactly ten evenly spaced labels. With a minimum of
 * -5 and a maximum of 22 the step is 27 / 9 = 3, giving -5, -2, 1 and so on up to 22. Values that
 * are not whole numbers are rounded before the degree sign is added, so 5.56 shows as 6°.
 */
private fun YAxis.setUpYAxisTemperatureSpecificUI(minValue: Float, maxValue: Float) {
    axisMinimum = minValue
    axisMaximum = maxValue
    setLabelCount(10, true)
    valueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String = "${value.roundToInt()}°"
    }
}
