/*
 * Keeps the user's notification settings in a state flow and syncs edits with the subscribers API,
 * using the installation token as the key. Observers read observableSettings, which passes cached
 * values through and fetches from the server through SettingsMapFlow while the cache is still
 * null. Each save reads the token, takes the cached settings or fetches them, and replaces either
 * the weather or the seismic half before sending the whole object. forwardWithFallback then caches
 * either the server's reply or the edited settings with the error. responseResult turns each
 * Retrofit call into a Result, and all network work runs on the injected IO dispatcher.
 */
package nl.obvomex.weer.repository

import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import nl.obvomex.weer.apis.SubscribersApi
import nl.obvomex.weer.di.IoDispatcher
import nl.obvomex.weer.models.SeismicNotificationSettings
import nl.obvomex.weer.models.UserNotificationSettings
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.models.WeatherNotificationSettings
import nl.obvomex.weer.models.WeatherRegion
import nl.obvomex.weer.network.SaveableResult
import nl.obvomex.weer.network.errors.DataParsingException
import nl.obvomex.weer.network.errors.EmptyResponseBodyException
import nl.obvomex.weer.network.errors.FAILURE_TO_PARSE
import nl.obvomex.weer.network.errors.INVALID_DATA_STRUCTURE
import nl.obvomex.weer.network.errors.OperationFailException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import timber.log.Timber

