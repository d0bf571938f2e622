package nl.obvomex.weer.ui.location.weather.details.graphs

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

// Where the finger went down on a chart; a chart takes one pointer at a time.
private var touchDownX = 0f
private var touchDownY = 0f

/**
 * Lets a chart inside a scrolling parent keep a sideways drag, while a drag that is mostly
 * vertical is handed back to the parent so the screen still scrolls.
 */
fun interceptParentTouchAction(event: MotionEvent?, view: View) {
    when (event?.action) {
        MotionEvent.ACTION_DOWN -> {
            touchDownX = event.x
            touchDownY = event.y
            view.parent?.requestDisallowInterceptTouchEvent(true)
        }

        MotionEvent.ACTION_MOVE -> {
            val sideways = abs(event.x - touchDownX) >= abs(event.y - touchDownY)
            view.parent?.requestDisallowInterceptTouchEvent(sideways)
        }

        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
            view.parent?.requestDisallowInterceptTouchEvent(false)
    }
}

/**
 * Touch listener of the detail charts; returns false so the chart still handles the touch itself.
 */
object EnhanceScrollingChartListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        interceptParentTouchAction(event, view)
        return false
    }
}
