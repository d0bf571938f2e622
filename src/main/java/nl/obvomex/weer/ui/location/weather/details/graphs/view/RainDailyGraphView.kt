/*
 * Draws the daily rain graph by hosting an MPAndroidChart combined chart inside Compose. Theme
 * colors are resolved during composition. The view factory then builds four data sets from the
 * rain data: a smoothed line through the daily points, a single dot for the highlighted day,
 * candle bars for the rain ranges and an optional column for the current day. The chart is styled
 * through extension helpers, and its axes are set up from the same data. Line and candle data are
 * handed to the chart together in one CombinedData, after which the chart is invalidated so it
 * draws.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.createCurrentDayDataSet
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setAxisRenderers
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpCandleDataSetGraphStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpCandleDataSetGraphStyleForHighlightedColumn
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpChartStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpChartTouchGestures
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpLineDataSetDailyGraphStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpLineDataSetDotStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpLineDataSetGraphStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpOrder
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpXAxisDailyValuesFormatter
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpXAxisGridUI
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpXAxisUI
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpYAxisRainSpecificUI
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpYAxisUI
import nl.obvomex.weer.ui.location.weather.details.graphs.model.DailyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.renderers.RoundedCombinedChart
import nl.obvomex.weer.ui.theme.graphBlueBars
import nl.obvomex.weer.ui.theme.graphColumn
import nl.obvomex.weer.ui.theme.graphColumnDark
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.util.dpToPx

@Composable
fun RainDailyGraphView(
    data: DailyGraphData.RainGraphData,
    modifier: Modifier = Modifier,
) {
    // Colors are read here in composable scope because MaterialTheme and isSystemInDarkTheme can
    // only be called from a composable, and the factory lambda is not one.
    val primaryColor = MaterialTheme.colorScheme.primary.toArgb()
    val bgColor = MaterialTheme.colorScheme.background.toArgb()
    // The column color follows the device dark-mode setting, which may differ from the color
    // scheme the app theme provides.
    val graphColumnColor =
        (if (isSystemInDarkTheme()) graphColumnDark else graphColumn).toArgb()
    // Converted to whole pixels; toInt truncates, so for example 10.5 px becomes 10.
    val radiusForRoundedColumn = dpToPx(xSmall).toInt()
    val labelColor = MaterialTheme.colorScheme.onSurface.toArgb()
    val axisPointerColor = MaterialTheme.colorScheme.outline.toArgb()

    // AndroidView calls the factory once to create the chart, so the chart is built with the data
    // and colors captured at that moment.
    AndroidView(
        factory = { context ->
            val rainRangeDataSet =
                CandleDataSet(data.rangePoints, "").apply {
                    setUpCandleDataSetGraphStyle(graphBlueBars.toArgb())
                }
            val fullRainDataSet =
                LineDataSet(data.points, "").apply {
                    setUpLineDataSetGraphStyle()
                    setUpLineDataSetDailyGraphStyle(primaryColor)
                    // Horizontal bezier draws a smooth curve between the daily points instead of
                    // straight segments.
                    mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                }
            // Single dot marking the highlighted day, if it exists
            val highlightedPointDataSet =
                LineDataSet(listOfNotNull(data.points.getOrNull(data.highlightedDayIndex)), "").apply {
                    setUpLineDataSetGraphStyle()
                    setUpLineDataSetDotStyle(primaryColor, bgColor)
                }
            val highlightedCurrentDayDataSet =
                createCurrentDayDataSet(data.points, data)?.apply {
                    setUpCandleDataSetGraphStyleForHighlightedColumn(graphColumnColor)
                }
            val graph =
                RoundedCombinedChart(context).apply {
                    radius = radiusForRoundedColumn

                    setUpChartStyle()
                    setUpChartTouchGestures()
                    setAxisRenderers()
                    setUpOrder()

                    val xAxisInstance =
                        xAxis.apply {
                            setUpXAxisUI(
                                graphLabelColor = labelColor,
                                gridLineColor = axisPointerColor,
                            )

                            // The grid setup is given the candle range entries, not the line
                            // points.
                            setUpXAxisGridUI(
                                minRangePoints = data.rangePoints,
                                gridLineColor = axisPointerColor,
                            )

                            setUpXAxisDailyValuesFormatter(
                                amountOfDataPoints = data.points.size,
                                shift = data.shift,
                            )
                        }.also {
                            val yAxisInstance =
                                axisLeft.apply {
                                    setUpYAxisUI(
                                        graphLabelColor = labelColor,
                                        gridLineColor = axisPointerColor,
                                    )

                                    // The left axis bounds come from the data's minAxis and
                                    // maxAxis values.
                                    setUpYAxisRainSpecificUI(
                                        minValue = data.minAxis,
                                        maxValue = data.maxAxis,
                                        context,
                                    )
                                }
                        }

                    // CombinedData keeps line data and candle data in separate slots, so the two
                    // setData calls below fill different slots and the second does not replace the
                    // first.
                    CombinedData()
                        .apply {
                            setData(
                                LineData(
                                    listOf(
                                        fullRainDataSet,
                                        highlightedPointDataSet,
                                    ),
                                ),
                            )

                            setData(
                                highlightedCurrentDayDataSet?.let {
                                    // When a current-day column exists, it is listed ahead of the
                                    // range bars within the same CandleData.
                                    CandleData(it, rainRangeDataSet)
                                } ?: CandleData(rainRangeDataSet),
                            )
                        }.also {
                            // The explicit this is required, because inside these lambdas a bare
                            // data resolves to the function parameter rather than the chart's
                            // property.
                            this.data = it
                        }
                }

            graph.apply { invalidate() }
        },
        modifier = modifier.fillMaxWidth().height(300.dp),
    )
}
