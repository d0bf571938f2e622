/*
 * A chart marker that draws only a ring at the highlighted point, with a 4dp radius, a 2dp
 * anti-aliased stroke and the action color. Its draw override never calls the parent, so the
 * inflated layout is not drawn.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.radar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.compose.ui.graphics.toArgb
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.Utils
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.actionColor

class PrecipitationMarkerView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MarkerView(context, R.layout.precipitation_marker_view) {

    override fun draw(canvas: Canvas?, posx: Float, posy: Float) {
        canvas?.let {
            val outerCircleRadiusDisplayRadius = Utils.convertDpToPixel(4f)
            // A new Paint is built on every draw call.
            val paint = Paint()
            paint.color = actionColor.toArgb()
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = Utils.convertDpToPixel(2f)
            paint.isAntiAlias = true
            canvas.drawCircle(posx, posy, outerCircleRadiusDisplayRadius, paint)
        }
    }
}
