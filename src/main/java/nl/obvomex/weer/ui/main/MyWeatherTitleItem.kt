/*
 * Draws the list's title row from the weather location UI state and the navigator; resumed is true
 * exactly when that state is not empty.
 */
package nl.obvomex.weer.ui.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class MyWeatherTitleItem(
    private val weatherLocationUiState: WeatherLocationUIState,
    private val navigator: DestinationsNavigator,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        MyWeatherTitle(
            uiState = weatherLocationUiState,
            resumed = !weatherLocationUiState.isEmpty,
            navigator = navigator,
        )
    }
}
