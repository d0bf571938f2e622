/*
 * Supplies a navigation host animation style in which destinations fade in when entered and fade
 * out when left.
 */
package com.ramcosta.composedestinations.animations.defaults

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle

object DefaultFadingTransitions : NavHostAnimatedDestinationStyle() {
    /**
     * Enter and exit both use a 700 millisecond tween, so the incoming and outgoing screens
     * cross-fade over the same span.
     */
    override val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { fadeIn(animationSpec = tween(700)) }
    override val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { fadeOut(animationSpec = tween(700)) }
}
