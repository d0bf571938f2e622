/*
 * Declares the argument-free destination that shows AboutAppRoute under a fixed route string. With
 * no arguments to encode, the route equals the base route, and invoke returns the object itself as
 * the direction to navigate to.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import nl.obvomex.weer.ui.settings.about.AboutAppRoute

object AboutAppRouteDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "about_app_route"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        run {
            AboutAppRoute(
                destinationsNavigator,
            )
        }
    }

    public operator fun invoke(): Direction = this

    override fun toString(): String = "AboutAppRouteDestination"
}
