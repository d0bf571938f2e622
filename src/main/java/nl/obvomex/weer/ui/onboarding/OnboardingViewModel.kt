/*
 * Finishes onboarding: skipping, granting or denying permission each record completion in the
 * settings repository, and grant or denial then set canCloseScreen so the UI can close. A user
 * counts as existing when the default shared preferences hold a "has_finish_wizard" key, and only
 * for them the Firebase messaging token is registered again.
 */
package nl.obvomex.weer.ui.onboarding

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nl.obvomex.weer.notification.RegisterTokenUseCase
import nl.obvomex.weer.repository.AppSettingsRepository
import nl.obvomex.weer.ui.settings.NotificationSettingsUseCase
import nl.obvomex.weer.util.getFirebaseToken

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val appSettings: AppSettingsRepository,
    private val settingsUseCase: NotificationSettingsUseCase,
    private val registerToken: RegisterTokenUseCase,
    @param:ApplicationContext private val context: Context) : ViewModel() {
    /**
     * Stays null until permissionGranted or permissionDenied sets Unit; skipOnboarding never sets
     * it.
     */
    val canCloseScreen = MutableStateFlow<Unit?>(null)
    val isExistingUser: StateFlow<Boolean>

    init {
        // The preference is read once, at construction, so later changes are not reflected; false
        // shows until collection starts.
        isExistingUser = flowOf(hasFinishedWizard()).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    }
    fun skipOnboarding(): Job = viewModelScope.launch {
        appSettings.setDidCompleteOnboarding(true)
    }
    fun permissionGranted(): Job = viewModelScope.launch {
        // Set the default notification settings.
        settingsUseCase.saveWeatherWarningToggles(true, true, false, false, emptyList())
        // This launches a separate coroutine, so completion is saved without waiting for token
        // registration.
        if (hasFinishedWizard()) registerExistingFirebaseToken()
        appSettings.setDidCompleteOnboarding(true)
        canCloseScreen.value = Unit
    }

    fun permissionDenied() {
        viewModelScope.launch {
            if (hasFinishedWizard()) {
                registerExistingFirebaseToken()
            }
            appSettings.setDidCompleteOnboarding(true)
            canCloseScreen.value = Unit
        }
    }

    fun registerExistingFirebaseToken() {
        viewModelScope.launch {
            // A null token skips registration.
            getFirebaseToken()?.let { token ->
                registerToken.registerMessagingToken(token)
            }
        }
    }

    /**
     * Only the key's presence counts, not its stored value.
     */
    fun hasFinishedWizard(): Boolean =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
            .contains("has_finish_wizard")
}
