/*
 * Renders MainScreen for previews with fixed placeholder state. Only the weather location state
 * varies, while alerts stay loading, the map is empty, maintenance uses defaults, navigation goes
 * nowhere and both callbacks do nothing.
 */
package nl.obvomex.weer.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

import nl.obvomex.weer.ui.main.alerts.AlertSnapshotState
import nl.obvomex.weer.ui.maintance.main.MaintenanceRecommendedState

class PreviewMainScreenContent(
    private val weatherLocationUiState: WeatherLocationUIState,
) {

    @Composable
    operator fun invoke() {
        // Each no-op callback is remembered, so recomposition passes the same lambda instance.
        MainScreen(
            weatherLocationUIState = weatherLocationUiState,
            alertSnapshotState = AlertSnapshotState.Loading,
            precipitationMapData = emptyPrecipitationMapData,
            maintenanceRecommendedState = MaintenanceRecommendedState(),
            navigator = EmptyDestinationsNavigator,
            updateLocations = remember { {} },
            updateSelectedRadarLayer = remember { {} }
        )
    }

}
