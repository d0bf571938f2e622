/*
 * Feeds the line graph MockRadarData.emptyRainGraphData instead of rainGraphData. Frame 0,
 * animation off, the no-op handlers and the full-width 250 dp size match the other two graph
 * lambdas.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.ui.main.precipitation.detail.MockRadarData

internal val ComposableSingletonsPrecipitationAndroidViewGraphKt3: @Composable (() -> Unit) = @Composable {
    // Only the data argument differs from the other graph lambdas.
    PrecipitationLineGraphView(
        data = MockRadarData.emptyRainGraphData,
        frameIndex = 0,
        isAutomaticAnimationOn = false,
        onChangeIsAutomaticAnimationOn = {},
        onManuallyChangeFrameIndex = {},
        modifier = Modifier
            .fillMaxWidth()
            .height(250.dp)
    )
}
