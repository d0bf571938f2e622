/*
 * Shows an MPAndroidChart LineChart inside Compose through AndroidView. The factory builds the
 * speed and gust data sets once, styles both axes and registers a selection listener. Touch
 * selections go through that listener, while keyboard selections set valuePosition and
 * shouldUpdate, and the update block then applies them. Both paths end in onWindValueSelected or
 * onWindValueDeselected, which swap the dot renderer and marker, move the limit line and report to
 * the caller. The remembered limitLines list is filled by the factory and read by both paths.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.math.roundToInt
import kotlinx.datetime.toLocalDateTime
import nl.obvomex.weer.R
import nl.obvomex.weer.di.TimeZoneProvider
import nl.obvomex.weer.ui.location.weather.details.graphs.EnhanceScrollingChartListener
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.calculateCurrentValue
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.drawLimitLine
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setAxisRenderers
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpChartStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpChartTouchGestures
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpLineDataSetGraphStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpXAxisGridLines
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpXAxisUI
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpXAxisValuesFormatter
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpYAxisUI
import nl.obvomex.weer.ui.location.weather.details.graphs.model.HourlyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.renderers.CustomMarkerView
import nl.obvomex.weer.ui.location.weather.details.graphs.renderers.MultiplyCircleRenderer
import nl.obvomex.weer.ui.theme.graphAquamarine
import nl.obvomex.weer.ui.theme.secondary
import nl.obvomex.weer.ui.theme.secondaryDark
import nl.obvomex.weer.util.externalKeyboardTouchableGraph

/**
 * Hourly wind speed and gusts as two lines, speed in the colour of its legend and gusts in the
 * primary colour. The speed points' arrows and directions are drawn under the hours. A selection
 * reports (speed, gusts) of that hour, rounded.
 */
@Composable
fun WindGraphView(
    data: HourlyGraphData.WindGraphData,
    onHighlightGraph: (Int, Int) -> Unit,
    onHideHighlight: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Colours become ARGB ints for the chart library; the factory captures the values current when
    // the view is created.
    val textColor = MaterialTheme.colorScheme.onSurface.toArgb()
    val gridLineColor = MaterialTheme.colorScheme.outline.toArgb()
    val gustsColor = MaterialTheme.colorScheme.primary.toArgb()
    val speedColor = graphAquamarine.toArgb()
    // The line for the current hour uses the lighter or darker secondary colour depending on the
    // system dark theme.
    val pinPositionLineColor = (if (isSystemInDarkTheme()) secondary else secondaryDark).toArgb()

    // -1 means no hour is highlighted.
    var valuePosition: Int by remember { mutableIntStateOf(-1) }
    // Set only by keyboard navigation, so a touch selection is not overwritten on recomposition.
    var shouldUpdate: Boolean by remember { mutableStateOf(false) }
    // Filled in the factory by setUpXAxisGridLines; remembered so that listener calls and later
    // update calls reach the same lines.
    var limitLines: List<LimitLine> by remember { mutableStateOf<List<LimitLine>>(emptyList()) }

    AndroidView(
        modifier = modifier
            .fillMaxWidth()
            .height(250.dp)
            .externalKeyboardTouchableGraph(data.pointsSpeed.size, valuePosition) {
                // Only a change of position is acted on; shouldUpdate tells the update block that
                // this position came from the keyboard and still has to be applied.
                if (valuePosition != it) {
                    shouldUpdate = true
                    valuePosition = it
                }
            },
        factory = { context ->
            val speedDataSet = LineDataSet(data.pointsSpeed, "").apply {
                setUpLineDataSetGraphStyle()
                // Set after the shared style, so this value wins over any fill setting the style
                // made.
                setDrawFilled(false)
                color = speedColor
            }
            val gustsDataSet = LineDataSet(data.pointsGusts, "").apply {
                setUpLineDataSetGraphStyle()
                setDrawFilled(false)
                color = gustsColor
            }

            val windChart = LineChart(context)
            windChart.setUpChartStyle()
            windChart.setUpChartTouchGestures()
            windChart.setAxisRenderers(data.pointsSpeed)

            val hour = data.currentTime.toLocalDateTime(TimeZoneProvider.timeZone).hour
            windChart.xAxis.apply {
                setUpXAxisUI(textColor, gridLineColor)
                // The returned lines are kept so that a selection can recolour the line of the
                // chosen hour and a deselection can reset it.
                limitLines = setUpXAxisGridLines(
                    currentHourXValue = data.calculateCurrentValue(hour),
                    values = data.pointsSpeed,
                    lineColor = gridLineColor,
                    currentHourLineColor = pinPositionLineColor
                )
                // The current hour is passed only for today's data, so the "now" label shows only
                // then.
                setUpXAxisValuesFormatter(
                    amountOfDataPoints = data.pointsSpeed.size,
                    shift = data.shift,
                    currentHour = if (data.isForToday) hour else null,
                    currentText = context.getString(R.string.now)
                )
            }
            windChart.axisLeft.apply {
                setUpYAxisUI(textColor, gridLineColor)
                // Applied after the shared y-axis style so the fixed range and the labels below
                // take effect.
                setUpYAxisWindSpecificUI(data.minAxis, data.maxAxis)
            }

            windChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // e is null-safe: a null x finds no point, so only the dots and marker are
                    // reset. shouldUpdate is cleared so a later recomposition does not apply an
                    // old keyboard position over this touch.
                    windChart.onWindValueSelected(e?.x, data, speedColor, gustsColor, textColor, limitLines, onHighlightGraph)
                    shouldUpdate = false
                }

                override fun onNothingSelected() {
                    // Any touch that selects nothing clears the highlight and resets the limit
                    // line to the grid colour.
                    windChart.onWindValueDeselected(limitLines, gridLineColor, onHideHighlight)
                    shouldUpdate = false
                }
            })
            windChart.setOnTouchListener(EnhanceScrollingChartListener)

            windChart.data = LineData(listOf(speedDataSet, gustsDataSet))
            windChart.invalidate()
            windChart
        },
        update = { windChart ->
            if (shouldUpdate) {
                // Position -1, or any index past the end, clears the selection; with 24 points, 0
                // to 23 select an hour. highlightValue runs without the listener, so shouldUpdate
                // stays true and each later recomposition applies this position again until a
                // touch resets it.
                if (valuePosition >= 0 && valuePosition < data.pointsSpeed.size) {
                    windChart.onWindValueSelected(
                        data.pointsSpeed[valuePosition].x, data, speedColor, gustsColor, textColor,
                        limitLines, onHighlightGraph, scrollTo = true
                    )
                } else {
                    windChart.onWindValueDeselected(limitLines, gridLineColor, onHideHighlight, scrollTo = true)
                }
            }
        }
    )
}

