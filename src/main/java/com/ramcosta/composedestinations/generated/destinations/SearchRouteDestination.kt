/*
 * Registers the search screen as a destination without arguments: invoke returns the object itself
 * as the Direction, route equals baseRoute because nothing is appended, and Content passes only
 * the destinations navigator to SearchRoute.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import nl.obvomex.weer.ui.search.SearchRoute

public object SearchRouteDestination : BaseRoute(), DirectionDestinationSpec {

    public operator fun invoke(): Direction = this

    override val route: String = "search_route"

    override val baseRoute: String = "search_route"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SearchRoute(
            navigator = destinationsNavigator,
        )
    }

    override fun toString(): String = "SearchRouteDestination"
}
