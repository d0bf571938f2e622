package nl.obvomex.weer.ui.main

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.models.WeatherSnapshot
import nl.obvomex.weer.ui.search.previewLocation

/**
 * Each value is one whole-screen state. Sequence order fixes the order the previews appear in.
 */
class WeatherLocationStateParameterPreview : PreviewParameterProvider<WeatherLocationUIState> {
    /**
     * Covers an empty list while loading, with and without refreshing. Then two loaded locations,
     * one of them live, with a negative third snapshot argument. Then the same pair with no data
     * and hasError true. Empty-list states set loading true, so no empty-but-loaded case is
     * previewed.
     */
    override val values: Sequence<WeatherLocationUIState> =
        sequenceOf(
            WeatherLocationUIState(locationState = emptyList(), loading = true, refreshing = true),
            WeatherLocationUIState(locationState = emptyList(), loading = true, refreshing = false),
            WeatherLocationUIState(
                locationState = listOf(
                    WeatherLocationData(
                        location = previewLocation(),
                        weatherData = WeatherSnapshot(WeatherAlertLevel.none, 1375, 20),
                        hasError = false
                    ),
                    WeatherLocationData(
                        location = previewLocation(
                            name = "Hilversum",
                            type = LocationType.live
                        ),
                        weatherData = WeatherSnapshot(WeatherAlertLevel.yellow, 1374, -1),
                        hasError = false
                    ),
                ),
                loading = false,
                refreshing = false
            ),
            WeatherLocationUIState(
                locationState = listOf(
                    WeatherLocationData(
                        location = previewLocation(),
                        weatherData = null,
                        hasError = true
                    ),
                    WeatherLocationData(
                        location = previewLocation(
                            name = "Hilversum",
                            type = LocationType.live
                        ),
                        weatherData = null,
                        hasError = true
                    ),
                ),
                loading = false,
                refreshing = false
            ),

        )
}
