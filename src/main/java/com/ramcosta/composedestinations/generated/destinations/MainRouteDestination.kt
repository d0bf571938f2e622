/*
 * Declares the main screen as a destination with no arguments, so its route equals its base route.
 * The object itself serves as its own Direction, and Content draws MainRoute with the navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import nl.obvomex.weer.ui.main.MainRoute

object MainRouteDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "main_route"
    override val route: String = "main_route"

    /**
     * Returns the object itself, because a route without arguments needs no path to be built.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        MainRoute(
            destinationsNavigator,
        )
    }

    override fun toString(): String {
        return "MainRouteDestination"
    }
}
