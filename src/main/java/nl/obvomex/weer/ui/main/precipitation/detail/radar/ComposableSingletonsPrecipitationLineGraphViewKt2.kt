package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.runtime.Composable
import nl.obvomex.weer.ui.main.precipitation.detail.MockRadarData
import nl.obvomex.weer.ui.search.previewLocation

/**
 * This variant sets the map scoped and pairs it with emptyRainGraphData. Location, zoom levels and
 * callbacks match the unscoped preview.
 */
internal val ComposableSingletonsPrecipitationLineGraphViewKt2: @Composable (() -> Unit) = @Composable {
    PrecipitationLineGraphView(
        locationOnMap = previewLocation(),
        mapHorizontalZoom = 1,
        mapVerticalZoom = 3,
        isMapScoped = true,
        rain = MockRadarData.emptyRainGraphData,
        currentHourIndex = 0,
        isWarning = false,
        onNavigateTo = {},
        onScoped = {},
        onSelectedHour = {},
    )
}
