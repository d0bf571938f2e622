/*
 * Declares the argument-free destination for AboutKNMIRoute. The route is just the base route, and
 * invoking the object yields it as the navigation direction. Its content hands the scope's
 * navigator to the screen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import nl.obvomex.weer.ui.settings.about.AboutKNMIRoute

object AboutKNMIRouteDestination : BaseRoute(), DirectionDestinationSpec {

    /**
     * Each capital letter of the name gets its own underscore-separated segment, which gives
     * k_n_m_i.
     */
    override val baseRoute: String = "about_k_n_m_i_route"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        run {
            AboutKNMIRoute(
                destinationsNavigator,
            )
        }
    }

    public operator fun invoke(): Direction = this

    override fun toString(): String = "AboutKNMIRouteDestination"
}
