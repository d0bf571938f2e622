/*
 * Supplies two fixed renderings of PrecipitationDetailScreen built from MockRadarData and a sample
 * live location. Both open on the rain view with location index 1 of a count of 3, isLoading
 * false, and the empty precipitation map. They pass a seismic state that is loading with no
 * exception and default measurements. Navigation goes to EmptyDestinationsNavigator and the
 * loadSelected callback discards its index, so interacting with either rendering changes no state.
 */
package nl.obvomex.weer.ui.main.precipitation.detail

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.ui.main.emptyPrecipitationMapData
import nl.obvomex.weer.ui.main.precipitation.detail.measurements.MeasurementsState
import nl.obvomex.weer.ui.main.precipitation.detail.seismic.SeismicActivityState
import nl.obvomex.weer.ui.search.previewLocation

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsPrecipitationDetailScreenKt {
    /**
     * Detail screen with an empty rain graph. It differs from lambda-2 only in precipitationGraphData, so the
     * pair shows the empty and populated graph states side by side.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        PrecipitationDetailScreen(
            startingView = RadarType.RAIN,
            selectedLocation = previewLocation(locationType = LocationType.live),
            selectedLocationIndex = 1,
            locationsCount = 3,
            isLoading = false,
            mapPoints = MapPoints(points = MockRadarData.mapPoints),
            precipitationMapData = emptyPrecipitationMapData,
            precipitationGraphData = MockRadarData.emptyRainGraphData,
            seismicActivity = SeismicActivityState(exception = null, isLoading = true),
            measurementsState = MeasurementsState(),
            loadSelected = { it: Int -> },
            navigator = EmptyDestinationsNavigator,
        )
    }

    /**
     * This is the populated counterpart, passing MockRadarData.rainGraphData. The seismic argument
     * is the same loading, error-free state as in lambda-1, so the seismic part looks identical in
     * both renderings.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        PrecipitationDetailScreen(
            startingView = RadarType.RAIN,
            selectedLocation = previewLocation(locationType = LocationType.live),
            selectedLocationIndex = 1,
            locationsCount = 3,
            isLoading = false,
            mapPoints = MapPoints(points = MockRadarData.mapPoints),
            precipitationMapData = emptyPrecipitationMapData,
            precipitationGraphData = MockRadarData.rainGraphData,
            seismicActivity = SeismicActivityState(exception = null, isLoading = true),
            measurementsState = MeasurementsState(),
            loadSelected = { it: Int -> },
            navigator = EmptyDestinationsNavigator,
        )
    }
}
