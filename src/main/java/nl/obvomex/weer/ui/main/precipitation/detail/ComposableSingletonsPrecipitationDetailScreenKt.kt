package nl.obvomex.weer.ui.main.precipitation.detail

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.ui.main.emptyPrecipitationMapData
import nl.obvomex.weer.ui.main.precipitation.detail.measurements.MeasurementsState
import nl.obvomex.weer.ui.main.precipitation.detail.seismic.SeismicActivityState
import nl.obvomex.weer.ui.search.previewLocation

@Suppress("ktlint:standard:property-naming")
object `ComposableSingletons$PrecipitationDetailScreenKt` {
    /**
     * Detail screen with an empty rain graph. It differs from lambda-2 only in graphData, so the
     * pair shows the empty and populated graph states side by side.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        PrecipitationDetailScreen(
            selectedRadarType = RadarType.RAIN,
            selectedLocation = previewLocation(locationType = LocationType.live),
            selectedGraphTimeOffset = 1,
            daysForecastCount = 3,
            isShowingLoadingMapsIndicator = false,
            mapPoints = MapPoints(points = MockRadarData.mapPoints),
            precipitationMapData = emptyPrecipitationMapData,
            graphData = MockRadarData.emptyRainGraphData,
            seismicActivityData = SeismicActivityState(null, null, true),
            measurementsData = MeasurementsState(),
            onGraphScrolled = { it: Int -> },
            navigator = EmptyDestinationsNavigator,
        )
    }

    /**
     * Same inputs as lambda-1 but with populated rain graph data. EmptyDestinationsNavigator
     * performs no navigation, so nothing on screen can leave it.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        PrecipitationDetailScreen(
            selectedRadarType = RadarType.RAIN,
            selectedLocation = previewLocation(locationType = LocationType.live),
            selectedGraphTimeOffset = 1,
            daysForecastCount = 3,
            isShowingLoadingMapsIndicator = false,
            mapPoints = MapPoints(points = MockRadarData.mapPoints),
            precipitationMapData = emptyPrecipitationMapData,
            graphData = MockRadarData.rainGraphData,
            seismicActivityData = SeismicActivityState(null, null, true),
            measurementsData = MeasurementsState(),
            onGraphScrolled = { it: Int -> },
            navigator = EmptyDestinationsNavigator,
        )
    }
}
