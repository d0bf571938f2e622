/*
 * Stores the app's settings: saved locations, installation and messaging tokens, onboarding state
 * and the explanation state. Reads come as flows, and each suspend writer returns an AppSettings.
 */
package nl.obvomex.weer.repository

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.repository.data.AppSettings

/**
 * Interface that defines the public functions for a app settings repository.
 */
interface AppSettingsRepository {
    suspend fun addNewLocation(loc: WeatherLocation): AppSettings

    suspend fun deleteAllData(): AppSettings

    /**
     * The location is picked by its name, not by a WeatherLocation.
     */
    suspend fun deleteLocation(name: String): AppSettings

    val appSettingsFlow: Flow<AppSettings>

    val installationToken: Flow<UUID>

    val didCompleteOnboarding: Flow<Boolean>

    val messagingToken: Flow<String>

    val didShowExplanation: Flow<NotificationsExplanation>

    val savedLocations: Flow<List<WeatherLocation>>

    val isTrackingLive: Flow<Boolean>

    /**
     * The answer is a flow, so it can change while it is collected.
     */
    fun isLocationUnknown(location: WeatherLocation): Flow<Boolean>

    suspend fun registerMessagingToken(token: String): AppSettings

    suspend fun saveNewLocations(locations: List<WeatherLocation>): AppSettings

    suspend fun setInstallationToken(token: String): AppSettings

    suspend fun setDidCompleteOnboarding(completeOnboarding: Boolean): AppSettings

    suspend fun setDidShowExplanation(explanation: NotificationsExplanation): AppSettings
}
