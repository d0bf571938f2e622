/*
 * Renders the priority home tile as one lazy-list row, forwarding the alert snapshot,
 * precipitation map data and navigator this object was built with.
 */
package nl.obvomex.weer.ui.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import nl.obvomex.weer.ui.location.weather.tiles.PriorityHomeTile
import nl.obvomex.weer.ui.main.alerts.AlertSnapshotState

/**
 * precipitationMapData is handed to PriorityHomeTile as is, with no default substituted.
 */
class PriorityHomeTileItem(
    private val alertSnapshotState: AlertSnapshotState,
    private val precipitationMapData: PrecipitationMapData,
    private val navigator: DestinationsNavigator,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        PriorityHomeTile(
            alertSnapshotState = alertSnapshotState,
            precipitationMapData = precipitationMapData,
            navigator = navigator,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
