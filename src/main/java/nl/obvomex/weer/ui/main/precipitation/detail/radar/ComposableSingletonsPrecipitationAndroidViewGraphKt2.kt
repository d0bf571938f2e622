/*
 * Makes the same call as the lambda in ComposableSingletonsPrecipitationAndroidViewGraphKt1: mock
 * rain data, frame 0, animation off and no-op handlers. The graph fills the width and is 250 dp
 * high, so either lambda renders the same preview.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.ui.main.precipitation.detail.MockRadarData

internal val ComposableSingletonsPrecipitationAndroidViewGraphKt2: @Composable (() -> Unit) = @Composable {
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
