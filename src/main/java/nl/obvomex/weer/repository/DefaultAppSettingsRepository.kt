/*
 * Persists the app's settings in a protobuf-backed DataStore file and exposes each setting as a
 * Flow mapped from one shared settings flow. Reads all start from appSettingsFlow, which replaces
 * read IO errors with the default settings. Every write goes through updateData, which applies its
 * transform to the latest stored value and returns the settings as saved. Only some writes switch
 * to the injected dispatcher first; the rest run in the caller's context. Collecting
 * installationToken can itself write, because it creates and saves an ID the first time it finds
 * none.
 */
package nl.obvomex.weer.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import nl.obvomex.weer.di.IoDispatcher
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.flag.feature.flags.TestSetting
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.repository.data.AppSettings
import nl.obvomex.weer.repository.data.AppSettingsSerializer
import nl.obvomex.weer.repository.data.LocationTypeProto
import nl.obvomex.weer.repository.data.mapToWeatherLocation
import nl.obvomex.weer.repository.data.toSavedLocation
import nl.obvomex.weer.repository.data.toSavedLocationList
import nl.obvomex.weer.ui.search.isLive
import timber.log.Timber
import java.io.IOException
import java.util.LinkedHashSet
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultAppSettingsRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : AppSettingsRepository {

    private val Context.appSettingsStore: DataStore<AppSettings> by dataStore(
        fileName = "settings.pb",
        serializer = AppSettingsSerializer,
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(
                    context,
                    "app_settings",
                    keysToMigrate = LinkedHashSet(),
                    migrate = { sharedPrefs: SharedPreferencesView, currentData: AppSettings ->
                        if (currentData.version < 1) {
                            currentData.toBuilder().build()
                        } else {
                            currentData
                        }
                    }
                )
            )
        }
    )

    /**
     * After an IOException the collector gets the default settings once and the flow then
     * completes. Any other exception is rethrown to the collector.
     */
    override val appSettingsFlow: Flow<AppSettings> = context.appSettingsStore.data
        .catch { exception ->
            if (exception is IOException) {
                Timber.e(exception, "Error reading sort order preferences.")
                emit(AppSettings.getDefaultInstance())
            } else {
                throw exception
            }
        }

    override val savedLocations: Flow<ImmutableList<WeatherLocation>> = appSettingsFlow.map { preferences ->
        preferences.savedLocationsList.mapToWeatherLocation()
    }

    override val installationToken: Flow<UUID> = appSettingsFlow.map { preferences ->
        val installationId = preferences.installationId

        // An empty installationId means no token has been stored yet, for example after
        // deleteAllData clears every field.
        if (installationId.isNotEmpty()) {
            // UUID.fromString throws IllegalArgumentException if the stored text is not a UUID,
            // such as a malformed string saved through setInstallationToken.
            UUID.fromString(installationId)
        } else {
            Timber.d("Generating installation token now")
            val generatedUUID = UUID.randomUUID()
            // The ID is checked again inside the transform because another write may have stored
            // one since this emission was read. In that case the stored ID is kept and
            // generatedUUID is discarded.
            val stored = context.appSettingsStore.updateData { current ->
                if (current.installationId.isNotEmpty()) current else {
                    RuntimeBehavior.tokenIsSavedForEnvironment()
                    current.toBuilder().setInstallationId(generatedUUID.toString()).build()
                }
            }
            // Returning the stored ID rather than generatedUUID means both branches agree. The
            // write also makes appSettingsFlow emit again, and that emission takes the non-empty
            // branch with the same value.
            UUID.fromString(stored.installationId)
        }
    }


    override val messagingToken: Flow<String> = appSettingsFlow.map { preferences ->
        preferences.messagingToken
    }

    /**
     * This is true when any saved entry has the LIVE type, and false for an empty list.
     */
    override val isTrackingLive: Flow<Boolean> = appSettingsFlow.map { preferences ->
        preferences.savedLocationsList.any { it.locationType == LocationTypeProto.LIVE }

    }

    override val didCompleteOnboarding: Flow<Boolean> = appSettingsFlow.map { preferences ->
        preferences.didCompleteOnboarding
    }

    /**
     * While the test flag is on, the stored values are ignored and a NotificationsExplanation
     * built from its defaults is emitted instead.
     */
    override val didShowExplanation: Flow<NotificationsExplanation> =
        appSettingsFlow.map { preferences ->
            if (RuntimeBehavior.isFeatureEnabled(TestSetting.ALWAYS_SHOW_WARNING_EXPLANATION)) NotificationsExplanation()
            else NotificationsExplanation(
                didShowExplanationCodeYellow = preferences.didShowExplanationCodeYellow,
                didShowExplanationCodeOrange = preferences.didShowExplanationCodeOrange
            )

        }

    /**
     * Unlike the generating path in installationToken, this overwrites any existing ID without
     * checking.
     */
    override suspend fun setInstallationToken(token: String): AppSettings {
        return context.appSettingsStore.updateData { preferences ->
            RuntimeBehavior.tokenIsSavedForEnvironment()
            preferences.toBuilder().setInstallationId(token).build()
        }
    }

    override fun isLocationUnknown(weatherLocation: WeatherLocation): Flow<Boolean> {
        return appSettingsFlow.map { preferences ->
            val isLive = weatherLocation.isLive

            // A live location counts as known if any LIVE entry is saved, whatever its name. Other
            // locations must match both name and disambiguator, so a saved entry with the same
            // name but a different disambiguator still leaves the location unknown.
            return@map if (isLive) {
                preferences.savedLocationsList.none { it.locationType == LocationTypeProto.LIVE }
            } else {
                preferences.savedLocationsList.none {
                    it.name == weatherLocation.name && it.disambiguator == weatherLocation.disambiguator
                }
            }
        }
    }

    override suspend fun addNewLocation(location: WeatherLocation): AppSettings {
        return context.appSettingsStore.updateData { preferences ->
            val savedLocations = preferences.savedLocationsList
            val temp = location.toSavedLocation()
            // contains compares with equals on the converted entry, so every converted field must
            // match. This is stricter than the name-and-disambiguator check in isLocationUnknown.
            if (savedLocations.contains(temp)) {
                Timber.e("Location is already saved, silently ignoring for now")
                preferences
            } else {
                preferences.toBuilder().addSavedLocations(temp).build()
            }
        }
    }

    override suspend fun deleteLocation(weatherLocationId: String): AppSettings {
        return context.appSettingsStore.updateData { preferences ->
            val resultSavedLocations =
                preferences.savedLocationsList.filterNot { it.id == weatherLocationId }
            // Every entry with this id is removed. If none matches, the list is rebuilt unchanged.
            preferences.toBuilder().clearSavedLocations().addAllSavedLocations(resultSavedLocations)
                .build()
        }
    }

    /**
     * Replaces the whole list in the input order. An empty list removes all saved locations.
     */
    override suspend fun saveNewLocations(list: List<WeatherLocation>): AppSettings {
        return context.appSettingsStore.updateData { preferences ->
            preferences.toBuilder().clearSavedLocations()
                .addAllSavedLocations(list.toSavedLocationList())
                .build()
        }
    }

    override suspend fun registerMessagingToken(messagingToken: String): AppSettings {
        // This setter and the next three run on the injected dispatcher. The earlier writes use
        // the caller's context.
        return withContext(dispatcher) {
            context.appSettingsStore.updateData { preferences ->
                preferences.toBuilder().setMessagingToken(messagingToken).build()
            }
        }
    }

    override suspend fun setDidShowExplanation(explanation: NotificationsExplanation): AppSettings {
        return withContext(dispatcher) {
            context.appSettingsStore.updateData { preferences ->
                preferences.toBuilder()
                    .setDidShowExplanationCodeYellow(explanation.didShowExplanationCodeYellow)
                    .setDidShowExplanationCodeOrange(explanation.didShowExplanationCodeOrange)
                    .build()
            }
        }
    }

    override suspend fun setDidCompleteOnboarding(isOnboarded: Boolean): AppSettings {
        return withContext(dispatcher) {
            context.appSettingsStore.updateData { preferences ->
                preferences.toBuilder().setDidCompleteOnboarding(isOnboarded).build()
            }
        }
    }

    /**
     * clear() resets every field to its default, including installationId and the saved locations.
     * The next installationToken emission therefore generates and stores a new UUID.
     */
    override suspend fun deleteAllData(): AppSettings = withContext(dispatcher) {
        context.appSettingsStore.updateData { preferences ->
            preferences.toBuilder().clear().build()
        }
    }
}
