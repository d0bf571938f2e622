package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.runtime.Composable
import nl.obvomex.weer.ui.main.precipitation.detail.MockRadarData
import nl.obvomex.weer.ui.search.previewLocation

/**
 * The loaded variant uses the preview location at index 1 of 3 pages and mock rain data.
 */
internal val ComposableSingletonsPrecipitationLineGraphViewKt1: @Composable (() -> Unit) = @Composable {
    PrecipitationLineGraphView(
        location = previewLocation(),
        selectedLocationIndex = 1,
        pageCount = 3,
        isLoading = false,
        graphData = MockRadarData.rainGraphData,
        frameIndex = 0,
        isAutomaticAnimationOn = false,
        onChangeIsAutomaticAnimationOn = {},
        onManuallyChangeFrameIndex = {},
        loadSelected = {},
    )
}
