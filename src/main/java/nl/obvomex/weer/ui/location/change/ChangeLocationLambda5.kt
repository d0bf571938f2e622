/*
 * Renders ChangeLocationScreen with sample input: two no-op callbacks, a state of two
 * WeatherLocationData entries and a navigator that does nothing.
 */
package nl.obvomex.weer.ui.location.change

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import nl.obvomex.weer.ui.main.WeatherLocationData
import nl.obvomex.weer.ui.search.previewLocation

/**
 * Both list entries are built from previewLocation, so the screen shows two items made the same
 * way.
 */
internal val lambda5: @Composable () -> Unit = {
    ChangeLocationScreen(
        {},
        {},
        ChangeLocationUIState(
            listOf(
                WeatherLocationData(previewLocation()),
                WeatherLocationData(previewLocation())
            )
        ),
        EmptyDestinationsNavigator
    )
}
