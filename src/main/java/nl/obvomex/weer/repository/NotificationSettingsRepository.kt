package nl.obvomex.weer.repository

import kotlinx.coroutines.flow.Flow

import nl.obvomex.weer.models.UserNotificationSettings
import nl.obvomex.weer.network.SaveableResult

/**
 * Interface that defines the public functions for a Notification settings repository.
 */
interface NotificationSettingsRepository {

    /**
     * Returns an observable flow to access the user settings from a [SaveableResult] object.
     */
    val observableSettings: Flow<SaveableResult<UserNotificationSettings>>

    /**
     * Suspending. Returns Unit or the suspension marker. The four toggles and the list of disabled
     * warning ids are saved in one call.
     */
    suspend fun saveWeatherWarningToggles(isRedEnabled: Boolean, isOrangeEnabled: Boolean, isYellowEnabled: Boolean, useMyLocation: Boolean, select: List<Int>)

    /**
     * Saves all four seismic detail flags together in one call.
     */
    suspend fun saveDetailSeismicSettings(natural: Boolean, induced: Boolean, other: Boolean, unreviewed: Boolean)
}
