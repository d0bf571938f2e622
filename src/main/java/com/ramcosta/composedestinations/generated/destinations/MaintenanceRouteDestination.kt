/*
 * Declares the maintenance screen as a destination with no arguments, so its route equals its base
 * route. The object itself serves as its own Direction, and Content draws MaintenanceRoute with
 * the navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import nl.obvomex.weer.ui.maintance.MaintenanceRoute

object MaintenanceRouteDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "maintenance_route"
    override val route: String = "maintenance_route"

    /**
     * Returns this, because a fixed route with no placeholders is already a complete Direction.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        MaintenanceRoute(
            destinationsNavigator,
        )
    }

    override fun toString(): String {
        return "MaintenanceRouteDestination"
    }
}
