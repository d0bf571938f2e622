/*
 * Shows a detail screen that switches among a rain radar view, an earthquake view and a
 * measurements view. PrecipitationDetailRoute collects the view model's flows and passes plain
 * values down to PrecipitationDetailScreen, which draws the top bar and the chosen view. The
 * chosen view lives only in the screen's local state: the top bar's dropdown changes it, and its
 * back action pops the navigator. Location changes go from the radar and measurements views back
 * to the model through loadSelected.
 */
package nl.obvomex.weer.ui.main.precipitation.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.ui.main.PrecipitationMapData
import nl.obvomex.weer.ui.main.emptyPrecipitationMapData
import nl.obvomex.weer.ui.main.precipitation.detail.measurements.MeasurementsDetailView
import nl.obvomex.weer.ui.main.precipitation.detail.measurements.MeasurementsState
import nl.obvomex.weer.ui.main.precipitation.detail.radar.PrecipitationDetailRadarView
import nl.obvomex.weer.ui.main.precipitation.detail.seismic.SeismicActivityState
import nl.obvomex.weer.ui.main.precipitation.detail.seismic.SeismicDetailView
import nl.obvomex.weer.ui.theme.AppTheme

/**
 * Turns the view model's state into plain values so PrecipitationDetailScreen can be previewed and
 * tested without a view model. Each flow is collected only while the lifecycle is at least
 * STARTED.
 */
@Composable
fun PrecipitationDetailRoute(
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    model: PrecipitationDetailViewModel = hiltViewModel<PrecipitationDetailViewModel>(),
) {
    val locationCount by model.locationCount.collectAsStateWithLifecycle()
    val selectedIndex by model.selectedIndex.collectAsStateWithLifecycle()
    val location by model.selectedLocation.collectAsStateWithLifecycle()
    val isLoading by model.isLoading.collectAsStateWithLifecycle()
    val mapPoints by model.mapPoints.collectAsStateWithLifecycle()
    val precipitationGraphData by model.precipitationGraphData.collectAsStateWithLifecycle()
    val precipitationMapData by model.precipitationMapData.collectAsStateWithLifecycle()
    val seismicActivity by model.seismicActivityState.collectAsStateWithLifecycle()
    val measurementsActivity by model.measurementsState.collectAsStateWithLifecycle()

    // Read once rather than collected, and used as an index into RadarType.entries in declaration
    // order. It must lie in 0 until entries.size, or the lookup below throws.
    val startingView = model.startingView

    PrecipitationDetailScreen(
        RadarType.entries[startingView],
        location,
        selectedIndex,
        locationCount,
        isLoading,
        mapPoints,
        precipitationMapData,
        precipitationGraphData,
        seismicActivity,
        measurementsActivity,
        loadSelected = model::loadSelected,
        navigator,
        modifier,
    )
}

/**
 * Stateless apart from which view is shown; all data and the loadSelected callback come from the
 * caller.
 */
@Composable
fun PrecipitationDetailScreen(
    startingView: RadarType,
    selectedLocation: WeatherLocation?,
    selectedLocationIndex: Int,
    locationsCount: Int,
    isLoading: Boolean,
    mapPoints: MapPoints,
    precipitationMapData: PrecipitationMapData,
    precipitationGraphData: PrecipitationLineGraphData,
    seismicActivity: SeismicActivityState,
    measurementsState: MeasurementsState,
    loadSelected: (Int) -> Unit,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so startingView only seeds the first value. A later different
    // startingView is ignored while the screen stays composed. The choice is not saved and starts
    // over from startingView when the screen is composed anew.
    var selectedView by remember { mutableStateOf(startingView) }
    // The dropdown hands back its choice untyped, and the cast throws ClassCastException for
    // anything that is not a RadarType.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBarWithNavigationAndDropDown(
                selectedView,
                onChangeView = { selectedView = it as RadarType },
                onBackNavigation = { navigator.popBackStack() },
                scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
            )
        },
    ) { innerPadding ->

        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Covers the three RadarType entries this screen uses. A new entry needs its own
            // branch here, because the when must stay exhaustive.
            when (selectedView) {
                RadarType.RAIN -> {
                    // Gets the location count as maxValue and the current index as minValue, and
                    // can ask for another location through loadSelected.
                    PrecipitationDetailRadarView(
                        mapPoints = mapPoints,
                        isLoading = isLoading,
                        maxValue = locationsCount,
                        minValue = selectedLocationIndex,
                        precipitationMapData = precipitationMapData,
                        precipitationGraphData = precipitationGraphData,
                        loadSelected = loadSelected,
                        location = selectedLocation,
                    )
                }

                // Depends only on the seismic state; the selected location and index are not
                // passed to it.
                RadarType.EARTHQUAKE -> {
                    SeismicDetailView(seismicActivity = seismicActivity)
                }

                RadarType.TEMPERATURE -> {
                    // Shares mapPoints, the location, the index and the same loadSelected callback
                    // with the radar view. Picking a location in either view reloads the model
                    // state seen by both.
                    MeasurementsDetailView(
                        state = measurementsState,
                        mapPoints = mapPoints,
                        location = selectedLocation,
                        selected = selectedLocationIndex,
                        count = locationsCount,
                        loadSelected = loadSelected,
                    )
                }
            }
        }
    }
}

/**
 * Goes through the route, so the preview's data comes from the injected view model rather than
 * fixed values.
 */
@Preview(showSystemUi = true)
@Composable
fun Preview_PrecipitationDetailScreen() {
    AppTheme {
        PrecipitationDetailRoute(
            EmptyDestinationsNavigator,
            modifier = Modifier,
        )
    }
}

/**
 * Uses fixed empty inputs with the Dutch locale: no location, index and count 0, loading on, and
 * the TEMPERATURE view first.
 */
@Preview(locale = "nl", showSystemUi = true)
@Composable
fun Preview_EmptyPrecipitationDetailScreen() {
    AppTheme {
        PrecipitationDetailScreen(
            RadarType.TEMPERATURE,
            null,
            0,
            0,
            true,
            MapPoints.EMPTY,
            emptyPrecipitationMapData,
            PrecipitationLineGraphData.emptyGraphData,
            SeismicActivityState.NoRecentages(),
            MeasurementsState.Empty,
            loadSelected = {},
            navigator = EmptyDestinationsNavigator,
        )
    }
}
