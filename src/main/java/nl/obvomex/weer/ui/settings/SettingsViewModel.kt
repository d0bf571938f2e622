/*
 * Exposes notification settings from the use case as a state flow tied to the view model's scope,
 * and writes warning and seismic choices back. Each save clears canCloseScreen before launching a
 * coroutine and sets it again once the use case call returns, so the screen can hold off closing
 * while a write runs.
 */
package nl.obvomex.weer.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nl.obvomex.weer.ui.settings.seismic.SeismicState
import nl.obvomex.weer.ui.settings.warning.WarningState

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val settingsUseCase: NotificationSettingsUseCase
) : ViewModel() {

    /**
     * The upstream stays collected for five seconds after the last collector leaves, so a short
     * gap such as a configuration change doesn't restart it; until its first value arrives,
     * collectors see a loading state.
     */
    val settingsState: StateFlow<SettingsState> = settingsUseCase
        .getObservableSettings()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = SettingsState(isLoading = true)
        )

    /**
     * Starts true, so the screen can close while no save has been started.
     */
    val canCloseScreen = MutableStateFlow(true)

    fun saveNewWarningSettings(state: WarningState.Success?) {
        // A null state means nothing is saved and canCloseScreen keeps its current value.
        if (state == null) return

        canCloseScreen.value = false
        viewModelScope.launch {
            settingsUseCase.saveWeatherWarningToggles(
                areRedEnabled = state.isRedEnabled,
                areOrangeEnabled = state.isOrangeEnabled,
                areYellowEnabled = state.isYellowEnabled,
                areLocalWarningsEnabled = state.useMyLocation,
                selectedProvinces = state.selectedRegions
            )
            // Reached only after the suspending save call returns.
            canCloseScreen.value = true
        }
    }

    fun saveNewSeismicSettings(state: SeismicState.Success?) {
        if (state == null) return
        canCloseScreen.value = false
        viewModelScope.launch {
            settingsUseCase.saveDetailSeismicSettings(
                state.hasNatural,
                state.hasInduced,
                state.hasOther,
                state.hasUnreviewed
            )
            canCloseScreen.value = true
        }
    }
}
