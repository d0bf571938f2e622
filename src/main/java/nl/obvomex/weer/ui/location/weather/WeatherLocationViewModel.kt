/*
 * Backs a weather screen for one location taken from navigation arguments. It loads weather once
 * through the use case, follows the settings repository to tell whether the location is a preview,
 * and signals when an add or delete has finished. Each StateFlow keeps its upstream for 5 seconds
 * after the last collector leaves. The UI must call clearSaveStarted after handling the signal.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.destinations.WeatherLocationRouteDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nl.obvomex.weer.repository.AppSettingsRepository

@HiltViewModel
class WeatherLocationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    useCase: GetLocationWeatherUseCase,
    private val appSettingsRepository: AppSettingsRepository,
) : ViewModel() {

    private val locationArg = WeatherLocationRouteDestination.argsFrom(savedStateHandle)

    // A location that is not yet saved in the settings is shown as a preview
    val isForPreview = (locationArg.location?.let {
        // The navigation isPreview value is only the initial state. Without a location object, the
        // state becomes false once collected.
        appSettingsRepository.isLocationUnknown(it)
    } ?: flowOf(false)).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000),
        locationArg.isPreview
    )

    /**
     * Null means nothing is pending, and Unit means a save finished. An equal value is not
     * re-emitted, so the state must be reset to null before a later save can signal again.
     */
    private val _isSaveStarted = MutableStateFlow<Unit?>(null)
    val isSaveStarted = _isSaveStarted.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), null
    )

    val weatherState = flow {
        // Here locationId takes priority over the location object's id, and both may be null.
        val myLoc = locationArg.locationId ?: locationArg.location?.id
        this.emit(
            useCase.invoke(
                locationArg.location,
                myLoc,
                locationArg.temperature,
            )
        )
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000),
        WeatherState.Loading(
            locationName = locationArg.location?.name ?: "",
            isLive = locationArg.isLive,
            temperature = locationArg.temperature,
            debugId = "initial loading"
        )
    )

    fun deleteLocation() = viewModelScope.launch {
        // This order is the reverse of weatherState's. If neither id exists, nothing is deleted
        // and no signal is sent.
        appSettingsRepository.deleteLocation(
            locationArg.location?.id ?: locationArg.locationId
                ?: return@launch
        )

        _isSaveStarted.emit(Unit)
    }

    fun addNewLocation() = viewModelScope.launch {
        // Without a location object, nothing is added and no signal is sent.
        appSettingsRepository.addNewLocation(locationArg.location ?: return@launch)
        _isSaveStarted.emit(Unit)
    }

    fun clearSaveStarted() = viewModelScope.launch {
        _isSaveStarted.emit(null)
    }
}
