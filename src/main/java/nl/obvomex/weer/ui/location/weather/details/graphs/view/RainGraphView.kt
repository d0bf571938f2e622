/*
 * Draws an hourly precipitation bar chart in Compose by hosting a RoundedBarChart inside
 * AndroidView. The factory builds two bar sets: one with every point, and one with only the bars
 * whose shifted x value falls on the current hour, drawn in the highlight color. It also sets up
 * both axes and keeps the limit lines returned by the x-axis grid setup in remembered state. Touch
 * selections arrive through the chart listener, while keyboard selections set selectedBarIndex and
 * shouldUpdate so the update block replays them. Both paths end in onValueSelectedAction or
 * onValueDeselectedAction, which report upward and recolor the limit lines.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import kotlinx.datetime.toLocalDateTime

import nl.obvomex.weer.R
import nl.obvomex.weer.di.TimeZoneProvider
import nl.obvomex.weer.ui.location.weather.details.graphs.EnhanceScrollingChartListener
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.drawLimitLine
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.getHoursFromShiftedValue
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setAxisRenderers
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpChartStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpChartTouchGestures
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpXAxisGridLines
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpXAxisUI
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpXAxisValuesFormatter
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpYAxisRainSpecificUI
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpYAxisUI
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.calculateCurrentValue
import nl.obvomex.weer.ui.location.weather.details.graphs.model.GraphValueSelectedConstInfo
import nl.obvomex.weer.ui.location.weather.details.graphs.model.HourlyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.renderers.CustomMarkerView
import nl.obvomex.weer.ui.location.weather.details.graphs.renderers.RoundedBarChart
import nl.obvomex.weer.ui.theme.graphLightBlueBars
import nl.obvomex.weer.ui.theme.secondary
import nl.obvomex.weer.ui.theme.secondaryDark
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.util.dpToPx
import nl.obvomex.weer.util.externalKeyboardTouchableGraph

/**
 * onHighlightGraph receives the hour taken from the selected bar's shifted x and that bar's
 * precipitation y value; onHideHighlight is called when the selection is cleared.
 */
@Composable
fun RainGraphView(
    data: HourlyGraphData.RainGraphData,
    onHighlightGraph: (hour: Int, precipitation: Float) -> Unit,
    onHideHighlight: () -> Unit,
    externalKeyboardModifier: Modifier = Modifier,
) {
    val textColor = MaterialTheme.colorScheme.onSurface.toArgb()
    val linesColor = MaterialTheme.colorScheme.outline.toArgb()
    val primaryColor = MaterialTheme.colorScheme.primary.toArgb()

    // In dark theme the bars and the current-hour grid line share the secondary color; in light
    // theme they use different colors.
    val blueColor = if (isSystemInDarkTheme()) {
        secondary.toArgb()
    } else {
        graphLightBlueBars.toArgb()
    }
    val gridColor = if (isSystemInDarkTheme()) {
        secondary.toArgb()
    } else {
        secondaryDark.toArgb()
    }

    // The xSmall dp size is converted to pixels and truncated to an Int, because setRadius takes
    // whole pixels.
    val cornerRadius = dpToPx(xSmall).toInt()
    val infoAboutSelectedValue = GraphValueSelectedConstInfo(textColor, linesColor)

    // -1 means no bar is selected; the update block treats it, like any index outside data.points,
    // as a deselection.
    val selectedBarIndex = remember { mutableIntStateOf(-1) }
    // Only the keyboard path sets this to true, and both listener callbacks set it back to false,
    // so the update block acts only on keyboard-driven changes.
    val shouldUpdate = remember { mutableStateOf(false) }
    var limitLines by remember { mutableStateOf<List<LimitLine>>(emptyList()) }

    AndroidView(
        modifier = externalKeyboardModifier
            .fillMaxWidth()
            .height(250.dp)
            .externalKeyboardTouchableGraph(
                dataSize = data.points.size,
                highlightIndex = selectedBarIndex.intValue,
            ) { index ->
                if (selectedBarIndex.intValue != index) {
                    // The flag is set before the index so the update block already sees it as true
                    // when the index change causes it to run; pressing toward the bar that is
                    // already selected changes nothing.
                    shouldUpdate.value = true
                    selectedBarIndex.intValue = index
                }
            },
        factory = { context ->
            val currentHour = data.currentTime
                .toLocalDateTime(TimeZoneProvider.timeZone)
                .hour

            val mainBarSet = BarDataSet(data.points, "").apply {
                setUpLineDataSetGraphStyle()
                setUpRainSpecificLineDataSetGraphStyle(barColor = blueColor, highlightColor = primaryColor)
            }
            val pointHour = data.points.filter { point ->
                point.x.getHoursFromShiftedValue(data.shift).toInt() == currentHour
            }
            val pointHourBarSet = BarDataSet(pointHour, "").apply {
                setUpLineDataSetGraphStyle()
                // isHighlight = true colors this set with highlightColor. It is the second set in
                // BarData, so these bars are painted over the matching bars of the main set.
                setUpRainSpecificLineDataSetGraphStyle(
                    isHighlight = true,
                    barColor = blueColor,
                    highlightColor = primaryColor
                )
            }

            val chart = RoundedBarChart(context).apply {
                setRadius(cornerRadius)
                setUpChartStyle()
                setUpChartTouchGestures()
                setAxisRenderers(data.points)
            }

            val xAxis = chart.xAxis
            xAxis.apply {
                setUpXAxisUI(textColor, linesColor)
                // The returned lines are kept so that every later selection or deselection can
                // recolor this same list through drawLimitLine.
                limitLines = setUpXAxisGridLines(
                    currentHourXValue = data.calculateCurrentValue(currentHour),
                    values = data.points,
                    shouldDisplayAxisLine = true,
                    lineColor = linesColor,
                    currentHourLineColor = gridColor
                )
                // currentHour is passed only for today's data, so the "now" label text is offered
                // only on today's graph.
                setUpXAxisValuesFormatter(
                    amountOfDataPoints = data.points.size,
                    shift = data.shift,
                    currentHour = if (data.isForToday) currentHour else null,
                    currentText = context.getString(R.string.now)
                )
            }

            val yAxis = chart.axisLeft
            yAxis.apply {
                setUpYAxisUI(textColor, linesColor)
                setUpYAxisRainSpecificUI(data.minAxis, data.maxAxis, context)
            }

            chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(entry: Entry, highlight: Highlight) {
                    // Touch path: the entry comes directly from the chart, so no scrolling or
                    // re-highlighting is requested here.
                    chart.onValueSelectedAction(
                        entry,
                        data.shift,
                        infoAboutSelectedValue,
                        onHighlightGraph,
                        limitLines
                    )
                    shouldUpdate.value = false
                }

                override fun onNothingSelected() {
                    // Clearing the selection restores all limit lines to linesColor and lets the
                    // caller hide its highlight info.
                    chart.onValueDeselectedAction(limitLines, linesColor, onHideHighlight)
                    shouldUpdate.value = false
                }
            })
            chart.setOnTouchListener(EnhanceScrollingChartListener)

            // Set up data
            chart.data = BarData(listOf(mainBarSet, pointHourBarSet))
            chart.invalidate()
            chart
        },
        update = { chart ->
            if (shouldUpdate.value) {
                // Bounds check, for example with 24 points: index 23 passes; index 24 or -1 fails
                // and falls through to deselection instead of indexing out of range.
                val hasValidData = data.points.size > selectedBarIndex.intValue
                        && selectedBarIndex.intValue >= 0
                if (hasValidData) {
                    chart.onValueSelectedAction(
                        data.points[selectedBarIndex.intValue],
                        data.shift,
                        infoAboutSelectedValue,
                        onHighlightGraph,
                        limitLines,
                        true
                    )
                } else {
                    chart.onValueDeselectedAction(limitLines, linesColor, onHideHighlight, true)
                }
            }
        },
    )
}

