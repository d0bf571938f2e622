/*
 * Draws y-axis labels raised above their grid positions by the offset instead of being centred on
 * them. It keeps the axis flags for the bottom and top labels.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.renderers

import android.graphics.Canvas

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class ValuesUpYAxisRenderer(
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    transformer: Transformer,
) : YAxisRenderer(viewPortHandler, yAxis, transformer) {

    override fun drawYLabels(
        c: Canvas,
        fixedPosition: Float,
        positions: FloatArray,
        offset: Float,
    ) {
        // Leaves out index 0 when the bottom label is disabled.
        val from = if (mYAxis.isDrawBottomYLabelEntryEnabled) 0 else 1
        // Example: with 5 entries and both flags off, the loop draws labels 1, 2 and 3.
        val to = if (mYAxis.isDrawTopYLabelEntryEnabled) {
            mYAxis.mEntryCount
        } else {
            (mYAxis.mEntryCount - 1)
        }
        for (i in from until to) {
            val matrix: String = mYAxis.getFormattedLabel(i)
            // positions holds x,y pairs, so i*2+1 is the pixel y of entry i. Subtracting offset
            // moves the text up.
            c.drawText(matrix, fixedPosition, positions[i * 2 + 1] + -offset, mAxisLabelPaint)
        }
    }
}
