/*
 * Works like the single-dot renderer but can draw a dot on each of two selected entries, for
 * example one per line in a two-series chart. Each dot has its own colour. The second dot is drawn
 * after the first, so it covers the first where they overlap.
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

class MultiplyCircleRenderer(
    private val chart: LineChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val selectedFirstEntry: Entry?,
    private val selectedSecondEntry: Entry?,
    private val firstColor: Int,
    private val secondColor: Int,
) : LineChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Draws the standard extras before any selection dots.
     */
    override fun drawExtras(c: Canvas) {
        super.drawExtras(c)
        // Converts the dp radius to pixels once, and both dots share that radius.
        val cirRadius = Utils.convertDpToPixel(CIRCLE_RADIUS)

        // Skipped when there is no first selection, so either dot can appear alone.
        selectedFirstEntry?.let { entry ->
            val pts = floatArrayOf(entry.x, entry.y)
            // Maps the value pair to pixels in place through the left-axis transformer. Both
            // entries must therefore be plotted against the left axis to land on their lines.
            chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts)

            val xPos = pts[0]
            val yPos = pts[1]
            val paint = Paint().apply {
                color = firstColor
                style = Paint.Style.FILL
                isAntiAlias = true
            }

            c.drawCircle(xPos, yPos, cirRadius, paint)
        }

        // Builds a separate Paint with secondColor and then repeats the same mapping for the
        // second entry.
        selectedSecondEntry?.let { entry ->
            val pts = floatArrayOf(entry.x, entry.y)
            chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts)

            val xPos = pts[0]
            val yPos = pts[1]
            val paint = Paint().apply {
                color = secondColor
                style = Paint.Style.FILL
                isAntiAlias = true
            }

            c.drawCircle(xPos, yPos, cirRadius, paint)
        }
    }

    companion object {
        const val CIRCLE_RADIUS = 3f
    }
}
