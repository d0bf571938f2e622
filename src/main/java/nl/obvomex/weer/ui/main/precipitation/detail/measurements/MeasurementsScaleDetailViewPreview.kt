/*
 * Shows MeasurementsScaleDetailView in the preview for a single MeasurementData, not a map by
 * type. Its Celsius scale has nine steps, 7 through 15, rising by one with a distinct color string
 * each. This gives the longest scale among these previews. No map points are passed to this view,
 * and mapMaskLink is left empty.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.measurements

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import nl.obvomex.weer.models.MeasurementUnit
import nl.obvomex.weer.ui.search.previewLocation

@Preview
@Composable
fun MeasurementsScaleDetailViewPreview() {
    // Values run in ascending order with no gaps, so the nine steps cover 7 to 15 inclusive; the
    // sibling preview reuses the 9, 10 and 11 entries unchanged.
    val data = MeasurementData(
        mapMaskLink = "",
        scale = Scale(
            list = listOf(
                ScaleStep(
                    value = 7,
                    color = "#018D92"
                ),
                ScaleStep(
                    value = 8,
                    color = "#068C7F"
                ),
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
                ),
                ScaleStep(
                    value = 12,
                    color = "#57950A"
                ),
                ScaleStep(
                    value = 13,
                    color = "#649C0A"
                ),
                ScaleStep(
                    value = 14,
                    color = "#70A109"
                ),
                ScaleStep(
                    value = 15,
                    color = "#7DA709"
                )
            ),
            unit = MeasurementUnit.degreeCelsius
        ),
        time = "09:41"
    )
    // The same previewLocation helper from the search package supplies the location in all the
    // detail previews here.
    val location = previewLocation()
    // The same selectedLocationIndex, locationsCount and no-op loadSelected are used in the
    // two-scale preview, so the two renders differ only in step count.
    MeasurementsScaleDetailView(
        state = data,
        location = location,
        selectedLocationIndex = 1,
        locationsCount = 3,
        loadSelected = {}
    )
}
