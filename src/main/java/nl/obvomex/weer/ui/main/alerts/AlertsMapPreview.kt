/*
 * Renders the alerts map in the IDE preview with a fixed snapshot and a navigator that goes
 * nowhere.
 */
package nl.obvomex.weer.ui.main.alerts

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import kotlinx.collections.immutable.persistentListOf
import nl.obvomex.weer.util.mapForAllRegions

@DefaultPreviews
@Composable
fun AlertsMapPreview() {
    // The shared region list is passed as is, without the per-region alert levels that the use
    // case would merge in.
    AlertsMap(
        data = AlertSnapshotState.Data(
            mapForRegion = mapForAllRegions,
            alertCount = 3,
            regionCount = 5,
            weatherTypes = persistentListOf(1364, 1369, 1370)
        ),
        navigator = EmptyDestinationsNavigator
    )
}
