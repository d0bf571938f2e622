/*
 * Lists the startup outcomes: a loading state, onboarding, normal app start, a required update,
 * and completed boarding.
 */
package nl.obvomex.weer

import androidx.compose.runtime.Stable

@Stable
sealed class StartupAppState {
    data object Loading : StartupAppState()

    data object StartOnboarding : StartupAppState()

    data object StartApp : StartupAppState()

    data object StartRequiredUpdate : StartupAppState()

    data object BoardingCompleted : StartupAppState()
}
