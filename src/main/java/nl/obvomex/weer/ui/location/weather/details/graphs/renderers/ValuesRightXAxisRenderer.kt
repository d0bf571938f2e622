/*
 * Draws x-axis labels shifted right by their own width instead of centred on their tick. It leaves
 * out the label of the last tick.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.renderers

import android.graphics.Canvas

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

import kotlin.math.roundToInt

class ValuesRightXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    transformer: Transformer,
) : XAxisRenderer(viewPortHandler, xAxis, transformer) {

    override fun drawLabels(
        canvas: Canvas,
        pos: Float,
        anchor: MPPointF,
    ) {
        // pointValuesToPixel takes interleaved x,y pairs, so the array is twice the entry count.
        // Only the even slots are filled, and the y slots stay 0.
        val labelCount = mXAxis.mEntryCount * 2
        val positions = FloatArray(labelCount)

        var i = 0
        while (i < positions.size) {
            positions[i] = mXAxis.mEntries[i / 2]
            i += 2
        }

        // Converts the tick values to pixel positions in place. From here on, positions[i] is the
        // pixel x of entry i/2.
        mTrans.pointValuesToPixel(positions)
        i = 0
        while (i < positions.size) {
            // The last entry gets no label
            if (i / 2 < mXAxis.mEntryCount - 1) {
                val v: Float = mXAxis.mEntries[i / 2]
                // Rounds the value before formatting. Without a formatter, it falls back to the
                // rounded integer text.
                val label = mXAxis.valueFormatter?.getFormattedValue(v.roundToInt().toFloat()) ?: v.roundToInt().toString()

                val widthOfText = mAxisLabelPaint.measureText(label)

                // Example: with mEntryCount 3, i takes 0 and 2, so ticks 0 and 1 get labels and
                // tick 2 gets none.
                drawLabel(canvas, label, positions[i] + widthOfText, pos, anchor, 0F)
            }
            i += 2
        }
    }
}
