package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.runtime.Composable
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationLineGraphData
import nl.obvomex.weer.ui.search.previewLocation

/**
 * PrecipitationLineGraphData is built from an empty precipitationData list, so the graph receives
 * zero points whatever the mock data holds.
 */
internal val ComposableSingletonsPrecipitationLineGraphViewKt3: @Composable (() -> Unit) = @Composable {
    PrecipitationLineGraphView(
        locationOnMap = previewLocation(),
        mapHorizontalZoom = 1,
        mapVerticalZoom = 3,
        isMapScoped = false,
        rain = PrecipitationLineGraphData(
            precipitationData = emptyList(),
        ),
        currentHourIndex = 0,
        isWarning = false,
        onNavigateTo = {},
        onScoped = {},
        onSelectedHour = {},
    )
}
