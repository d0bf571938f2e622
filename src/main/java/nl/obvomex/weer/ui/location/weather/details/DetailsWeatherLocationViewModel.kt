/*
 * Holds the weather details screen state for one location and reloads it whenever the date
 * changes. The first state uses the date from the navigation arguments, the days the use case
 * computes for it, no alerts and a loading flag. Construction starts the first load. Each later
 * load cancels the running one before it asks the use case for a new state. The choices for the
 * precise graph and the day graph are kept apart, and both start at rain.
 */
package nl.obvomex.weer.ui.location.weather.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.destinations.DetailsWeatherLocationRouteDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDateTime
import nl.obvomex.weer.ui.location.weather.details.graphs.model.GraphType

@HiltViewModel
class DetailsWeatherLocationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: GetDetailsWeatherLocationUseCase
) : ViewModel() {

    /**
     * Read once from the saved state handle; location and knownAlerts feed every load, while date
     * is used only for the first state and first load.
     */
    private val args: DetailsWeatherLocationArg =
        DetailsWeatherLocationRouteDestination.argsFrom(savedStateHandle)

    private val _preciseGraphType = MutableStateFlow(GraphType.RAIN)
    private val _dayGraphType = MutableStateFlow(GraphType.RAIN)

    /**
     * Only the newest launch is kept here, so loadDetails can cancel it before starting another.
     */
    private var loadJob: Job? = null

    private val _state = MutableStateFlow(
        value = DetailsWeatherState(
            dateTime = args.date,
            days = useCase.calculateTimeframe(args.date),
            alerts = null,
            timelineData = TimelineData.Empty,
            isLoading = true,
        )
    )

    /**
     * stateIn starts from the current state value and keeps the upstream shared for 5000 ms after
     * the last collector stops.
     */
    val state: StateFlow<DetailsWeatherState> = _state
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            _state.value,
        )
    val preciseGraphType: StateFlow<GraphType> = _preciseGraphType
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            GraphType.RAIN,
        )

    val dayGraphType: StateFlow<GraphType> = _dayGraphType
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            GraphType.RAIN,
        )

    init {
        loadDetails(args.date)
    }

    fun updateDate(newDate: LocalDateTime) {
        // Date and loading flag change at once, so the screen reacts before the result arrives;
        // days keeps its old list until the use case result replaces the state.
        _state.value = _state.value.copy(dateTime = newDate, isLoading = true)
        loadDetails(newDate)
    }

    fun loadDetails(time: LocalDateTime) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The use case result replaces the whole state, including the dateTime and isLoading
            // set in updateDate. Earlier launches are cancelled, so only the latest load sets
            // the state.
            _state.update {
                useCase(
                    location = args.location,
                    date = time,
                    alertCache = args.knownAlerts,
                )
            }
        }
    }

    /**
     * precise defaults to true, so onGraphChange(GraphType.RAIN) changes only the precise graph.
     */
    fun onGraphChange(graphType: GraphType, precise: Boolean = true) {
        if (precise) {
            _preciseGraphType.value = graphType
        } else {
            _dayGraphType.value = graphType
        }
    }
}
