/*
 * Turns the repository's list of presentable locations into a stream of UI states, fetching
 * weather again for every location on each emission. locationsState drives the flow: each list
 * goes to updateWeatherLocationDataList, which fetches all locations at once through
 * getWeatherSnapshot and converts each Result with mapToWeatherLocationData. getWeatherSnapshot
 * turns mock data, a missing grid cell, and network or parse failures into a Result, so such a
 * failure marks only that location's entry. Network work runs on the injected IO dispatcher.
 */
package nl.obvomex.weer.ui.main.location.weather

import java.io.IOException
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import nl.obvomex.weer.apis.WeatherApi
import nl.obvomex.weer.crs.INVALID_GRID_ID
import nl.obvomex.weer.crs.WeatherGridCalculator
import nl.obvomex.weer.di.IoDispatcher
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.flag.feature.flags.TestSetting
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.models.WeatherSnapshot
import nl.obvomex.weer.network.config.AppRemoteConfigProvider
import nl.obvomex.weer.network.errors.DataParsingException
import nl.obvomex.weer.network.errors.EmptyResponseBodyException
import nl.obvomex.weer.network.errors.FAILURE_TO_PARSE
import nl.obvomex.weer.network.errors.INVALID_DATA_STRUCTURE
import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository
import nl.obvomex.weer.shared.Coordinate2D
import nl.obvomex.weer.ui.main.WeatherLocationData
import nl.obvomex.weer.ui.main.WeatherLocationUIState
import nl.obvomex.weer.util.emitLatestPeriodically
import nl.obvomex.weer.util.generateMockWeatherSnapshotResponse
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import timber.log.Timber

class WeatherSnapshotUseCase @Inject constructor(
    private val weatherApi: WeatherApi,
    private val runtimeRepository: WeatherLocationRuntimeRepository,
    private val weatherGridCalculator: WeatherGridCalculator,
    configProvider: AppRemoteConfigProvider,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * The remote config value is read once, at construction, and taken as seconds; for example 300
     * becomes a 300-second Duration, passed on as 300000 milliseconds.
     */
    private val refreshInterval = with(configProvider.getAppRemoteConfigClient()) {
        refreshInterval.seconds
    }

    /**
     * distinctUntilChanged drops a repeated, equal location list so it does not start an extra
     * round of fetches; isLoading is false because a state is emitted only after every fetch for
     * the list has finished.
     */
    val locationsState: Flow<WeatherLocationUIState> =
        runtimeRepository.presentableLocations
            .distinctUntilChanged()
            .emitLatestPeriodically(refreshInterval.inWholeMilliseconds)
            .map {
                val weatherDataList = updateWeatherLocationDataList(it)
                WeatherLocationUIState(
                    weatherLocationData = weatherDataList,
                    isEmpty = weatherDataList.isEmpty(),
                    isLoading = false
                )
            }

    /**
     * Finds the grid cell and region for the location, fetches the snapshot, and turns the handled
     * failures into Result.failure instead of throwing; with the mock flag on, the grid lookup and
     * network call are skipped.
     */
    private suspend fun getWeatherSnapshot(location: WeatherLocation): Result<WeatherSnapshot> {
        return withContext(dispatcher) {
            val weatherSnapshot = if (RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_DATA)) {
                generateMockWeatherSnapshotResponse()
            } else {
                // Determine the correct grid-id for this location and gather corresponding forecast.
                Coordinate2D(location.geoPoint.lat, location.geoPoint.lon)
                    .let { weatherGridCalculator.calculateWeatherGridForLocation(it) }
                    ?.let { weatherGridAndRegion ->
                        try {
                            weatherApi.getWeatherSnapshot(
                                weatherGridAndRegion.cellId,
                                weatherGridAndRegion.region
                            )
                        } catch (throwable: IOException) {
                            Timber.e(throwable, "Failed to fetch weather snapshot")
                            // An IOException returns straight out of withContext, skipping the
                            // response checks below.
                            return@withContext Result.failure(throwable)
                        } catch (throwable: SerializationException) {
                            Timber.e(throwable, "Failed to parse response")
                            // A parse failure becomes a synthetic error response with code
                            // FAILURE_TO_PARSE, so the error branch below maps it to
                            // DataParsingException rather than IOException.
                            Response.error<WeatherSnapshot?>(
                                FAILURE_TO_PARSE,
                                INVALID_DATA_STRUCTURE.toResponseBody()
                            )
                        }
                    } ?: run {
                    // Reached when the grid calculator finds no cell for the coordinate; the
                    // formatted geo point goes into the error body and so into the failure message
                    // below.
                    Response.error<WeatherSnapshot?>(
                        400,
                        INVALID_GRID_ID.format(location.geoPoint).toResponseBody()
                    )
                }
            }

            when {
                weatherSnapshot.isSuccessful -> {
                    // A successful response with a null body becomes an EmptyResponseBodyException
                    // failure rather than a success without data.
                    weatherSnapshot.body()
                        ?.let { Result.success(it) }
                        ?: run {
                            Timber.e("Expected data in response body, but body is empty.")
                            Result.failure(
                                EmptyResponseBodyException().fillInStackTrace()
                            )
                        }
                }

                else -> {
                    weatherSnapshot.raw().request.url
                        .let { url ->
                            val code = weatherSnapshot.code()
                            // For example a 404 with message Not Found gives "404/Not Found : "
                            // followed by the error body text, or "null" when there is no error
                            // body; string() consumes the body, so it can be read only once.
                            val msg = "${code}/${weatherSnapshot.message()} : ${weatherSnapshot.errorBody()?.string()}"
                            val throwable = if (code == FAILURE_TO_PARSE) {
                                DataParsingException(msg).fillInStackTrace()
                            } else {
                                IOException(msg).fillInStackTrace()
                            }
                            Timber.e(
                                throwable,
                                "Failed to get ${WeatherSnapshot::class.java.name} at $url. Exception: $msg"
                            )
                            Result.failure(throwable)
                        }
                }
            }
        }
    }

    private fun mapToWeatherLocationData(
        weatherSnapshot: Result<WeatherSnapshot>,
        location: WeatherLocation
    ): WeatherLocationData {
        // A failure of any exception type becomes an entry flagged hasError with no snapshot; a
        // success pairs the location with its snapshot.
        return if (weatherSnapshot.exceptionOrNull() == null) {
            WeatherLocationData(
                location,
                if (weatherSnapshot.isFailure) {
                    null
                } else {
                    weatherSnapshot.getOrNull()
                }
            )
        } else {
            WeatherLocationData(
                location,
                hasError = true
            )
        }
    }

    private suspend fun updateWeatherLocationDataList(
        list: List<WeatherLocation>,
    ): List<WeatherLocationData> {
        return withContext(dispatcher) {
            // One async child per location runs the fetches concurrently, and awaitAll returns
            // results in input order; an empty list gives an empty result, which locationsState
            // reports as isEmpty. An exception getWeatherSnapshot does not catch fails awaitAll
            // and cancels the other fetches.
            list.map { location ->
                async {
                    val weatherSnapshot = getWeatherSnapshot(location)
                    mapToWeatherLocationData(weatherSnapshot, location)
                }
            }.awaitAll()
        }
    }
}
