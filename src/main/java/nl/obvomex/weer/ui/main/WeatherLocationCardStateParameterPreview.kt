/*
 * Supplies Compose previews of a single location card, rendering it once for each of four
 * WeatherLocationData cases. The cases alternate between the default preview location and a live
 * one, first with snapshots and then with errors, so a change to the card can be checked in each
 * state.
 */
package nl.obvomex.weer.ui.main

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.models.WeatherSnapshot
import nl.obvomex.weer.ui.search.previewLocation

class WeatherLocationCardStateParameterPreview :
    PreviewParameterProvider<WeatherLocationData> {
    /**
     * The first two cases carry snapshots with alert levels none and red. The last two have null
     * data with hasError true, matching what the card gets when loading fails.
     */
    override val values = sequenceOf(
        WeatherLocationData(
            location = previewLocation(),
            weatherData = WeatherSnapshot(WeatherAlertLevel.none, 1372, 20),
            hasError = false
        ),
        WeatherLocationData(
            location = previewLocation(locationType = LocationType.live),
            weatherData = WeatherSnapshot(WeatherAlertLevel.red, 1367, 20),
            hasError = false
        ),
        WeatherLocationData(
            location = previewLocation(),
            weatherData = null,
            hasError = true
        ),
        WeatherLocationData(
            location = previewLocation(locationType = LocationType.live),
            weatherData = null,
            hasError = true
        ),
    )
}
