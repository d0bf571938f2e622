/*
 * Extends the MPAndroidChart line renderer so that it also draws one filled dot on the selected
 * entry. The dot is drawn after the normal extras, so it appears on top of them.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.renderers

import android.graphics.Canvas
import android.graphics.Paint

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * A null selectedEntry draws only the standard chart. circleColor is an ARGB colour int.
 */
class CircleRenderer(
    private val chart: LineChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val selectedEntry: Entry?,
    private val circleColor: Int
) : LineChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Runs the superclass method first so that its extras are drawn before the selection dot.
     */
    override fun drawExtras(c: Canvas) {
        super.drawExtras(c)

        selectedEntry?.let { entry ->
            val cirRadius = Utils.convertDpToPixel(CIRCLE_RADIUS)
            val pts = floatArrayOf(entry.x, entry.y)
            // Converts the data point to screen pixels in place in pts, using the left axis
            // transform, so an entry plotted against the right axis would be placed wrongly.
            chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts)

            val xPos = pts[0]
            val yPos = pts[1]
            val paint = Paint().apply {
                color = circleColor
                style = Paint.Style.FILL
                isAntiAlias = true
            }

            c.drawCircle(xPos, yPos, cirRadius, paint)
        }
    }

    companion object {
        /**
         * The dot radius in dp, before conversion to pixels.
         */
        const val CIRCLE_RADIUS = 3f
    }
}
