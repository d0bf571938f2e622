/*
 * A line chart whose touch drags pick animation frames and whose touches pause or resume an
 * automatic animation run elsewhere. Down and move events highlight the touched point and report
 * its entry index through onManuallyChangeFrameIndex. Up and cancel events report true through
 * onChangeIsAutomaticAnimationOn, while the click raised on down reports false. The animation
 * driver calls automaticIndexObserver to highlight each frame as it steps. Both callbacks are
 * no-ops until the owner assigns them.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.radar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import nl.obvomex.weer.ui.location.weather.details.graphs.interceptParentTouchAction

@SuppressLint("ClickableViewAccessibility")
class AutoScrollLineChart
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    var onManuallyChangeFrameIndex: (Int) -> Unit = {}

    val onTouchListener = OnTouchListener { view, event ->
        interceptParentTouchAction(event, view)

        when (event?.action) {
            ACTION_DOWN, ACTION_MOVE -> {
                // The click runs onClickListener, so every new touch pauses the animation before
                // the drag starts picking frames.
                if (event.action == ACTION_DOWN) view.performClick()
                implementTouchDragHoverLikeTap(event)
            }

            // Lifting or cancelling the touch hands control back to the automatic animation.
            ACTION_UP, ACTION_CANCEL -> resumeAutomaticAnimation()
            else -> return@OnTouchListener false
        }

        // Returning true for down is what keeps move and up events coming to this listener; other
        // actions return false and go unhandled.
        true
    }

    private fun implementTouchDragHoverLikeTap(event: MotionEvent) {
        val highlight = getHighlightByTouchPoint(event.x, event.y)
        val entry = getEntryByTouchPoint(event.x, event.y)
        if (highlight != null) {
            highlightValue(highlight)
        }
        if (entry != null) {
            val entryIndex = dataSets().getEntryIndex(entry)
            // getEntryIndex returns -1 for an entry not in the set; the check skips that.
            if (entryIndex >= 0) {
                onManuallyChangeFrameIndex(entryIndex)
            }
        }
    }

    var onChangeIsAutomaticAnimationOn: (Boolean) -> Unit = {}
    val onClickListener = OnClickListener { stopAutoScroll() }

    init {
        setOnTouchListener(onTouchListener)
        setOnClickListener(onClickListener)
    }

    fun stopAutoScroll() {
        onChangeIsAutomaticAnimationOn(false)
    }

    fun resumeAutomaticAnimation() {
        onChangeIsAutomaticAnimationOn(true)
    }

    // Only the chart's first data set is ever read.
    private fun dataSets() = lineData.dataSets[0] as ILineDataSet

    // Calls that step backward or give an index at or past the entry count change nothing;
    // otherwise the entry is highlighted in data set 0.
    val automaticIndexObserver: (Int, Boolean) -> Unit = { index, stepForward ->
        if (stepForward && index < dataSets().entryCount) {
            val entryForIndex = dataSets().getEntryForIndex(index)
            highlightValue(entryForIndex.x, entryForIndex.y, 0)
        }
    }
}
