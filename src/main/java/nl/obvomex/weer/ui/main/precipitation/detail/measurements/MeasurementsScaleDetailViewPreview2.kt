package nl.obvomex.weer.ui.main.precipitation.detail.measurements

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import nl.obvomex.weer.models.MeasurementUnit
import nl.obvomex.weer.ui.search.previewLocation

@Preview
@Composable
fun MeasurementsScaleDetailViewPreview2() {
    // Three steps, 9 to 11 °C, with the same values and colours as the matching steps of the
    // nine-step preview, so only the scale length differs.
    val data = MeasurementData(
        mapUrl = "",
        scale = Scale(
            scaleSteps = listOf(
                ScaleStep(
                    value = 9,
                    hexColor = "#1B8A50"
                ),
                ScaleStep(
                    value = 10,
                    hexColor = "#3E890B"
                ),
                ScaleStep(
                    value = 11,
                    hexColor = "#4B900B"
                )
            ),
            measurementUnit = MeasurementUnit.degreeCelsius
        ),
        date = "09:41"
    )
    val location = previewLocation()
    MeasurementsScaleDetailView(
        it = data,
        location = location,
        leftItem = 1,
        rightItem = 3,
        onSwipe = {}
    )
}
