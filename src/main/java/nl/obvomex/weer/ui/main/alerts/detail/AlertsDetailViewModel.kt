/*
 * Exposes the alerts detail state as a StateFlow that starts as Loading, runs the use case at
 * once, then reruns it after each refresh interval. The loop ends only when the flow is cancelled.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import nl.obvomex.weer.network.config.AppRemoteConfigProvider

@HiltViewModel
class AlertsDetailViewModel @Inject constructor(
    alertsDetailUseCase: AlertsDetailUseCase,
    private val configProvider: AppRemoteConfigProvider
) : ViewModel() {
    val alertDetailState : StateFlow<AlertsDetailState>
        = flow {
        // The remote config's refresh interval is read as seconds, and only once per flow
        // collection.
        val interval = configProvider.getAppRemoteConfigClient().refreshInterval.toDuration(
            DurationUnit.SECONDS)
        emit(alertsDetailUseCase())
        // Reload the alerts at the configured refresh interval
        while (true) {
            delay(interval.inWholeMilliseconds)
            emit(alertsDetailUseCase())
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AlertsDetailState.Loading)
}
