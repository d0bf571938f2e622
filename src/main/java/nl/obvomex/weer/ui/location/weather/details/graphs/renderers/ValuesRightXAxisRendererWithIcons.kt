/*
 * Draws every other x-axis tick label shifted right. It can add a smaller secondary text and an
 * icon, both taken from a parallel entries list indexed like the axis entries. The secondary text
 * and the icon are drawn near the top of the canvas, not at the axis label row.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.renderers

import android.graphics.Canvas

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

import kotlin.math.roundToInt

class ValuesRightXAxisRendererWithIcons(
    private val entries: List<Entry>,
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    transformer: Transformer,
) : XAxisRenderer(viewPortHandler, xAxis, transformer) {

    override fun drawLabels(canvas: Canvas, pos: Float, anchor: MPPointF) {
        // Uses the interleaved x,y layout that pointValuesToPixel expects, with only the x slots
        // filled.
        val labelCount = mXAxis.mEntryCount * 2
        val positions = FloatArray(labelCount)

        // Fills even slots with tick values. For example, with 3 entries, slots 0, 2 and 4 get
        // entries 0, 1 and 2.
        repeat(positions.size) {
            if (it % 2 == 0) positions[it] = mXAxis.mEntries[it / 2]
        }

        mTrans.pointValuesToPixel(positions)
        // Saved so that the label size can be restored after the smaller secondary text.
        val textSize = mAxisLabelPaint.textSize

        repeat(positions.size) {
            // Only every second entry gets a label
            if (it % 4 == 0) {
                // Because it steps by 4, it takes 0, 4, 8 and so on, which are axis entries 0, 2,
                // 4, and so on. entries must have at least as many items as the indexes reached
                // here.
                val v: Float = mXAxis.mEntries[it / 2]
                val label = mXAxis.valueFormatter?.getFormattedValue(v.roundToInt().toFloat()) ?: v.roundToInt().toString()

                val widthOfText = mAxisLabelPaint.measureText(label)

                // Moves the label right by half its width plus 5 pixels.
                val newPosition = positions[it] + widthOfText / 2 + 5
                drawLabel(canvas, label, newPosition, pos, anchor, 0F)

                (entries[it / 2].data as? String)?.let { label2 ->
                    mAxisLabelPaint.textSize = 0.7f * textSize
                    // Draws a String in data at y 0 and 70% text size. The original size is then
                    // restored, so later labels keep the normal size.
                    drawLabel(canvas, label2, newPosition, 0F, anchor, 0F)
                    mAxisLabelPaint.textSize = textSize
                }

                // Only entries that have an icon draw one. The icon uses the same x as the label.
                entries[it / 2].icon?.let { icon ->
                    val offsetY = (entries[it / 2].data as? String)?.let { label2 ->
                        -Utils.calcTextHeight(mAxisLabelPaint, label2) * 1.1
                    } ?: 0

                    // Scales the icon to 60% of its intrinsic size. It is raised by 1.1 times the
                    // text height when a secondary label exists, and otherwise placed at y 0.
                    Utils.drawImage(
                        canvas,
                        icon,
                        newPosition.toInt(),
                        offsetY.toInt(),
                        (icon.intrinsicWidth * .6).toInt(),
                        (icon.intrinsicHeight * .6).toInt(),
                    )
                }
            }
        }
    }
}
