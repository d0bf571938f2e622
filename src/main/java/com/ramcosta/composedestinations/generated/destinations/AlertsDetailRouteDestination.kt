/*
 * Declares the argument-free destination for AlertsDetailRoute, which can be reached both by its
 * plain route and by a deep link. Invoking the object returns it as the direction, and its content
 * passes the scope's navigator to the screen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import nl.obvomex.weer.ui.main.alerts.detail.AlertsDetailRoute

object AlertsDetailRouteDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "alerts_detail_route"

    override val route: String = baseRoute

    /**
     * The getter builds a new list on each read. A URI matching this fixed pattern, which has no
     * path or query arguments, opens the destination.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                uriPattern = "knmi://open_notification/AlertsDetailRoute"
            }
        )

    @Composable
    override fun DestinationScope<Unit>.Content() {
        run {
            AlertsDetailRoute(
                destinationsNavigator,
            )
        }
    }

    public operator fun invoke(): Direction = this

    override fun toString(): String = "AlertsDetailRouteDestination"
}
