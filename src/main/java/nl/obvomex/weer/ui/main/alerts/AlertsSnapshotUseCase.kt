/*
 * Gets the weather alerts snapshot on the IO dispatcher, or generates mock data when a test
 * setting asks for it, and turns the outcome into a screen state. Each handled path ends in a
 * Result. Network failures return straight away, parse failures become an error response so they
 * share the non-success branch, and empty bodies become failures. mapToState then either wraps the
 * error or merges the alerts into the shared region map.
 */
package nl.obvomex.weer.ui.main.alerts

import java.io.IOException
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import nl.obvomex.weer.apis.AlertApi
import nl.obvomex.weer.di.IoDispatcher
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.flag.feature.flags.TestSetting
import nl.obvomex.weer.models.WeatherAlertsSnapshot
import nl.obvomex.weer.network.errors.DataFetchException
import nl.obvomex.weer.network.errors.DataParsingException
import nl.obvomex.weer.network.errors.EmptyResponseBodyException
import nl.obvomex.weer.network.errors.FAILURE_TO_PARSE
import nl.obvomex.weer.network.errors.INVALID_DATA_STRUCTURE
import nl.obvomex.weer.util.generateMockAlertsSnapshot
import nl.obvomex.weer.util.mapForAllRegions
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import timber.log.Timber

class AlertsSnapshotUseCase @Inject constructor(
    private val alertApi: AlertApi,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(): AlertSnapshotState = withContext(dispatcher) {
        // Mock data is checked first, so with USE_MOCK_DATA on the API is never called.
        // USE_MOCK_ALERTS is only passed on to the generator.
        val response = if (RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_DATA)) {
            generateMockAlertsSnapshot(RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_ALERTS))
        } else {
            try {
                alertApi.getAlertsSnapshot()
            } catch (e: IOException) {
                Timber.e(e, "Failed to get alerts snapshot")
                // An IOException leaves no response to inspect, so the whole block returns a
                // LoadError here.
                return@withContext Result.failure<WeatherAlertsSnapshot>(e).mapToState()
            } catch (e: SerializationException) {
                Timber.e(e, "Failed to parse response")
                // The FAILURE_TO_PARSE code makes the check below raise a DataParsingException
                // instead of an IOException.
                Response.error(FAILURE_TO_PARSE, INVALID_DATA_STRUCTURE.toResponseBody())
            }
        }

        val result = if (response.isSuccessful) {
            response.body()?.let { body ->
                Result.success(body)
            } ?: run {
                Timber.e("Expected data in response body, but body is empty.")
                Result.failure(EmptyResponseBodyException().fillInStackTrace())
            }
        } else {
            val url = response.raw().request.url
            // Example: a 503 with message "Service Unavailable" and body "down" gives "503/Service
            // Unavailable : down". With no error body, the text after the colon is "null".
            val error = "${response.code()}/${response.message()} : ${response.errorBody()?.string()}"
            val exception =
                if (response.code() == FAILURE_TO_PARSE) DataParsingException(error).fillInStackTrace()
                else IOException(error).fillInStackTrace()
            Timber.e(
                exception, "Failed to get ${WeatherAlertsSnapshot::class.java.name} at $url. " +
                        "Exception: $error"
            )
            Result.failure(exception)
        }

        result.mapToState()
    }

    private fun Result<WeatherAlertsSnapshot>.mapToState(): AlertSnapshotState {
        val error = exceptionOrNull()
        if (error != null) {
            return AlertSnapshotState.LoadError(DataFetchException("Failed to get data", error))
        }
        // A Result without an exception holds a value, so this cannot fail.
        val data = getOrNull()!!

        // Map API alerts with the rest of the map data
        val knownAlerts = data.alerts.map { it.region }
        // Keeps the entries and order of mapForAllRegions, and drops alerts for regions not in
        // that list. Example: two alerts for one region give that region a two-item allAlerts
        // list.
        val important = mapForAllRegions.map {
            if (knownAlerts.contains(it.region)) {
                // contains() above guarantees a match. With duplicate regions, every alert's
                // level is kept.
                val alertLevels = data.alerts.filter { alert -> alert.region == it.region }.map { alert -> alert.level }
                it.copy(allAlerts = alertLevels.toPersistentList())
            } else {
                it
            }
        }
        return AlertSnapshotState.Data(
            mapForRegion = important.toImmutableList(),
            alertCount = data.alertCount,
            regionCount = data.regionCount,
            weatherTypes = data.weatherTypes.toPersistentList(),
        )
    }
}
