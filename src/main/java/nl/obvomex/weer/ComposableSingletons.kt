/*
 * Builds the destination dependencies for the generated navigation graphs: whenever the current
 * back stack entry's destination lies inside the settings subgraph, it registers warning and
 * seismic view models scoped to the subgraph's own back stack entry, so every settings screen
 * receives the same instances.
 */
package nl.obvomex.weer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.utils.findDestination
import nl.obvomex.weer.ui.settings.seismic.SeismicViewModel
import nl.obvomex.weer.ui.settings.warning.WarningViewModel

internal object ComposableSingletons {
    // Shares the settings view models across all destinations of the settings graph
    internal val lambda1: @Composable (DependenciesContainerBuilder<*>) -> Unit = { it: DependenciesContainerBuilder<*> ->
        if (
            remember(
                it.navBackStackEntry,
                NavGraphs.settingsSubgraph,
            ) {
                // The result is cached per back stack entry, so the route lookup runs only once
                // for each entry, and requireNotNull throws when the destination has no route.
                NavGraphs.settingsSubgraph.findDestination(
                    requireNotNull(it.navBackStackEntry.destination.route),
                ) != null
            }
        ) {
            val navGraphBackStackEntry = remember(
                it.navBackStackEntry,
            ) {
                // Scoping to the graph's entry rather than the screen's own entry keeps both view
                // models alive while any settings screen remains on the back stack.
                it.navController.getBackStackEntry(
                    NavGraphs.settingsSubgraph.route,
                )
            }
            it.dependency(
                hiltViewModel<WarningViewModel>(navGraphBackStackEntry),
            )
            it.dependency(
                hiltViewModel<SeismicViewModel>(navGraphBackStackEntry),
            )
        }
    }
}
