/*
 * Supplies a destination style whose enter and exit transitions move the screen vertically with a
 * 200 ms linear tween, so it appears and leaves like a bottom sheet.
 */
package nl.obvomex.weer.ui.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

object BottomSheetStyleTransition : DestinationStyle.Animated() {
    // Slides the destination in from and out to the bottom edge
    override val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideInVertically(tween(200, easing = LinearEasing)) { it }
    }

    /**
     * Returning the full height as offset moves content until it is fully off-screen, matching
     * enter's duration and easing.
     */
    override val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = {
        slideOutVertically(tween(200, easing = LinearEasing)) { it }
    }
}
