/*
 * Registers the region selection screen as a navigation destination with no arguments, so the
 * object itself serves as its Direction. Content first builds the dependency container for this
 * destination, then asks it for a WarningViewModel rather than creating one here, so a
 * WarningViewModel must be supplied to that container wherever navigation is set up.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import nl.obvomex.weer.ui.settings.warning.WarningViewModel
import nl.obvomex.weer.ui.settings.warning.region.RegionSelectionRoute

public object RegionSelectionRouteDestination : BaseRoute(), DirectionDestinationSpec {

    public operator fun invoke(): Direction = this

    override val route: String = "region_selection_route"

    override val baseRoute: String = "region_selection_route"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainer: DestinationDependenciesContainer = buildDependencies()
        // The view model is pulled from the dependency container built just above, so this screen
        // works with the instance placed there.
        RegionSelectionRoute(
            navigator = destinationsNavigator,
            viewModel = dependenciesContainer.require<WarningViewModel>(),
        )
    }

    override fun toString(): String = "RegionSelectionRouteDestination"
}
