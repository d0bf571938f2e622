package nl.obvomex.weer.ui.main.precipitation.detail.measurements

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import nl.obvomex.weer.models.MeasurementUnit
import nl.obvomex.weer.ui.search.previewLocation

@Preview
@Composable
fun MeasurementsScaleDetailViewPreview() {
    // Nine ascending steps cover every whole degree from 7 to 15 °C inclusive. That is 15 - 7 + 1
    // = 9 entries, each with its own colour, so the scale is shown at a longer length.
    val data = MeasurementData(
        mapUrl = "",
        scale = Scale(
            scaleSteps = listOf(
                ScaleStep(
                    value = 7,
                    hexColor = "#018D92"
                ),
                ScaleStep(
                    value = 8,
                    hexColor = "#068C7F"
                ),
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
                ),
                ScaleStep(
                    value = 12,
                    hexColor = "#57950A"
                ),
                ScaleStep(
                    value = 13,
                    hexColor = "#649C0A"
                ),
                ScaleStep(
                    value = 14,
                    hexColor = "#70A109"
                ),
                ScaleStep(
                    value = 15,
                    hexColor = "#7DA709"
                )
            ),
            measurementUnit = MeasurementUnit.degreeCelsius
        ),
        date = "09:41"
    )
    val location = previewLocation()
    // The same leftItem, rightItem and no-op onSwipe are used in the two-scale preview, so the two
    // renders differ only in step count.
    MeasurementsScaleDetailView(
        it = data,
        location = location,
        leftItem = 1,
        rightItem = 3,
        onSwipe = {}
    )
}
