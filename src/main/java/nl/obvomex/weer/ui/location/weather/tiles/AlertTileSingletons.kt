/*
 * Holds a composable lambda that renders one AlertTile from a yellow-level WeatherAlert with a
 * fixed title and description. It passes EmptyDestinationsNavigator, a navigator that performs no
 * navigation, as the third argument.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import nl.obvomex.weer.models.WeatherAlert
import nl.obvomex.weer.models.WeatherAlertLevel

private val lambda1: @Composable () -> Unit = {
    AlertTile(
        WeatherAlert(
            level = WeatherAlertLevel.yellow,
            title = "Weeralarm zeer zware windstoten",
            description = "Code rood voor voor zeer zware windstoten  vanavond 18:00-21:00"
        ),
        "Accessibility description",
        EmptyDestinationsNavigator
    )
}
