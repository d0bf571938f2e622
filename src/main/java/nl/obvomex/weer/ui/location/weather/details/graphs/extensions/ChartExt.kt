/*
 * Configures MPAndroidChart line, bar and combined charts through extension functions. The style
 * functions hide borders, description, legend and the right axis and add a bottom offset of 10,
 * the gesture functions set how touch behaves, and the renderer functions swap in custom axis
 * renderers. The line and bar variants are identical. The combined chart differs: it ignores all
 * touch, uses an x-axis renderer without entries and has a fixed draw order. All renderers use the
 * left-axis transformer, which fits the style functions disabling the right axis.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.extensions

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import nl.obvomex.weer.ui.location.weather.details.graphs.renderers.ValuesRightXAxisRenderer
import nl.obvomex.weer.ui.location.weather.details.graphs.renderers.ValuesRightXAxisRendererWithIcons
import nl.obvomex.weer.ui.location.weather.details.graphs.renderers.ValuesUpYAxisRenderer

fun LineChart.setUpChartStyle() {
    this.setDrawBorders(false)
    this.description.isEnabled = false
    this.axisRight.isEnabled = false
    this.description.isEnabled = false
    this.legend.isEnabled = false
    this.extraBottomOffset = 10f
}

/**
 * Dragging is on but every zoom path is off, so a drag on the unzoomed chart moves the highlight
 * from entry to entry instead of panning or scaling.
 */
fun LineChart.setUpChartTouchGestures() {
    this.setTouchEnabled(true)
    this.isDragEnabled = true
    this.isScaleXEnabled = false
    this.isScaleYEnabled = false
    this.isDoubleTapToZoomEnabled = false
    this.isHighlightPerDragEnabled = true
    this.isFocusable = true
}

/**
 * Each call builds new renderers, and only this x-axis renderer receives the entries, unlike the
 * plain one used for combined charts.
 */
fun LineChart.setAxisRenderers(entries: List<Entry>) {
    this.xAxisRenderer = ValuesRightXAxisRendererWithIcons(
        entries,
        this.viewPortHandler,
        this.xAxis,
        this.getTransformer(YAxis.AxisDependency.LEFT)
    )
    this.rendererLeftYAxis = ValuesUpYAxisRenderer(
        this.viewPortHandler,
        this.axisLeft,
        this.getTransformer(YAxis.AxisDependency.LEFT)
    )
}

fun BarChart.setUpChartStyle() {
    this.setDrawBorders(false)
    this.description.isEnabled = false
    this.axisRight.isEnabled = false
    this.description.isEnabled = false
    this.legend.isEnabled = false
    this.extraBottomOffset = 10f
}

fun BarChart.setUpChartTouchGestures() {
    this.setTouchEnabled(true)
    this.isDragEnabled = true
    this.isScaleXEnabled = false
    this.isScaleYEnabled = false
    this.isDoubleTapToZoomEnabled = false
    this.isHighlightPerDragEnabled = true
    this.isFocusable = true
}

fun BarChart.setAxisRenderers(entries: List<Entry>) {
    this.xAxisRenderer = ValuesRightXAxisRendererWithIcons(
        entries,
        this.viewPortHandler,
        this.xAxis,
        this.getTransformer(YAxis.AxisDependency.LEFT)
    )
    this.rendererLeftYAxis = ValuesUpYAxisRenderer(
        this.viewPortHandler,
        this.axisLeft,
        this.getTransformer(YAxis.AxisDependency.LEFT)
    )
}

fun CombinedChart.setUpChartStyle() {
    this.setDrawBorders(false)
    this.description.isEnabled = false
    this.axisRight.isEnabled = false
    this.description.isEnabled = false
    this.legend.isEnabled = false
    this.extraBottomOffset = 10f
}

fun CombinedChart.setUpChartTouchGestures() {
    // Touch is off entirely, so the drag and highlight flags below have no gesture to act on.
    this.setTouchEnabled(false)
    this.isDragEnabled = false
    this.isScaleXEnabled = false
    this.isScaleYEnabled = false
    this.isDoubleTapToZoomEnabled = false
    this.isHighlightPerDragEnabled = false
    this.isFocusable = true
}

fun CombinedChart.setAxisRenderers() {
    this.xAxisRenderer = ValuesRightXAxisRenderer(
        this.viewPortHandler,
        this.xAxis,
        this.getTransformer(YAxis.AxisDependency.LEFT)
    )
    this.rendererLeftYAxis = ValuesUpYAxisRenderer(
        this.viewPortHandler,
        this.axisLeft,
        this.getTransformer(YAxis.AxisDependency.LEFT)
    )
}

fun CombinedChart.setUpOrder() {
    // Candles are drawn first and lines over them, and data types not listed here are not drawn by
    // the combined chart.
    this.drawOrder = arrayOf(
        CombinedChart.DrawOrder.CANDLE,
        CombinedChart.DrawOrder.LINE
    )
}
