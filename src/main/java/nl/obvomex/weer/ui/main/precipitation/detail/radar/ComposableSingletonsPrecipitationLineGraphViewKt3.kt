package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.runtime.Composable
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationLineGraphData
import nl.obvomex.weer.ui.search.previewLocation

/**
 * PrecipitationLineGraphData is built from an empty points list, so the graph receives
 * zero points whatever the mock data holds.
 */
internal val ComposableSingletonsPrecipitationLineGraphViewKt3: @Composable (() -> Unit) = @Composable {
    PrecipitationLineGraphView(
        location = previewLocation(),
        selectedLocationIndex = 1,
        pageCount = 3,
        isLoading = false,
        graphData = PrecipitationLineGraphData(
            points = emptyList(),
        ),
        frameIndex = 0,
        isAutomaticAnimationOn = false,
        onChangeIsAutomaticAnimationOn = {},
        onManuallyChangeFrameIndex = {},
        loadSelected = {},
    )
}
