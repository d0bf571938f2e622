package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.runtime.Composable
import nl.obvomex.weer.ui.main.precipitation.detail.MockRadarData
import nl.obvomex.weer.ui.search.previewLocation

/**
 * This variant sets loading and pairs it with emptyRainGraphData. Location, page index, page count
 * and callbacks match the loaded preview.
 */
internal val ComposableSingletonsPrecipitationLineGraphViewKt2: @Composable (() -> Unit) = @Composable {
    PrecipitationLineGraphView(
        location = previewLocation(),
        selectedLocationIndex = 1,
        pageCount = 3,
        isLoading = true,
        graphData = MockRadarData.emptyRainGraphData,
        frameIndex = 0,
        isAutomaticAnimationOn = false,
        onChangeIsAutomaticAnimationOn = {},
        onManuallyChangeFrameIndex = {},
        loadSelected = {},
    )
}
