package nl.obvomex.weer.util

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

/**
 * Returns true, if we're in "TouchInteractive" mode: accessibility is enabled
 * and touch exploration is turned on.
 */
fun isInAccessibilityTouchMode(context: Context) : Boolean {
    val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Both must hold: accessibility enabled without touch exploration returns false.
    return am.isEnabled && am.isTouchExplorationEnabled
}

/**
 * Extension that replaces the normal semantics for any graph component
 * with an easier somewhat easier to explain one for accessibility with external
 * non-touch-based navigators
 */
fun Modifier.accessibleGraph(
    localView: View,
    description: String,
    fullDescription: String
) : Modifier {
    // Child semantics are replaced, so a screen reader reads only description; activating the
    // graph announces fullDescription.
    return this
        .clearAndSetSemantics {
            // Disable the Semantics inside the graphics
            this.contentDescription = description
        }
        .clickable { localView.announceForAccessibility(fullDescription)}
}

/**
 * Navigation/selection using a directional key (such a D-PAD)  of data points in a graph
 * @param dataSize size of graph data - max index to step to
 * @param highlightIndex currently highlighted item index in tha graph
 * @param onHighlightIndexChange callback to change index if changed by key press
 */
fun Modifier.externalKeyboardTouchableGraph(
    dataSize: Int,
    highlightIndex: Int,
    onHighlightIndexChange: (Int) -> Unit
) :Modifier  {
    return this.onKeyEvent {
        // Only key-down events move the highlight, so a press steps once and its release does
        // nothing.
        if (it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
            // Handled arrow keys are consumed; every other key returns false and passes on.
            when (it.key) {
                Key.DirectionLeft -> {
                    // From 0 this yields -1, and -1 stays -1.
                    onHighlightIndexChange(if (highlightIndex >= 0) highlightIndex - 1 else -1)
                    true
                }
                Key.DirectionRight -> {
                    // At or past dataSize the highlight resets to -1, e.g. dataSize 5 and index 5
                    // give -1.
                    onHighlightIndexChange(if (highlightIndex < dataSize) highlightIndex + 1 else -1)
                    true
                }
                else -> false
            }
        } else { false }
    }
}
