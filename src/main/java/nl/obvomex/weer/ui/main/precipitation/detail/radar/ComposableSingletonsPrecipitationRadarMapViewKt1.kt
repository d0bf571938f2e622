/*
 * Shows the radar map with an empty MapPoints list, null passed by position as the second
 * argument, and frame 0.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.runtime.Composable
import nl.obvomex.weer.ui.main.precipitation.detail.MapPoints

internal val ComposableSingletonsPrecipitationRadarMapViewKt1: @Composable (() -> Unit) = @Composable {
    PrecipitationRadarMapView(
        mapPoints = MapPoints(listOf()),
        null,
        frameIndex = 0,
    )
}
