/*
 * Builds the alert detail screen state. invoke switches to the injected IO dispatcher and resolves
 * the user's regions from presentable locations, notification settings and the live location. It
 * then loads alerts from either mock generation or AlertApi. Empty bodies, HTTP errors and parse
 * failures become Result failures, while an IOException skips straight to mapping. mapToState
 * turns any failure into LoadError and a success into Data, laying alert levels over the
 * per-region map and keeping only the user's regions in myRegions. Test settings flags can swap
 * parts of the data for mock content.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import java.io.IOException
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.SerializationException
import nl.obvomex.weer.apis.AlertApi
import nl.obvomex.weer.crs.WeatherGridCalculator
import nl.obvomex.weer.di.IoDispatcher
import nl.obvomex.weer.di.TimeProvider
import nl.obvomex.weer.di.TimeZoneProvider
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.flag.feature.flags.TestSetting
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherAlerts
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.models.WeatherRegion
import nl.obvomex.weer.network.SaveableResult
import nl.obvomex.weer.network.errors.DataFetchException
import nl.obvomex.weer.network.errors.DataParsingException
import nl.obvomex.weer.network.errors.EmptyResponseBodyException
import nl.obvomex.weer.network.errors.FAILURE_TO_PARSE
import nl.obvomex.weer.network.errors.INVALID_DATA_STRUCTURE
import nl.obvomex.weer.repository.NotificationSettingsRepository
import nl.obvomex.weer.repository.location.LocationProvider
import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository
import nl.obvomex.weer.shared.Coordinate2D
import nl.obvomex.weer.ui.location.weather.toDate
import nl.obvomex.weer.util.generateMockDetailWeatherAlert
import nl.obvomex.weer.util.mapForAllRegions
import nl.obvomex.weer.util.weatherRegionFromNumber
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import timber.log.Timber

@Suppress("CyclomaticComplexMethod")
class AlertsDetailUseCase @Inject constructor(
    private val alertApi: AlertApi,
    private val timeProvider: TimeProvider,
    private val notificationSettingsRepository: NotificationSettingsRepository,
    private val locationsRepository: WeatherLocationRuntimeRepository,
    private val weatherGridCalculator: WeatherGridCalculator,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    locationProvider: LocationProvider,
) {

    /**
     * Exposed publicly and also read once through firstOrNull in getMyRegions, where it supplies
     * the live region when no presentable location is of live type.
     */
    val liveLocation: Flow<WeatherLocation?> = locationProvider.createLiveLocationFlow()

    suspend operator fun invoke(): AlertsDetailState {
        return withContext(dispatcher) {
            val myRegions = getMyRegions()

            // Only IOException is caught here, so any other exception thrown by the fetch
            // propagates out of invoke. On this path the regions are passed along, but mapToState
            // ignores them for failures.
            val alertsResponse = try {
                getWeatherAlerts()
            } catch (e: IOException) {
                Timber.e(e, "Failed to get ${WeatherAlerts::class.java.name}")
                return@withContext mapToState(result = Result.failure(e), regions = myRegions)
            }

            val alertsResult = if (alertsResponse.isSuccessful) {
                // A successful response with a null body is turned into a failure, not into empty
                // data.
                alertsResponse.body()?.let { data -> Result.success(data) }
                    ?: Result.failure<WeatherAlerts>(EmptyResponseBodyException().fillInStackTrace())
                        .also { Timber.e("Expected data in response body, but body is empty.") }
            } else {
                // Built before the code check so both branches share it. For example, code 404
                // with message "Not Found" and no error body yields "404/Not Found : null".
                val errorMessage = "${alertsResponse.code()}/${alertsResponse.message()} : ${alertsResponse.errorBody()?.string()}"
                // FAILURE_TO_PARSE is the code that getWeatherAlerts puts on its synthetic
                // response after a SerializationException. Any server response carrying that same
                // code also maps to DataParsingException, and every other code becomes an
                // IOException.
                when (alertsResponse.code()) {
                    FAILURE_TO_PARSE -> DataParsingException(errorMessage).fillInStackTrace()
                    else -> IOException(errorMessage).fillInStackTrace()
                }.let { exception ->
                    Timber.e(exception, "Failed to get ${WeatherAlerts::class.java.name} at ${alertsResponse.raw().request.url}. Exception: $errorMessage")
                    Result.failure<WeatherAlerts>(exception)
                }
            }

            return@withContext mapToState(result = alertsResult, regions = myRegions)
        }
    }

    private suspend fun getWeatherAlerts(): Response<WeatherAlerts> {
        // The flags are read on every call, so toggling USE_MOCK_DATA takes effect on the next
        // invoke without rebuilding the use case.
        return if (RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_DATA)) {
            generateMockDetailWeatherAlert(
                hasAlerts = RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_ALERTS),
            )
        } else {
            // Only SerializationException is caught here. A network failure from getAlerts() is
            // caught in invoke().
            try {
                alertApi.getAlerts()
            } catch (e: SerializationException) {
                Timber.e(e, message = "Failed to parse response")
                Response.error(
                    FAILURE_TO_PARSE, // Mapped to a DataParsingException in invoke()
                    INVALID_DATA_STRUCTURE.toResponseBody(),
                )
            }
        }
    }

    private suspend fun getMyRegions(): MyRegions {
        val presentableLocations = locationsRepository.presentableLocations.firstOrNull()
        // Regions of the presentable locations; the live location's region is remembered separately
        var liveRegion: WeatherRegion? = null
        // mapNotNull drops locations whose grid lookup gives no region. If several live-type
        // locations exist, the region of the last one in the list is kept as liveRegion.
        val regionsFromFavorites = presentableLocations?.mapNotNull { location ->
            val region = getRegionForLocation(location)

            if (location.locationType == LocationType.live) {
                liveRegion = region
            }

            return@mapNotNull region
        } ?: emptyList()

        // get all regions directly from notification settings and add live data if live location should be used
        val notificationSettings = notificationSettingsRepository.observableSettings.firstOrNull()
        val regionsSettings = when (notificationSettings) {
            is SaveableResult.Success -> {
                val weatherSettings = notificationSettings.data.weather
                // The live location flow is consulted only when settings loaded successfully,
                // useMyLocation is on, and no presentable location already supplied a live region.
                // With LoadError or null settings, liveRegion keeps whatever the favorites
                // produced.
                if (weatherSettings.useMyLocation && liveRegion == null) {
                    // Fall back to the current live location
                    val liveLocation = liveLocation.firstOrNull()
                    liveRegion = getRegionForLocation(liveLocation)
                }
                weatherSettings.regions.toList()
            }
            is SaveableResult.LoadError -> {
                emptyList()
            }
            null -> {
                emptyList()
            }
        }

        // union keeps first-seen order and drops duplicates. For example, favorites [A, B] and
        // settings [B, C] give [A, B, C]. The live region is appended afterwards without a
        // duplicate check, so a live region B yields [A, B, C, B], which the contains lookups in
        // mapToState tolerate.
        var fullList = (regionsFromFavorites union regionsSettings).toList()
        liveRegion?.let {
            fullList = fullList + it
        }
        return MyRegions(
            regions = fullList,
            liveRegion = liveRegion,
        )
    }

    /**
     * Returns null for a null location, when the grid calculator finds no cell, or when the cell
     * carries no region number.
     */
    private suspend fun getRegionForLocation(location: WeatherLocation?): WeatherRegion? {
        return location?.let {
            val tileCoordinate = with(location.geoPoint) {
                Coordinate2D(
                    latitude = lat,
                    longitude = lon,
                )
            }

            weatherGridCalculator.calculateWeatherGridForLocation(
                coordinate2D = tileCoordinate,
            )?.region?.let { regionNumber ->
                weatherRegionFromNumber(number = regionNumber)
            }
        }
    }

    private fun mapToState(result: Result<WeatherAlerts>, regions: MyRegions): AlertsDetailState {
        // Failures are wrapped in DataFetchException with the original as cause. getOrThrow is
        // only reached when exceptionOrNull was null, so it cannot throw here.
        return result.exceptionOrNull()?.let { throwable ->
            AlertsDetailState.LoadError(exception = DataFetchException(message = "Failed to get data", cause = throwable))
        } ?: result.getOrThrow().let { alerts ->
            val alertRegions = alerts.regions.map { it.region }
            // Every entry of mapForAllRegions is kept. Only entries whose region appears in the
            // response get allAlerts replaced with that region's alert levels. If the response
            // lists region R twice, only the first listing's levels are used.
            val alertLevelAsRegionDatas = mapForAllRegions.map {
                if (alertRegions.contains(it.region)) {
                    val alertLevels = alerts.regions.first { alertData -> alertData.region == it.region }.alerts.map { alert -> alert.level }
                    it.copy(allAlerts = alertLevels.toImmutableList())
                } else {
                    it
                }
            }.toImmutableList()

            // USE_MOCK_ALERTS replaces the region alerts, the map and the advice, but title,
            // description and fetchDate still come from the real or mock-data response. The flag
            // is read separately for each field.
            val allRegionAlerts = if (RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_ALERTS)) {
                AlertDetailStateGenerator.mockAlertRegions()
            } else {
                alerts.regions.toImmutableList()
            }

            AlertsDetailState.Data(
                mapForRegion = if (RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_ALERTS)) {
                    AlertDetailStateGenerator.mockAlertOnMapForRegions()
                } else {
                    alertLevelAsRegionDatas
                },
                fetchDate = timeProvider.getNowForTimeZone(TimeZoneProvider.timeZone).toDate(),
                title = alerts.title,
                description = alerts.description,
                advice = if (RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_ALERTS)) {
                    AlertDetailStateGenerator.mockAlertAdvice()
                } else {
                    alerts.advice.toImmutableList()
                },
                myRegions = allRegionAlerts
                    .filter {
                        // myRegions holds only the user's regions, while allRegions stays
                        // unfiltered.
                        regions.regions.contains(it.region)
                    }.toImmutableList(),
                myLiveRegion = regions.liveRegion,
                allRegions = allRegionAlerts,
            )
        }
    }
}
