/*
 * Draws the row shown when no locations are saved, forwarding the UI state's loading flag, its
 * empty flag as showNoSavedLocations, and the navigator.
 */
package nl.obvomex.weer.ui.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class NoSavedLocationsItem(
    private val weatherLocationUiState: WeatherLocationUIState,
    private val navigator: DestinationsNavigator,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        NoSavedLocationsYet(
            isLoading = weatherLocationUiState.isLoading,
            showNoSavedLocations = weatherLocationUiState.isEmpty,
            navigator = navigator,
        )
    }
}
