/*
 * Drives the precipitation detail screen by turning a navigation argument and the runtime location
 * list into state flows for the UI. The location list, which falls back to a single default entry
 * when empty, is combined with a mutable selected index to give the selected location, the map
 * points and the precipitation graph. The graph is fetched again whenever the selected location or
 * the map frames' creation time changes. loadSelected raises the loading flag and the graph fetch
 * clears it. Each shared flow stops its upstream five seconds after its last subscriber leaves and
 * restarts on the next subscription.
 */
package nl.obvomex.weer.ui.main.precipitation.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ramcosta.composedestinations.generated.destinations.PrecipitationDetailRouteDestination

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

import nl.obvomex.weer.crs.ProjectionClient
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository
import nl.obvomex.weer.ui.main.PrecipitationContext
import nl.obvomex.weer.ui.main.PrecipitationMapData
import nl.obvomex.weer.ui.main.precipitation.PrecipitationUseCase
import nl.obvomex.weer.ui.main.precipitation.detail.measurements.MeasurementsState
import nl.obvomex.weer.ui.main.precipitation.detail.measurements.MeasurementsUseCase
import nl.obvomex.weer.ui.main.precipitation.detail.seismic.SeismicActivityState
import nl.obvomex.weer.ui.main.precipitation.detail.seismic.SeismicUseCase
import nl.obvomex.weer.ui.search.defaultLocation
import nl.obvomex.weer.ui.search.isLive

@HiltViewModel
class PrecipitationDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    precipitationUseCase: PrecipitationUseCase,
    seismicUseCase: SeismicUseCase,
    measurementsUseCase: MeasurementsUseCase,
    runtimeRepository: WeatherLocationRuntimeRepository,
    projectionClient: ProjectionClient,
) : ViewModel() {

    /**
     * Arguments restored from the saved state: location may be null, and startView is exposed
     * unchanged as startingView.
     */
    private val selectedLocationArg = PrecipitationDetailRouteDestination.argsFrom(savedStateHandle)

    // Falls back to the default location when there are no locations to show
    private val locationsToShow = runtimeRepository.includePreview(selectedLocationArg.location)
        .map { locations -> locations.ifEmpty { listOf(defaultLocation) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    /**
     * Reports 0 until the list first emits. After that it is at least 1, because an empty list is
     * replaced by the default location.
     */
    val locationCount = locationsToShow.map { it.size }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 0)

    /**
     * Position in locationsToShow. It starts at 0, so the first location is selected until
     * something changes it.
     */
    private val _selectedIndex = MutableStateFlow(0)
    val selectedIndex = _selectedIndex
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 0)

    /**
     * getOrNull gives null when the index is past the list, for example index 3 with only 2
     * locations, instead of throwing.
     */
    private val _selectedLocation = combine(_selectedIndex, locationsToShow) { i, locations ->
        locations.getOrNull(i)
    }

    val selectedLocation = _selectedLocation.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        null
    )

    private val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), true)

    val precipitationMapData = precipitationUseCase.getPrecipitationMapData(PrecipitationContext.Detail).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        PrecipitationMapData(Clock.System.now(), persistentListOf())
    )

    /**
     * Nulls are dropped, so the graph keeps its last value while no location is selected.
     */
    val precipitationGraphData = _selectedLocation
        .filterNotNull()
        .combine(precipitationMapData.distinctUntilChangedBy { it.framesCreatedAt }) { location, data ->
            _isLoading.value = true
            val graph = precipitationUseCase.getPrecipitationGraph(location, data.framesCreatedAt)
            _isLoading.value = false
            graph
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            PrecipitationLineGraphData.emptyGraphData
        )

    val mapPoints = locationsToShow
        .combine(_selectedIndex) { locations, selectedIndex ->
            val rdLocations = locations.map {
                // Each location is projected to EPSG:28992, and rdLocations keeps the same order,
                // so rdLocations[i] belongs to locations[i] below.
                projectionClient.transform(it.geoPoint, GeoPointProjection.epsg28992)
            }
            val points = locations.mapIndexed { i, loc ->
                MapPoint(
                    locationId = loc.id,
                    locationName = loc.name,
                    geoPoint = rdLocations[i],
                    isLive = loc.isLive,
                    selected = i == selectedIndex,
                )
            }
            MapPoints(points)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), MapPoints(emptyList()))

    /**
     * The use case runs each time the upstream starts, and the initial value shows loading until
     * it returns.
     */
    val seismicActivityState = flow { emit(seismicUseCase()) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            SeismicActivityState(isLoading = true)
        )

    val measurementsState = flow { emit(measurementsUseCase.getTemperatureMeasurements()) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            MeasurementsState()
        )

    val startingView = selectedLocationArg.startView

    init {
        // Preselects the location passed in through navigation, if there is one.
        selectedLocationArg.location?.let { selectLocation(it) }
    }

    fun selectLocation(location: WeatherLocation): Job = viewModelScope.launch {
        // Waits for the first non-empty list so that the initial emptyList placeholder is never
        // searched.
        val locations = locationsToShow.filter { it.isNotEmpty() }.first()
        val index = locations.indexOf(location)
        // Index 0 is already selected and -1 means the location is not in the list, so only
        // positive indexes change the selection. For example, a location at position 2 sets the
        // index to 2.
        if (index > 0) {
            _selectedIndex.value = index
        }
    }

    /**
     * locationCount.first() returns the current state value at once, which is still 0 until the
     * count has been collected, and in that case every index is ignored.
     */
    fun loadSelected(i: Int) = viewModelScope.launch {
        // Loading is raised only when the selection changes; the graph computation clears it after
        // fetching.
        // Indexes beyond the current location count are ignored, so selectedLocation never points
        // past the list.
        if (i < locationCount.first() && i != _selectedIndex.value) {
            _isLoading.value = true
            _selectedIndex.value = i
        }
    }
}
