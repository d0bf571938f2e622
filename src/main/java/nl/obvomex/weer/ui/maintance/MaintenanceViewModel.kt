/*
 * Builds the maintenance screen state from the remote config's app state. State stays at the
 * loading default until updateState is called. That call reads the config client synchronously and
 * stores the result in the private flow. The public flow shares it in viewModelScope and stays
 * active five seconds after the last subscriber leaves.
 */
package nl.obvomex.weer.ui.maintance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import nl.obvomex.weer.network.config.AppRemoteConfigProvider

@HiltViewModel
class MaintenanceViewModel @Inject constructor(
    private val configRepository: AppRemoteConfigProvider
) : ViewModel() {

    private val _maintenanceState = MutableStateFlow(MaintenanceState())

    /**
     * The initial value is the same as the private flow's default, so subscribers see loading
     * first.
     */
    val maintenanceState: StateFlow<MaintenanceState> = _maintenanceState.stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = MaintenanceState()
    )

    fun updateState() {
        // update may rerun this lambda if a concurrent write happens, so the config read can run
        // more than once.
        _maintenanceState.update {
            val maintenanceState =
                configRepository.getAppRemoteConfigClient(true).appState.toMaintenanceType()
            // A mapped type means maintenance is needed; null gives not needed, and the type stays
            // at its default.
            maintenanceState?.let { MaintenanceState(it, true, false) }
                ?: MaintenanceState(MaintenanceType.AppUpdateNeeded, false, false)
        }
    }
}
