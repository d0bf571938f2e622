/*
 * Renders MeasurementsScaleDetailView with a three-step Celsius scale, 9 to 11. These are the same
 * values and colors as the middle of the nine-step preview, so the two renders can be compared
 * directly.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.measurements

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import nl.obvomex.weer.models.MeasurementUnit
import nl.obvomex.weer.ui.search.previewLocation

@Preview
@Composable
fun MeasurementsScaleDetailViewPreview2() {
    val data = MeasurementData(
        mapMaskLink = "",
        scale = Scale(
            list = listOf(
                ScaleStep(
                    value = 9,
                    color = "#1B8A50"
                ),
                ScaleStep(
                    value = 10,
                    color = "#3E890B"
                ),
                ScaleStep(
                    value = 11,
                    color = "#4B900B"
                )
            ),
            unit = MeasurementUnit.degreeCelsius
        ),
        time = "09:41"
    )
    val location = previewLocation()
    // Index 1 of 3 and the empty callback repeat the nine-step preview's arguments.
    MeasurementsScaleDetailView(
        state = data,
        location = location,
        selectedLocationIndex = 1,
        locationsCount = 3,
        loadSelected = {}
    )
}
