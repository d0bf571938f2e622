/*
 * Keeps the change-location screen's state, which starts from its navigation arguments, and saves
 * edits through the settings repository. A save publishes the new list with isDone set, and
 * clearCompleted then resets isDone to null so the one-shot signal is consumed.
 */
package nl.obvomex.weer.ui.location.change

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ramcosta.composedestinations.generated.destinations.ChangeLocationRouteDestination

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import nl.obvomex.weer.repository.AppSettingsRepository
import nl.obvomex.weer.ui.main.WeatherLocationData

@HiltViewModel
class ChangeLocationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appSettingsRepository: AppSettingsRepository,
) : ViewModel() {
    private val currentArgs: ChangeLocationScreenNavArgs = ChangeLocationRouteDestination.argsFrom(savedStateHandle)

    private val uiStateInternal = MutableStateFlow(ChangeLocationUIState(data = currentArgs.weatherLocationList))
    val uiState: StateFlow<ChangeLocationUIState> = uiStateInternal

    /**
     * Only each entry's location is saved, and the state updates after saveNewLocations returns,
     * so isDone signals a finished save.
     */
    fun updateLocations(data: List<WeatherLocationData>): Job =
        viewModelScope.launch {
            appSettingsRepository.saveNewLocations(
                locations = data.map { it.location }
            )
            uiStateInternal.value = ChangeLocationUIState(data = data, isDone = Unit)
        }

    fun clearCompleted() {
        // copy keeps the current list and changes only the flag.
        uiStateInternal.value = uiState.value.copy(isDone = null)
    }

}
