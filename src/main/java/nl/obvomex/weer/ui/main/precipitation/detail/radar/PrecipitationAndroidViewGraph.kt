/*
 * Shows precipitation points as an MPAndroidChart line chart inside Compose, and offers loading
 * and no-data placeholders. The factory builds one AutoScrollLineChart, styles the data set and
 * axes through the helper functions below, and wires up the frame and animation callbacks. On each
 * recomposition, the update block checks whether the points changed by looking up a data set whose
 * label is the hash code of the points list. When no such set exists, it redoes the axis,
 * limit-line and formatter setup and swaps the data in a coroutine. Otherwise it only forwards the
 * frame index and the animation flag to the chart. Horizontal Y-axis limit lines mark
 * precipitation levels, and a dashed vertical X-axis limit line marks the current time.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.radar

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpChartStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpChartTouchGestures
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.setUpLineDataSetGraphStyle
import nl.obvomex.weer.ui.location.weather.details.graphs.model.PrecipitationLevel
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationLineGraphData
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.lightGrey

@Composable
fun PrecipitationLineGraphView(
    data: PrecipitationLineGraphData,
    frameIndex: Int,
    isAutomaticAnimationOn: Boolean,
    onChangeIsAutomaticAnimationOn: (Boolean) -> Unit,
    onManuallyChangeFrameIndex: (Int) -> Unit,
    modifier: Modifier = Modifier
) {

    // Theme colours are read here in composition because the factory and update lambdas are not
    // composable. They are turned into ARGB ints, which is the form the chart library takes.
    val graphLineColor = MaterialTheme.colorScheme.primary.toArgb()
    val axisTextColor = MaterialTheme.colorScheme.secondary.toArgb()
    val nowColor = MaterialTheme.colorScheme.outline.toArgb()

    // The scope follows this composable's lifetime, so a data swap launched by updateToNewDataSet
    // is cancelled if the view leaves composition.
    val scope = rememberCoroutineScope()

    // The data set label is the hash code of the points list, and update uses it as a change key.
    // An equal list sent again hashes the same and does not trigger a rebuild.
    AndroidView(
        factory = { context ->
            val dataSet = LineDataSet(data.points, data.points.hashCode().toString())
            dataSet.setUpLineDataSetGraphStyle()
            setUpPrecipitationLineDataSetGraphStyle(dataSet, graphLineColor)

            val chart = AutoScrollLineChart(context)
            chart.setUpChartStyle()
            chart.setUpChartTouchGestures()

            val xAxis = chart.xAxis
            setUpPrecipitationXAxisUI(xAxis, axisTextColor)
            val nowPoint = data.points.getOrNull(data.indexForCurrentTime)
            setUpPrecipitationXAxisGridLines(xAxis, nowPoint?.x, nowColor)
            setUpXAxisPrecipitationValuesFormatter(
                xAxis = xAxis,
                data = data.points,
                nowString = context.getString(R.string.now),
                context = context
            )

            val yAxisLeft = chart.axisLeft
            yAxisLeft.isEnabled = false
            yAxisLeft.axisMinimum = 0f
            yAxisLeft.axisMaximum = data.maxAxis

            val yAxisRight = chart.axisRight
            yAxisRight.isEnabled = true
            yAxisRight.axisMinimum = 0f
            yAxisRight.axisMaximum = data.maxAxis
            yAxisRight.setDrawLabels(false)
            setUpPrecipitationYAxisUI(yAxisRight, data.maxAxis, axisTextColor, nowColor, context)

            chart.setAutoScaleMinMaxEnabled(false)
            chart.onChangeIsAutomaticAnimationOn = onChangeIsAutomaticAnimationOn
            chart.onManuallyChangeFrameIndex = onManuallyChangeFrameIndex

            chart.data = LineData(dataSet)
            chart.invalidate()
            chart
        },
        update = { chart ->
            val oldDataSet = (chart.data as LineData).getDataSetByLabel(
                data.points.hashCode().toString(),
                false
            )

            if (oldDataSet == null) {
                // This branch runs when no set carries the label for the current points. Both Y
                // axes get the new maximum, so the hidden left axis and the visible right axis
                // keep the same scale.
                chart.axisLeft.axisMaximum = data.maxAxis
                chart.axisRight.axisMaximum = data.maxAxis
                setUpPrecipitationYAxisUI(chart.axisRight, data.maxAxis, axisTextColor, nowColor, chart.context)
                // The now marker is recomputed for the new points. getOrNull gives null when
                // indexForCurrentTime is out of range, for example index 5 in a three-point list,
                // and then no vertical line is drawn.
                setUpPrecipitationXAxisGridLines(chart.xAxis, data.points.getOrNull(data.indexForCurrentTime)?.x, nowColor)
                setUpXAxisPrecipitationValuesFormatter(
                    xAxis = chart.xAxis,
                    data = data.points,
                    nowString = chart.context.getString(R.string.now),
                    context = chart.context
                )
                // The axes are set up synchronously first, and then the data replacement is
                // launched in the composable's scope.
                chart.updateToNewDataSet(scope, data, graphLineColor)
            } else {
                // If the points are unchanged, the chart keeps its data set and only receives the
                // current frame index and whether automatic animation is on.
                chart.automaticIndexObserver.invoke(frameIndex, isAutomaticAnimationOn)
            }
        },
        modifier = modifier
    )
}

@Composable
fun LoadingPrecipitationLineGraphView(modifier: Modifier = Modifier) {
    // Centres a fixed-size spinner in a box that takes the caller's modifier.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.size(50.dp),
            color = MaterialTheme.colorScheme.secondary,
            trackColor = MaterialTheme.colorScheme.surfaceVariant
        )
    }
}

@Composable
fun NoDataPrecipitationLineGraphView(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The empty chart is drawn first and the message second, so the Box stacks the text on top
        // of the chart. The callbacks do nothing and the frame stays at 0.
        PrecipitationLineGraphView(
            data = PrecipitationLineGraphData.emptyGraphData,
            frameIndex = 0,
            isAutomaticAnimationOn = false,
            onChangeIsAutomaticAnimationOn = {},
            onManuallyChangeFrameIndex = {},
            modifier = Modifier.fillMaxSize()
        )
        Text(
            text = stringResource(R.string.generic_no_data_available),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        )
    }
}

/**
 * Replaces the chart's data with a freshly styled data set for the given data.
 */
