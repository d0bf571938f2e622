package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.ui.main.precipitation.detail.MockRadarData

/**
 * The same layout and callbacks, but fed emptyRainGraphData instead of rainGraphData, so the
 * graph's handling of that data set can be checked.
 */
internal val ComposableSingletonsPrecipitationAndroidViewGraphKt3: @Composable (() -> Unit) = @Composable {
    PrecipitationLineGraphView(
        rain = MockRadarData.emptyRainGraphData,
        currentHourIndex = 0,
        isWarning = false,
        onScoped = {},
        onSelectedHour = {},
        modifier = Modifier
            .fillMaxWidth()
            .height(250.dp)
    )
}
