/*
 * Supplies a navigation host animation style that turns transitions off, so destinations appear
 * and disappear at once.
 */
package com.ramcosta.composedestinations.animations.defaults

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle

object NoTransitions : NavHostAnimatedDestinationStyle() {
    /**
     * EnterTransition.None and ExitTransition.None apply no fade, slide or scale on either side of
     * a navigation change.
     */
    override val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { EnterTransition.None }
    override val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { ExitTransition.None }
}
