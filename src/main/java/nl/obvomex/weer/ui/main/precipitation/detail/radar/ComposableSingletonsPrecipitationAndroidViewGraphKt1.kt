/*
 * Renders the precipitation line graph with mock rain data at frame 0, with automatic animation
 * off and handlers that do nothing, sized to full width and 250 dp high.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.ui.main.precipitation.detail.MockRadarData

internal val ComposableSingletonsPrecipitationAndroidViewGraphKt1: @Composable (() -> Unit) = @Composable {
    // The handlers are empty and frameIndex is a fixed 0, so taps and toggles never move the frame
    // or start the animation.
    PrecipitationLineGraphView(
        data = MockRadarData.rainGraphData,
        frameIndex = 0,
        isAutomaticAnimationOn = false,
        onChangeIsAutomaticAnimationOn = {},
        onManuallyChangeFrameIndex = {},
        modifier = Modifier
            .fillMaxWidth()
            .height(250.dp)
    )
}
