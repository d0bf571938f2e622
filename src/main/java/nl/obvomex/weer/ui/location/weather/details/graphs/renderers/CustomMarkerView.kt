/*
 * Shows a chart marker with the hour of the highlighted entry, drawn in a fixed colour. It places
 * the marker just below chartHeight, not at the touched point.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.renderers

import android.content.Context
import android.graphics.Canvas
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.getHoursFromShiftedValue

class CustomMarkerView(
    context: Context,
    private val chartHeight: Float,
    private val color: Int,
    private val shift: Float = 0F,
) : MarkerView(context, R.layout.custom_marker_view) {

    private val tvContent: TextView = findViewById(R.id.text)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Converts the x value to hours with the given shift. If e is null, the format argument
        // passed is null.
        tvContent.text = context.getString(R.string.weather_details_time, e?.x?.getHoursFromShiftedValue(shift)?.toInt())
        tvContent.setTextColor(color)
        super.refreshContent(e, highlight)
    }

    /**
     * Ignores posY and centres the marker horizontally on posX. The canvas state is saved and
     * restored around the drawing so that the translation does not affect later drawing.
     */
    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        if (canvas == null) return
        val clipRestoreCount = canvas.save()
        // Moves the origin below chartHeight by half the marker's own height.
        canvas.translate(posX - width / 2, chartHeight + height / 2)
        // This is the one-argument View.draw overload, so it draws the marker's layout and does
        // not call this method again.
        draw(canvas)
        canvas.restoreToCount(clipRestoreCount)
    }
}
