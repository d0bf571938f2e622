/*
 * Feeds Compose previews of the whole location list state, with one rendering for each
 * WeatherLocationUIState in the sequence. Each case pairs a list of WeatherLocationData with
 * isEmpty and isLoading flags, covering the loading, empty, loaded and failed screens. The loaded
 * and failed cases reuse the same two locations, so they differ only in their snapshot data and
 * error flags.
 */
package nl.obvomex.weer.ui.main

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.models.WeatherSnapshot
import nl.obvomex.weer.ui.search.previewLocation

/**
 * Compose tooling creates this provider through its no-argument constructor. isEmpty is passed
 * apart from the list instead of being derived from it, so each case sets it true exactly when
 * weatherLocationData is empty. Any new case should keep that match, or the preview would show a
 * state the screen may never reach. isLoading is true only in the first case.
 */
class WeatherLocationStateParameterPreview : PreviewParameterProvider<WeatherLocationUIState> {
    /**
     * Covers an empty list while loading and once loaded. Then two loaded locations, one of them
     * live, with a negative third snapshot argument. Then the same pair with no data and hasError
     * true.
     */
    override val values: Sequence<WeatherLocationUIState> =
        sequenceOf(
            WeatherLocationUIState(weatherLocationData = emptyList(), isEmpty = true, isLoading = true),
            WeatherLocationUIState(weatherLocationData = emptyList(), isEmpty = true, isLoading = false),
            WeatherLocationUIState(
                weatherLocationData = listOf(
                    WeatherLocationData(
                        location = previewLocation(),
                        weatherData = WeatherSnapshot(WeatherAlertLevel.none, 1375, 20),
                        hasError = false
                    ),
                    WeatherLocationData(
                        location = previewLocation(
                            name = "Hilversum",
                            locationType = LocationType.live
                        ),
                        weatherData = WeatherSnapshot(WeatherAlertLevel.yellow, 1374, -1),
                        hasError = false
                    ),
                ),
                isEmpty = false,
                isLoading = false
            ),
            WeatherLocationUIState(
                weatherLocationData = listOf(
                    WeatherLocationData(
                        location = previewLocation(),
                        weatherData = null,
                        hasError = true
                    ),
                    WeatherLocationData(
                        location = previewLocation(
                            name = "Hilversum",
                            locationType = LocationType.live
                        ),
                        weatherData = null,
                        hasError = true
                    ),
                ),
                isEmpty = false,
                isLoading = false
            ),

        )
}
