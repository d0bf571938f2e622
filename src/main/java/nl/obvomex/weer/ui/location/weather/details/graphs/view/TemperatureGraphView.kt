/*
 * Draws the hourly temperature chart as an MPAndroidChart LineChart inside Compose, with colours
 * taken from the Material theme. The factory builds the chart once: the styled data set, the axes,
 * grid lines with a current-hour marker, and the selection listener. Temperatures are plotted
 * shifted so the y axis starts at zero, and the axis labels and selection handler shift them back.
 * A selection arrives either by touch, through the chart listener, or from an external keyboard,
 * through the modifier that writes valuePosition and shouldUpdate for the update block. Both paths
 * end in onValueSelectedAction or onValueDeselectedAction, which report the choice and redraw.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.view

import android.annotation.SuppressLint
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
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.getHoursFromShiftedValue
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.getValuesFromShiftedValue
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setAxisRenderers
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpChartStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpChartTouchGestures
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpLineDataSetGraphStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpXAxisGridLines
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpXAxisUI
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpXAxisValuesFormatter
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpYAxisUI
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.shiftValuesUpByNegativeValue
import nl.obvomex.weer.ui.location.weather.details.graphs.model.GraphValueSelectedConstInfo
import nl.obvomex.weer.ui.location.weather.details.graphs.model.HourlyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.renderers.CircleRenderer
import nl.obvomex.weer.ui.location.weather.details.graphs.renderers.CustomMarkerView
import nl.obvomex.weer.ui.theme.graphBlue
import nl.obvomex.weer.ui.theme.graphGreen
import nl.obvomex.weer.ui.theme.graphLightBlue
import nl.obvomex.weer.ui.theme.graphOrange
import nl.obvomex.weer.ui.theme.graphYellow
import nl.obvomex.weer.ui.theme.graphYellowGreen
import nl.obvomex.weer.ui.theme.secondary
import nl.obvomex.weer.ui.theme.secondaryDark
import nl.obvomex.weer.util.externalKeyboardTouchableGraph

/**
 * Fill alpha used in dark theme, stronger than the light-theme value below, so the gradient stays
 * visible on a dark surface.
 */
internal const val ALPHA_DRAWABLE_DARK = 0.2f
internal const val ALPHA_DRAWABLE = 0.1f
@SuppressLint("UseKtx")
@Composable
fun TemperatureGraphView(
    data: HourlyGraphData.TemperatureGraphData,
    onHighlightGraph: (Int, Int) -> Unit,
    onHideHighlight: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Theme colours are converted to ARGB ints here because the chart library takes Android colour
    // ints, not Compose colours.
    val textColor = MaterialTheme.colorScheme.onSurface.toArgb()
    val fillDrawableAlpha = if (isSystemInDarkTheme()) ALPHA_DRAWABLE_DARK else ALPHA_DRAWABLE
    val lineDataSetColor = MaterialTheme.colorScheme.secondary.toArgb()
    val gridLineColor = MaterialTheme.colorScheme.outline.toArgb()
    // The current-hour line uses the theme colour opposite to the current mode, so it contrasts
    // with the background.
    val pinPositionLineColor = if (isSystemInDarkTheme()) secondary else secondaryDark

    // Bundles the colours and callback that onValueSelectedAction needs, so both selection paths
    // pass the same values.
    val graphInfo = GraphValueSelectedConstInfo(textColor, lineDataSetColor, onHighlightGraph)

    // -1 means nothing is selected; the update block treats any index outside 0 until points.size
    // as a deselection.
    var valuePosition: Int by remember { mutableIntStateOf(-1) }
    // True only while a keyboard-driven change is waiting to be applied by the update block.
    var shouldUpdate: Boolean by remember { mutableStateOf(false) }
    val chartModifier = modifier.fillMaxWidth().height(250.dp).externalKeyboardTouchableGraph(
        dataSize = data.points.size,
        highlightIndex = valuePosition,
        onHighlightIndexChange = {
            if(valuePosition != it) {
                // Only a change to a different index sets the flag, so a repeated report of the
                // same index causes no re-selection.
                shouldUpdate = true
                valuePosition = it
            }
        }
    )
    // The factory runs once for each chart instance, so data, axes and formatters come from the
    // data of the first composition; update runs on recomposition and reads the two state values,
    // so a change to them triggers it.
    AndroidView(
        modifier = chartModifier,
        factory = { context ->
            val lineDataSet = LineDataSet(data.points, "")
            lineDataSet.setUpLineDataSetGraphStyle()
            lineDataSet.setUpTemperatureSpecificLineDataSetGraphStyle(lineDataSetColor, fillDrawableAlpha)

            val temperatureChart = LineChart(context)

            temperatureChart.setUpChartStyle()
            temperatureChart.setUpChartTouchGestures()
            temperatureChart.setAxisRenderers(data.points)

            val hour = data.currentTime.toLocalDateTime(TimeZoneProvider.timeZone).hour
            val xAxis = temperatureChart.xAxis
            xAxis.setUpXAxisUI(textColor, gridLineColor)
            xAxis.setUpXAxisGridLines(
                currentHourXValue = data.calculateCurrentValue(hour),
                values = data.points,
                shouldDisplayAxisLine = data.points.isEmpty(),
                lineColor = gridLineColor,
                currentHourLineColor = pinPositionLineColor.toArgb()
            )
            xAxis.setUpXAxisValuesFormatter(
                amountOfDataPoints = data.points.size,
                shift = data.shift,
                currentHour = if (data.isForToday) { hour } else { null },
                currentText = context.getString(R.string.now)
            )

            val leftAxis = temperatureChart.axisLeft
            leftAxis.setUpYAxisUI(textColor, gridLineColor)
            leftAxis.setUpYAxisTemperatureSpecificUI(data.minAxis, data.maxAxis)

            // Passes the selected hour and temperature to onHighlightGraph and shows the selection highlight
            temperatureChart.setOnChartValueSelectedListener(object: OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // Touch selections pass no keepRendererPos, because the chart has already
                    // highlighted the tapped point itself.
                    onValueSelectedAction(temperatureChart, e, data.shift, data.minAxis, graphInfo)
                    // Clearing the flag after a touch selection keeps the next update pass from
                    // reapplying an older keyboard index over it.
                    shouldUpdate = false
                }

                override fun onNothingSelected() {
                    onValueDeselectedAction(temperatureChart, onHideHighlight)
                    shouldUpdate = false
                }
            })

            temperatureChart.setOnTouchListener(EnhanceScrollingChartListener)

            temperatureChart.data = LineData(lineDataSet)
            temperatureChart.invalidate()
            temperatureChart
        },
        // Applies a selection made with an external keyboard to the chart.
        update = { temperatureChart ->
            if(shouldUpdate){
                // The bounds check keeps data.points from being indexed with -1 or an index past
                // the end; such values deselect instead.
                if (valuePosition >= 0 && valuePosition < data.points.size) {
                    onValueSelectedAction(temperatureChart, data.points[valuePosition], data.shift,
                        data.minAxis, graphInfo, shouldUpdate)
                } else {
                    onValueDeselectedAction(temperatureChart, onHideHighlight, shouldUpdate)
                }
            }
        }
    )
}