/**
 * Full opacity on the 0–255 alpha scale, so highlighted bars are not faded.
 */
const val HIGHLIGHT_ALPHA = 255

fun BarDataSet.setUpRainSpecificLineDataSetGraphStyle(
    isHighlight: Boolean = false,
    barColor: Int,
    highlightColor: Int,
) {
    color = if (isHighlight) highlightColor else barColor
    highLightColor = highlightColor
    highLightAlpha = HIGHLIGHT_ALPHA
}

fun BarDataSet.setUpLineDataSetGraphStyle() {
    setDrawValues(false) // hide value texts of the bars
    isHighlightEnabled = true
    setDrawIcons(false)
}

/**
 * Handles both touch and keyboard selection: it attaches a marker, reports the hour and value,
 * recolors limit lines at the entry's x, and optionally highlights the bar programmatically.
 */
fun BarChart.onValueSelectedAction(
    entry: Entry?,
    shift: Float,
    infoAboutSelectedValue: GraphValueSelectedConstInfo,
    onChartClick: (hour: Int, precipitation: Float) -> Unit,
    limitLines: List<LimitLine>,
    scrollTo: Boolean = false,
) {
    val contentHeight = contentRect.height()
    val textColor = infoAboutSelectedValue.textColor
    // A new marker is created on each selection so it uses the current content height and the
    // given shift.
    marker = CustomMarkerView(context, contentHeight, textColor, shift)
    val selectedHour = entry?.x?.getHoursFromShiftedValue(shift)?.toInt()
    val yValue = entry?.y
    // With a null entry, nothing is reported and no line is recolored; the chart is still
    // invalidated below.
    if (entry != null && yValue != null && selectedHour != null) {
        onChartClick(selectedHour, yValue)
        xAxis.drawLimitLine(entry.x, limitLines, infoAboutSelectedValue.linesColor)
        if (scrollTo) {
            // The final false suppresses the selection listener. Otherwise this programmatic
            // highlight would re-enter onValueSelected and reset shouldUpdate.
            highlightValue(entry.x, 0, false)
        }
    }
    invalidate()
}

/**
 * Mirrors onValueSelectedAction for clearing: it notifies the caller first, then passes null to
 * drawLimitLine together with linesColor.
 */
fun BarChart.onValueDeselectedAction(
    limitLines: List<LimitLine>,
    linesColor: Int,
    onNothingSelected: () -> Unit,
    scrollTo: Boolean = false,
) {
    onNothingSelected.invoke()
    xAxis.drawLimitLine(null, limitLines, linesColor)
    if (scrollTo) {
        // A dataSet index of -1 is out of range, so the chart clears its highlight, again without
        // calling the listener.
        highlightValue(0f, -1, false)
    }
    // Forces a redraw so the recolored limit lines and the cleared highlight appear immediately.
    invalidate()
}
