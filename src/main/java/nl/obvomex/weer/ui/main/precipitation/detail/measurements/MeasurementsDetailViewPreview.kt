/*
 * Shows MeasurementsDetailView in the Compose preview with one temperature entry. A persistent map
 * keyed by MeasurementType holds a single MeasurementData with a two-step Celsius scale. It is
 * wrapped in MeasurementsState and rendered with previewLocation and MockRadarData map points, as
 * location 1 of 3, inside a Column.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.measurements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

import kotlinx.collections.immutable.persistentMapOf

import nl.obvomex.weer.models.MeasurementUnit
import nl.obvomex.weer.ui.main.precipitation.detail.MapPoints
import nl.obvomex.weer.ui.main.precipitation.detail.MockRadarData
import nl.obvomex.weer.ui.search.previewLocation

@Preview
@Composable
fun MeasurementsDetailViewPreview() {
    // Only TEMPERATURE gets an entry, so every other MeasurementType key is absent from the map
    // the view receives.
    val data = persistentMapOf(
        MeasurementType.TEMPERATURE to MeasurementData(
            mapMaskLink = "https://maps.weather.example/temperature/202411111320.png",
            scale = Scale(
                list = listOf(
                    ScaleStep(value = 9, color = "#1B8A50"),
                    ScaleStep(value = 10, color = "#3E890B")
                ),
                unit = MeasurementUnit.degreeCelsius
            ),
            time = "09:41"
        )
    )

    val apiData = MeasurementsState(
        measurements = data,
    )

    val location = previewLocation()

    val mapPoints = MockRadarData.mapPoints
    // The raw mock point list is wrapped in MapPoints because the view takes that type, as the map
    // preview does.
    val mapPointList = MapPoints(points = mapPoints)

    // The Column places the view at the top-start corner of the preview frame.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // loadSelected does nothing, so paging in the preview changes nothing.
        MeasurementsDetailView(
            state = apiData,
            mapPoints = mapPointList,
            location = location,
            selected = 1,
            count = 3,
            loadSelected = {}
        )
    }
}
