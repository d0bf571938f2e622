/*
 * Renders MeasurementsMapView in the preview with MockRadarData's points wrapped in MapPoints and
 * an empty imageUrl.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.measurements

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import nl.obvomex.weer.ui.main.precipitation.detail.MapPoints
import nl.obvomex.weer.ui.main.precipitation.detail.MockRadarData

@Preview
@Composable
fun MeasurementsMapViewPreview() {
    MeasurementsMapView(
        mapPoints = MapPoints(
            points = MockRadarData.mapPoints
        ),
        imageUrl = ""
    )
}