fun AutoScrollLineChart.updateToNewDataSet(
    scope: CoroutineScope,
    data: PrecipitationLineGraphData,
    graphLineColor: Int
) = scope.launch {
    (this@updateToNewDataSet.data as LineData).clearValues()

    // The new set uses the same hash-based label, so the next update call finds it and takes the
    // cheap branch.
    val updatedDataSet = LineDataSet(data.points, data.points.hashCode().toString())
    updatedDataSet.setUpLineDataSetGraphStyle()
    setUpPrecipitationLineDataSetGraphStyle(updatedDataSet, graphLineColor)
    this@updateToNewDataSet.data = LineData(updatedDataSet)

    // postInvalidate queues the redraw through the view's message queue rather than drawing
    // immediately.
    postInvalidate()
}

/**
 * Helper methods to change/set up styling of the Precipitation Line Graph
 */
fun setUpPrecipitationLineDataSetGraphStyle(lineDataSet: LineDataSet, graphLineColor: Int) {
    lineDataSet.apply {
        color = graphLineColor
        fillColor = graphLineColor
        // 0x32 is 50 out of 255, so the fill under the line is about 20 percent opaque.
        fillAlpha = 0x32
        lineWidth = 3f
    }
}

fun setUpPrecipitationYAxisUI(axis: YAxis, maxAxis: Float, axisTextColor: Int, nowColor: Int, context: Context) {
    // The limit lines are added first. Then the grid lines, axis line and labels are turned off,
    // so only the level lines and their text show on this axis.
    axis.setupGridLines(maxAxis, nowColor, axisTextColor, context)
    axis.setDrawLimitLinesBehindData(false)
    axis.setDrawGridLines(false)
    axis.setDrawAxisLine(false)
    axis.setDrawLabels(false)
    axis.setDrawTopYLabelEntry(false) // Don't draw the top label outside of the chart
}

fun YAxis.setupGridLines(maxAxis: Float, nowColor: Int, axisTextColor: Int, context: Context) {
    // Old limit lines are cleared first, because update calls this again for new data and the
    // level lines would otherwise stack up as duplicates.
    removeAllLimitLines()

    val highestLevelToShow = PrecipitationLevel.HIGH
    val levelsToShow = mutableListOf(
        PrecipitationLevel.LOW,
        PrecipitationLevel.MEDIUM,
        highestLevelToShow
    ).apply {
        // EXTREME is added only when maxAxis is strictly above HIGH's level. A maximum exactly
        // equal to HIGH's level shows three lines.
        if (maxAxis > highestLevelToShow.level) { add(PrecipitationLevel.EXTREME) }
    }

    levelsToShow.forEach { level ->

        val limitText = context.getString(level.shortDescription)

        addLimitLine(
            LimitLine(
                level.level.toFloat(),
                limitText
            ).apply {
                lineWidth = 1.5f
                // The level lines take the now colour and their labels take the axis text colour,
                // with each label below the line on its right.
                lineColor = nowColor
                textColor = axisTextColor
                textSize = 12f
                labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
            }
        )
    }
}

