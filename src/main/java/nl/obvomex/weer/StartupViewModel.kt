/*
 * Decides which startup screen to show by combining three inputs into one StartupAppState stream:
 * whether onboarding was completed, a short splash delay, and the result of the remote config
 * fetch. The init block registers the remote flag provider, then starts the config fetch and the
 * messaging-token registration as separate coroutines. The state stays Loading until the fetch
 * returns true. After that, onboarding status and the remote app state choose between onboarding,
 * a required update, or the app.
 */
package nl.obvomex.weer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.flag.feature.flags.provider.RemoteFlagConfigProvider
import nl.obvomex.weer.network.config.AppRemoteConfigProvider
import nl.obvomex.weer.notification.RegisterTokenUseCase
import nl.obvomex.weer.repository.AppSettingsRepository
import nl.obvomex.weer.ui.maintance.toMaintenanceType
import nl.obvomex.weer.util.getFirebaseToken

@HiltViewModel
class StartupViewModel @Inject constructor(
    appSettings: AppSettingsRepository,
    remoteFlagProvider: RemoteFlagConfigProvider,
    private val configRepository: AppRemoteConfigProvider,
    private val registerTokenUseCase: RegisterTokenUseCase
) : ViewModel() {

    /**
     * combine emits nothing until every source has emitted once, so Loading lasts at least 150 ms.
     */
    private val splashScreenTime = flow {
        delay(150)
        emit(Unit)
    }

    /**
     * Holds the Boolean returned by fetchConfig, so a false result keeps startup in Loading.
     */
    private val fetchComplete =
        MutableStateFlow(false)

    init {
        RuntimeBehavior.addProvider(remoteFlagProvider)

        viewModelScope.launch {
            fetchComplete.update { configRepository.fetchConfig() }
        }


        // Runs apart from the config fetch, and a null token skips registration.
        viewModelScope.launch {
            getFirebaseToken()?.let { token ->
                registerTokenUseCase.registerMessagingToken(token, true)
            }
        }
    }

    /**
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves, so a brief resubscribe does not rerun the splash delay.
     */
    val startupState: StateFlow<StartupAppState> = combine(
        appSettings.didCompleteOnboarding,
        splashScreenTime,
        fetchComplete
    ) { didCompleteOnboarding, _, fetchComplete ->
        if (fetchComplete) {
            if (didCompleteOnboarding) {
                // Any non-null maintenance type derived from the remote app state counts as a
                // required update.
                val isRequiredUpdateAvailable =
                    configRepository.getAppRemoteConfigClient().appState.toMaintenanceType() != null
                if (isRequiredUpdateAvailable) {
                    StartupAppState.StartRequiredUpdate
                } else {
                    StartupAppState.StartApp
                }
            } else {
                StartupAppState.StartOnboarding
            }
        } else {
            StartupAppState.Loading

        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), StartupAppState.Loading)

    /**
     * Hands teardown to the config provider, and nothing in this class calls it.
     */
    fun cleanUp() {
        configRepository.cleanup()
    }
}