class DefaultNotificationSettingsRepository @Inject constructor(
    private val subscribersApi: SubscribersApi,
    private val appSettingsRepository: AppSettingsRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : NotificationSettingsRepository {
    /**
     * Null means no save has happened yet; only forwardWithFallback writes this, so a non-null
     * value always comes from a save attempt.
     */
    private val cachedSettings = MutableStateFlow<SaveableResult<UserNotificationSettings>?>(null)
    override val observableSettings: Flow<SaveableResult<UserNotificationSettings>> =
        SettingsMapFlow(cachedSettings, this)


    /**
     * Called by SettingsMapFlowCollector when the cache is null; the fetched result goes back to
     * that collector, and cachedSettings stays unchanged.
     */
    internal suspend fun loadInCache(): Result<UserNotificationSettings> {
        return withContext(dispatcher) {
            val installationToken = appSettingsRepository.installationToken.first()
            responseResult { subscribersApi.getNotificationSettings(installationToken) }
        }
    }

    override suspend fun saveDetailSeismicSettings(
        hasNatural: Boolean,
        hasInduced: Boolean,
        hasOther: Boolean,
        hasUnreviewed: Boolean
    ) {
        withContext(dispatcher) {
            val installationToken = appSettingsRepository.installationToken.first()
            // An empty cache or a LoadError leads to a fresh fetch, and a failed fetch throws out
            // of this method before anything is sent.
            val current = currentCachedSettings() ?: fetchSettings(installationToken)
            // The seismic arguments are positional in the order induced, natural, unreviewed,
            // other, so this order must match the SeismicNotificationSettings constructor, not
            // this method's parameter order.
            val updated =
                UserNotificationSettings(
                    current.weather,
                    SeismicNotificationSettings(
                        hasInduced,
                        hasNatural,
                        hasUnreviewed,
                        hasOther
                    )
                )

            // The cache is updated whatever the outcome, so observers see a new state even when
            // the request fails.
            responseResult { subscribersApi.updateNotificationSettings(installationToken, updated) }
                .also { getSettingsResponse ->
                    forwardWithFallback(
                        getSettingsResponse,
                        updated,
                        description = "Save for [detail seismic settings]"
                    )
                }
        }
    }

    override suspend fun saveWeatherWarningToggles(
        isRedEnabled: Boolean,
        isOrangeEnabled: Boolean,
        isYellowEnabled: Boolean,
        useMyLocation: Boolean,
        selectedRegions: List<Int>
    ) {
        withContext(dispatcher) {
            val installationToken = appSettingsRepository.installationToken.first()
            val current = currentCachedSettings() ?: fetchSettings(installationToken)
            // The first enabled level in the order yellow, orange, red wins: with yellow off and
            // orange and red on, the result is orange, and with all three off it is none.
            val warnLevel = when {
                isYellowEnabled -> WeatherAlertLevel.yellow
                isOrangeEnabled -> WeatherAlertLevel.orange
                isRedEnabled -> WeatherAlertLevel.red
                else -> WeatherAlertLevel.none
            }
            // Region ids with no matching WeatherRegion entry are dropped, duplicates collapse,
            // and the list follows enum order: [3, 1, 3] yields the entries with values 1 and 3,
            // if both exist.
            val updated = UserNotificationSettings(
                WeatherNotificationSettings(
                    warnLevel,
                    useMyLocation,
                    WeatherRegion.entries.filter { it.value in selectedRegions }
                ),
                current.seismic
            )

            responseResult { subscribersApi.updateNotificationSettings(installationToken, updated) }
                .also { getSettingsResponse ->
                    forwardWithFallback(
                        getSettingsResponse,
                        updated,
                        description = "Save for [weather warning alert levels]"
                    )
                }
        }
    }

    private suspend fun fetchSettings(
        id: UUID
    ): UserNotificationSettings =
        withContext(dispatcher) {
            // On success the fetched settings are returned; on failure getOrThrow rethrows the
            // stored exception, which aborts the calling save.
            responseResult { subscribersApi.getNotificationSettings(id) }.run {
                if (this.isSuccess) {
                    getOrDefault(defaultUserNotificationSettings())
                } else {
                    getOrThrow()
                }
            }
        }


    private suspend fun currentCachedSettings(): UserNotificationSettings? {
        // firstOrNull on the StateFlow returns its current value at once, and a LoadError counts
        // as no cache so the caller fetches again.
        return when (val r = cachedSettings.firstOrNull()) {
            is SaveableResult.LoadError -> null
            is SaveableResult.Success -> r.data
            null -> null
        }
    }

    /**
     * current holds the edited settings that were sent; on failure they are still cached as a
     * Success carrying an OperationFailException with the description, so observers keep the
     * user's edits and also receive the error.
     */
    private suspend fun forwardWithFallback(
        getSettingsResponse: Result<UserNotificationSettings>,
        current: UserNotificationSettings,
        description: String = ""
    ) {
        getSettingsResponse.onSuccess {
            Timber.i("Forwarding new settings", )
            cachedSettings.emit(
                SaveableResult.Success(it)
            )
        }.onFailure {
            Timber.e("Save failed, using edited locations ${current.weather.regions.joinToString(", ")}")
            cachedSettings.emit(
                SaveableResult.Success(
                    current,
                    OperationFailException(
                        description,
                        null,
                        it
                    )
                )
            )
        }
    }
}

/**
 * Runs the request and turns its response into a [Result]. A body that cannot be parsed is
 * reported with the status code 460.
 */
internal inline fun <reified T : Any> responseResult(call: () -> Response<T>): Result<T> {
    // A network IOException becomes a failed Result; other exceptions thrown by the call reach the
    // caller.
    val response: Response<T> = try {
        call()
    } catch (e: IOException) {
        Timber.e(e, "Failed to get response")
        return Result.failure(e)
    } catch (e: SerializationException) {
        Timber.e(e, "Failed to parse response")
        // A parse failure becomes a synthetic error response with code FAILURE_TO_PARSE, so it
        // runs through the error branch below and ends up as a DataParsingException.
        Response.error(FAILURE_TO_PARSE, INVALID_DATA_STRUCTURE.toResponseBody())
    }
    return if (response.isSuccessful) {
        val body = response.body()
        if (body != null) {
            Result.success(body)
        } else {
            Timber.e("Expected data in response body, but body is empty.")
            // A successful status with no body still counts as a failure, because callers need the
            // data.
            Result.failure(EmptyResponseBodyException().fillInStackTrace())
        }
    } else {
        val url = response.raw().request.url
        val code = response.code()
        // Joins code, message and error body into one string, for example "404/Not Found : {...}";
        // a missing error body prints as null.
        val error = "$code/${response.message()} : ${response.errorBody()?.string()}"
        val exception = if (code == FAILURE_TO_PARSE) {
            DataParsingException(error).fillInStackTrace()
        } else {
            IOException(error).fillInStackTrace()
        }
        Timber.e(exception, "Failed to get ${T::class.java.name} at $url. Exception: $error")
        Result.failure(exception)
    }
}

/**
 * Default notification settings with every notification turned off.
 */
fun defaultUserNotificationSettings(): UserNotificationSettings {
    return UserNotificationSettings(
        WeatherNotificationSettings(
            WeatherAlertLevel.none,
            false,
            emptyList()
        ),
        SeismicNotificationSettings(
            false,
            false,
            false,
            false
        )
    )
}