fun setUpPrecipitationXAxisUI(xAxis: XAxis, axisTextColor: Int) {
    xAxis.apply {
        // The X axis sits at the bottom with its axis line drawn. Its vertical grid lines are off,
        // so the grid colour and width set here have no visible effect unless grid lines are
        // turned on.
        position = XAxis.XAxisPosition.BOTTOM
        setDrawAxisLine(true)
        setDrawGridLines(false)
        textSize = 12f
        textColor = axisTextColor
        gridColor = lightGrey.toArgb()
        gridLineWidth = 1f
    }
}

fun setUpPrecipitationXAxisGridLines(xAxis: XAxis, nowXValue: Float?, nowColor: Int) {
    // Existing X limit lines are removed first so that only one now marker remains after the
    // current time moves. A null nowXValue leaves the axis with no limit lines at all.
    xAxis.removeAllLimitLines()
    nowXValue?.let { xCoordinate ->
        val vertical = LimitLine(xCoordinate)
        vertical.lineWidth = 1.5f
        vertical.lineColor = nowColor
        // The arguments are dash length 10, gap length 10 and phase 0, which gives an evenly
        // dashed vertical line.
        vertical.enableDashedLine(
            10f,
            10f,
            0f
        )
        xAxis.addLimitLine(vertical)
    }
}

fun setUpXAxisPrecipitationValuesFormatter(
    xAxis: XAxis,
    data: List<Entry>,
    nowString: String,
    context: Context
) {
    // Asks for one label per point, but passing false does not force that count, so the library
    // may draw fewer. NowTimeFormatter receives the points and the localised "now" string to
    // produce the label text.
    xAxis.setLabelCount(data.size, false)
    xAxis.valueFormatter = NowTimeFormatter(data, context, nowString)
}

@Preview(showBackground = true, locale = "nl", showSystemUi = false)
@Composable
fun Preview_PrecipitationLineGraphView() {
    AppTheme {
        // mapIndexed uses the index 0 to 9, not the range value, so x runs 20, 30, … 110. With
        // indexForCurrentTime 2, the dashed now line sits at x = 40. Each y is a random whole
        // number from 0 to 10 inclusive, so the preview changes every time it renders.
        val entries = (1..10).mapIndexed { index, it ->
            val x = 10F * index + 20F
            val y = (0..10).random().toFloat()

            Entry(x, y)
        }
        PrecipitationLineGraphView(
            data = PrecipitationLineGraphData(
                points = entries,
                maxAxis = 20f,
                indexForCurrentTime = 2
            ),
            frameIndex = 0,
            isAutomaticAnimationOn = false,
            onChangeIsAutomaticAnimationOn = {},
            onManuallyChangeFrameIndex = {},
            // 50.dp offset due to the Y axis text
            modifier = Modifier
                .padding(end = 50.dp)
                .aspectRatio(1.75f)
        )
    }
}

@Preview(showBackground = true, locale = "nl", showSystemUi = false, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewDark_PrecipitationLineGraphView() {
    AppTheme {
        // These are the same generated entries as the light preview, shown here under the night UI
        // mode.
        val entries = (1..10).mapIndexed { index, it ->
            val x = 10F * index + 20F
            val y = (0..10).random().toFloat()

            Entry(x, y)
        }
        PrecipitationLineGraphView(
            data = PrecipitationLineGraphData(
                points = entries,
                maxAxis = 20f,
                indexForCurrentTime = 2
            ),
            frameIndex = 0,
            isAutomaticAnimationOn = false,
            onChangeIsAutomaticAnimationOn = {},
            onManuallyChangeFrameIndex = {},
            // 50.dp offset due to the Y axis text
            modifier = Modifier
                .padding(end = 50.dp)
                .aspectRatio(1.75f)
        )
    }
}

@Preview(showBackground = true, locale = "nl", showSystemUi = false)
@Composable
fun Preview_EmptyPrecipitationLineGraphView() {
    AppTheme {
        // Previews the no-data state, where the message sits over the empty chart.
        NoDataPrecipitationLineGraphView()
    }
}
