/*
 * Navigation shortcuts that build route arguments, either for one location's weather screen or for
 * the location reordering screen.
 */
package nl.obvomex.weer.util

import com.ramcosta.composedestinations.generated.destinations.ChangeLocationRouteDestination
import com.ramcosta.composedestinations.generated.destinations.WeatherLocationRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import nl.obvomex.weer.ui.location.weather.WeatherLocationArg
import nl.obvomex.weer.ui.main.WeatherLocationData

fun DestinationsNavigator.openLocation(location: WeatherLocationData) {
    // Only the location and its temperature are passed on. The temperature is null when the
    // location has no weather data yet.
    val target = WeatherLocationArg(
        location = location.location,
        temperature = location.weatherData?.temperature
    )
    this.navigate(WeatherLocationRouteDestination(target))
}

fun DestinationsNavigator.openReorderLocations(weatherLocationData: List<WeatherLocationData>) {
    // The list is copied into a new ArrayList, so later changes to the caller's list don't reach
    // the route argument.
    this.navigate(
        ChangeLocationRouteDestination(
            ArrayList(
                weatherLocationData
            )
        )
    )
}
