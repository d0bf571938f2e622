/*
 * Lays out the temperature measurements detail inside a column: a map with the mask image on top
 * and the scale panel below, sharing the height by weight. Both children read the TEMPERATURE
 * entry of the state, so the state must contain it, and the states built by the use case always
 * do. The map's weight depends on the screen height. A preview renders the layout with sample
 * data.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.measurements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentMapOf
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.ui.main.precipitation.detail.MapPoints
import nl.obvomex.weer.ui.main.precipitation.detail.MockRadarData
import nl.obvomex.weer.ui.search.previewLocation
import nl.obvomex.weer.ui.theme.AppTheme

@Composable
fun ColumnScope.MeasurementsDetailView(
    state: MeasurementsState,
    mapPoints: MapPoints,
    location: WeatherLocation?,
    selected: Int,
    count: Int,
    loadSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val configuration = LocalConfiguration.current
    // The scale panel has weight 1, so a map weight of 2 gives the map two thirds of the column's
    // height and 1.5 gives it three fifths.
    val mapWeight = calculateMapWeight(configuration.screenHeightDp.dp)

    val mapMaskLink = state.measurements[MeasurementType.TEMPERATURE]!!.mapMaskLink

    MeasurementsMapView(
        modifier = modifier
            .fillMaxSize()
            .weight(mapWeight),
        mapPoints = mapPoints,
        imageUrl = mapMaskLink,
    )

    val measurementsScaleData = state.measurements[MeasurementType.TEMPERATURE]!!
    MeasurementsScaleDetailView(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        state = measurementsScaleData,
        location = location,
        selectedLocationIndex = selected,
        locationsCount = count,
        loadSelected = loadSelected,
    )
}

/**
 * Compares a third of the screen height with 220dp. For example, 800dp gives about 266.7dp and a
 * weight of 2, while 660dp gives exactly 220dp, which is not greater, so the weight is 1.5.
 */
fun calculateMapWeight(screenHeight: Dp) = if ((screenHeight / 3) > 220.dp) 2f else 1.5f

@Preview(showBackground = false, locale = "nl")
@Composable
private fun Preview_MeasurementsDetailView() {
    AppTheme {
        Column {
            MeasurementsDetailView(
                state = MeasurementsState(persistentMapOf(MeasurementType.TEMPERATURE to previewMeasurementData)),
                mapPoints = MapPoints(MockRadarData.mapPoints),
                location = previewLocation(),
                selected = 1,
                count = 1,
                loadSelected = { },
            )
        }
    }
}
