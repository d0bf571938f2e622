/*
 * Exposes the home screen's state as StateFlows built from the injected use cases, each shared in
 * viewModelScope with a five-second WhileSubscribed window and a loading or empty initial value.
 * Maintenance banner state is private and changes only when a caller invokes one of the two
 * maintenance methods. Location edits flow the other way, saved through the settings repository.
 */
package nl.obvomex.weer.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

import nl.obvomex.weer.network.config.AppRemoteConfigProvider
import nl.obvomex.weer.repository.AppSettingsRepository
import nl.obvomex.weer.ui.main.alerts.AlertSnapshotState
import nl.obvomex.weer.ui.main.alerts.AlertsSnapshotUseCase
import nl.obvomex.weer.ui.main.location.weather.WeatherSnapshotUseCase
import nl.obvomex.weer.ui.main.precipitation.PrecipitationUseCase
import nl.obvomex.weer.ui.maintance.main.MaintenanceRecommendedState
import nl.obvomex.weer.ui.maintance.toMaintenanceRecommendedType

@HiltViewModel
class MainViewModel
@Inject constructor(
    private val appSettingsRepository: AppSettingsRepository,
    weatherSnapshotUseCase: WeatherSnapshotUseCase,
    alertsSnapshotUseCase: AlertsSnapshotUseCase,
    precipitationUseCase: PrecipitationUseCase,
    private val configRepository: AppRemoteConfigProvider
) : ViewModel() {

    // The one-shot use-case call runs only while this flow is collected, and a collector arriving
    // after more than five seconds without subscribers reruns it.
    val alertSnapshotState: StateFlow<AlertSnapshotState> = flow {
        emit(alertsSnapshotUseCase.invoke())
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = AlertSnapshotState.Loading
    )

    // Until map data arrives, collectors see an empty frame list stamped with the time this
    // ViewModel was created.
    val precipitationMapData = precipitationUseCase.getPrecipitationMapData(PrecipitationContext.Home).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = PrecipitationMapData(framesCreatedAt = Clock.System.now(), frames = persistentListOf())
    )

    val weatherLocationUIState = weatherSnapshotUseCase.locationsState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = WeatherLocationUIState(isLoading = true)
    )
    // The initial value below matches this default, so collectors see no change until an update
    // method runs.
    private val _maintenanceState = MutableStateFlow(MaintenanceRecommendedState())

    val maintenanceState: StateFlow<MaintenanceRecommendedState> = _maintenanceState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = MaintenanceRecommendedState()
    )

    // Saves only the location of each item, keeping list order; the save is cancelled if the
    // ViewModel is cleared first.
    fun updateLocations(data: List<WeatherLocationData>) {
        viewModelScope.launch {
            appSettingsRepository.saveNewLocations(data.map { it.location })
        }
    }

    fun updateMaintenanceState() {
        _maintenanceState.update {
            // MutableStateFlow.update can rerun this block when another write races it, so the
            // config client may be fetched more than once; the previous state is ignored.
            val currentState = configRepository.getAppRemoteConfigClient(true)

            val maintenanceType = currentState.appState.toMaintenanceRecommendedType(
                currentState.getBooleanFlag("maintenance")
            )
            // A non-null type always shows the banner again, so calling this after the hide method
            // below undoes the hide.
            if (maintenanceType != null) {
                MaintenanceRecommendedState(
                    maintenanceType = maintenanceType,
                    showBanner = true
                )
            } else {
                MaintenanceRecommendedState(
                    showBanner = false
                )
            }
        }
    }

    // Keeps the current maintenance type and clears only the banner flag.
    fun updateMaintenanceStateWithHideBanner() {
        _maintenanceState.update { current ->
            current.copy(
                showBanner = false
            )
        }
    }
}
