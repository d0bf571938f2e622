package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.runtime.Composable
import nl.obvomex.weer.ui.main.precipitation.detail.MockRadarData
import nl.obvomex.weer.ui.search.previewLocation

/**
 * The map-backed variant uses the preview location at horizontal zoom 1 and vertical zoom 3, an
 * unscoped map and mock rain data.
 */
internal val ComposableSingletonsPrecipitationLineGraphViewKt1: @Composable (() -> Unit) = @Composable {
    PrecipitationLineGraphView(
        locationOnMap = previewLocation(),
        mapHorizontalZoom = 1,
        mapVerticalZoom = 3,
        isMapScoped = false,
        rain = MockRadarData.rainGraphData,
        currentHourIndex = 0,
        isWarning = false,
        onNavigateTo = {},
        onScoped = {},
        onSelectedHour = {},
    )
}