/**
 * Sets the line colour and fills the area under the line with a vertical gradient from graphOrange
 * at the top to graphBlue at the bottom, every stop using the theme-dependent alpha.
 */
private fun LineDataSet.setUpTemperatureSpecificLineDataSetGraphStyle(
    lineDataSetColor: Int,
    fillDrawableAlpha: Float
) {
    color = lineDataSetColor
    fillDrawable = android.graphics.drawable.GradientDrawable(
        android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
            graphOrange.copy(fillDrawableAlpha).toArgb(),
            graphYellow.copy(fillDrawableAlpha).toArgb(),
            graphYellowGreen.copy(fillDrawableAlpha).toArgb(),
            graphGreen.copy(fillDrawableAlpha).toArgb(),
            graphLightBlue.copy(fillDrawableAlpha).toArgb(),
            graphBlue.copy(fillDrawableAlpha).toArgb()
        )
    )
}

/**
 * Configures the y axis for shifted values: its minimum is 0, and its maximum is maxAxis moved by
 * the same shift as the data points.
 */
private fun YAxis.setUpYAxisTemperatureSpecificUI(minAxis: Float, maxAxis: Float) {
    axisMinimum = 0f
    axisMaximum = maxAxis.shiftValuesUpByNegativeValue(minAxis)
    // Passing true forces exactly 10 evenly spaced labels between minimum and maximum, so label
    // values need not be whole numbers; the formatter rounds them.
    setLabelCount(10, true)
    valueFormatter = object : ValueFormatter() {

        @SuppressLint("DefaultLocale")
        override fun getFormattedValue(value: Float): String {
            // Reverses the shift for the label and rounds to the nearest whole degree, so an
            // unshifted 12.6 shows as "13°".
            return "${
            getValuesFromShiftedValue(
                value,
                minAxis
            ).roundToInt()
            }°"
        }
    }
}

/**
 * Swaps in a CircleRenderer that marks the selected entry and a marker sized to the chart content
 * height. It then turns the entry back into an hour and a rounded temperature for the callback. A
 * null entry reports nothing, but the renderer and marker are still replaced and the chart is
 * redrawn.
 */
private fun onValueSelectedAction(
    temperatureChart: LineChart,
    e: Entry?,
    shift: Float,
    minAxis: Float,
    graphInfo: GraphValueSelectedConstInfo,
    keepRendererPos: Boolean = false
) {
    val animator = temperatureChart.animator
    val viewPollHandler = temperatureChart.viewPortHandler
    temperatureChart.renderer = CircleRenderer(
        chart = temperatureChart,
        animator = animator,
        viewPortHandler = viewPollHandler,
        selectedEntry = e,
        circleColor = graphInfo.linesColor
    )
    temperatureChart.marker = CustomMarkerView(
        temperatureChart.context,
        temperatureChart.contentRect.height(),
        graphInfo.textColor,
        shift
    )
    // The x value is mapped to an hour using the shift and truncated toward zero by toInt.
    val negativePosition = e?.x?.let { it.getHoursFromShiftedValue(shift).toInt() }
    val selectedValue = e?.y?.let { getValuesFromShiftedValue(it, minAxis).roundToInt() }
    if (negativePosition != null && selectedValue != null) {
        graphInfo.onChartClick(negativePosition, selectedValue)
        // Only the keyboard path asks for a programmatic highlight, since a tap already produced
        // one.
        if(keepRendererPos){
            // callListener is false, so this highlight does not fire onValueSelected again; e
            // cannot be null here because both values were derived from it.
            temperatureChart.highlightValue(e!!.x, 0,  false)
        }
    }
    temperatureChart.invalidate()
}

/**
 * Always calls the hide callback; with keepRendererPos it also clears the chart's own highlight so
 * the keyboard state and the drawing agree.
 */
private fun onValueDeselectedAction(
    temperatureChart: LineChart,
    onNothingSelected: () -> Unit,
    keepRendererPos: Boolean = false
){
    onNothingSelected()
    if(keepRendererPos) {
        // A data set index of -1 makes MPAndroidChart clear the current highlight, and false keeps
        // onNothingSelected from being called again.
        temperatureChart.highlightValue(0f, -1, false)
    }
    // The redraw is needed in both branches because the callback may have changed what the marker
    // or renderer shows.
    temperatureChart.invalidate()
}