/**
 * Fixes the wind axis to the given range and forces exactly 5 labels, spread evenly from minimum
 * to maximum. Each label is rounded to a whole number: the range 0 to 30 gives 0, 7.5, 15, 22.5
 * and 30, shown as 0, 8, 15, 23 and 30.
 */
private fun YAxis.setUpYAxisWindSpecificUI(minAxis: Float, maxAxis: Float) {
    axisMinimum = minAxis
    axisMaximum = maxAxis
    setLabelCount(5, true)
    valueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String = value.roundToInt().toString()
    }
}

/**
 * The speed and gust points are found separately by an exact match of x. A new dot renderer and a
 * new marker are installed on every call. The caller hears of the selection only when x is given
 * and a speed point matches it. A missing gust point is reported as 0, so speed 12.6 with gusts
 * 20.4 reports (13, 20), and speed 12.6 without gusts reports (13, 0).
 */
private fun LineChart.onWindValueSelected(
    x: Float?,
    data: HourlyGraphData.WindGraphData,
    speedColor: Int,
    gustsColor: Int,
    textColor: Int,
    limitLines: List<LimitLine>,
    onHighlightGraph: (Int, Int) -> Unit,
    scrollTo: Boolean = false,
) {
    val speed = data.pointsSpeed.firstOrNull { it.x == x }
    val gusts = data.pointsGusts.firstOrNull { it.x == x }
    // Both points of the hour get a dot; the marker shows the hour under the chart.
    renderer = MultiplyCircleRenderer(this, animator, viewPortHandler, speed, gusts, speedColor, gustsColor)
    marker = CustomMarkerView(context, contentRect.height(), textColor, data.shift)
    if (x != null && speed != null) {
        onHighlightGraph(speed.y.roundToInt(), gusts?.y?.roundToInt() ?: 0)
        // The limit line at x takes the speed colour to mark the chosen hour.
        xAxis.drawLimitLine(x, limitLines, speedColor)
        // false keeps the chart from calling the selection listener again.
        if (scrollTo) highlightValue(x, 0, false)
    }
    // The chart is redrawn in every case, so a new renderer and marker show even when no point
    // matched.
    invalidate()
}

private fun LineChart.onWindValueDeselected(
    limitLines: List<LimitLine>,
    linesColor: Int,
    onHideHighlight: () -> Unit,
    scrollTo: Boolean = false,
) {
    // The caller is told first, then the limit lines are drawn again with no chosen x, in the grid
    // colour.
    onHideHighlight()
    xAxis.drawLimitLine(null, limitLines, linesColor)
    // A data set index of -1 clears the highlight.
    if (scrollTo) highlightValue(0f, -1, false)
    // The chart is redrawn so the cleared limit line shows.
    invalidate()
}
