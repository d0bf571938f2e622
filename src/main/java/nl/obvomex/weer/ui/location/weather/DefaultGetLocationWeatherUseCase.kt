/*
 * Turns a weather location into a WeatherState for the location screen, either a Data state built
 * from a weather response or a LoadError state. The invoke method first resolves the location,
 * using the explicit argument or a saved location looked up by id, with live entries replaced by
 * the device position. It then gets a response, either generated mock data or the API result for
 * the location's grid cell. Every outcome is converted into a Result, and mapToState turns that
 * Result into the final state. All date and time work uses TimeZoneProvider.timeZone, and the
 * hourly forecast is sorted and grouped per day so that alert runs can be drawn as connected
 * shapes.
 */
package nl.obvomex.weer.ui.location.weather

import android.text.format.DateUtils

import java.io.IOException

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.SerializationException

import nl.obvomex.weer.R
import nl.obvomex.weer.apis.WeatherApi
import nl.obvomex.weer.crs.WeatherGridCalculator
import nl.obvomex.weer.di.IoDispatcher
import nl.obvomex.weer.di.NumberFormaterProvider
import nl.obvomex.weer.di.TimeProvider
import nl.obvomex.weer.di.TimeZoneProvider
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.flag.feature.flags.TestSetting
import nl.obvomex.weer.models.DailyWeatherForecast
import nl.obvomex.weer.models.HourlyWeatherForecast
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.Weather
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.network.errors.DataFetchException
import nl.obvomex.weer.network.errors.DataParsingException
import nl.obvomex.weer.network.errors.EmptyResponseBodyException
import nl.obvomex.weer.network.errors.FAILURE_TO_PARSE
import nl.obvomex.weer.network.errors.INVALID_DATA_STRUCTURE
import nl.obvomex.weer.repository.AppSettingsRepository
import nl.obvomex.weer.repository.location.LocationProvider
import nl.obvomex.weer.shared.Coordinate2D
import nl.obvomex.weer.ui.location.weather.details.AlertPerDay
import nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationArg
import nl.obvomex.weer.ui.search.isLive
import nl.obvomex.weer.util.createProximumTwilight
import nl.obvomex.weer.util.generateMockWeatherResponse
import nl.obvomex.weer.util.mapToNullableAlert
import nl.obvomex.weer.util.sortBySeverity
import nl.obvomex.weer.util.toIcon
import nl.obvomex.weer.util.toName

import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response

import timber.log.Timber

import kotlin.math.roundToInt

/**
 * Every path through invoke produces a state instead of throwing: network, parse, HTTP, empty-body
 * and unknown-location failures all become WeatherState.LoadError.
 */
class DefaultGetLocationWeatherUseCase @Inject constructor(
    private val timeProvider: TimeProvider,
    private val weatherApi: WeatherApi,
    private val weatherGridCalculator: WeatherGridCalculator,
    private val locationProvider: LocationProvider,
    private val numberFormater: NumberFormaterProvider,
    private val appSettingsRepository: AppSettingsRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : GetLocationWeatherUseCase {

    /**
     * Runs entirely on the injected IO dispatcher. knownTemperature is used as the temperature
     * when no fresh value is available, in both error and data states.
     */
    override suspend operator fun invoke(
        location: WeatherLocation?,
        weatherLocationId: String?,
        knownTemperature: Int?,
    ): WeatherState = withContext(dispatcher) {
        // Both now and the hour derived from it are taken in the provider's time zone, so the
        // comparisons with forecast timestamps further down all use the same zone.
        val now = timeProvider.getNowForTimeZone(timeZone = TimeZoneProvider.timeZone)
        // current time rounded down to the whole hour
        val currentHour = now.let { LocalDateTime(date = it.date, time = LocalTime(it.hour, 0, 0)) }

        // An explicit location always wins and weatherLocationId is then ignored. Otherwise only
        // the first emission of the saved-locations flow is read, so a list that changes later is
        // not seen by this call.
        val weatherLocation = location ?: appSettingsRepository.savedLocations.first()
            // find location in user's saved locations
            .find { it.id == weatherLocationId }
            ?.let {
                // For a live entry, the saved record is replaced by the first value of the live
                // location flow. The name and coordinates used below therefore come from that
                // value.
                if (!it.isLive) it
                else {
                    // live location: use the current device location
                    locationProvider.createLiveLocationFlow().first()
                }
            }
        // return an error if the location is unknown

        if (weatherLocation == null) {
            // No location can be named here, so the error state gets the defaults from errorState:
            // the name "Unknown", isLive false and no temperature.
            return@withContext errorState(
                throwable = DataFetchException(LOCATION_NOT_PROVIDED_ERROR)
            )
        }

        // Both vals are declared without a value and assigned exactly once in each branch of the
        // if below, which Kotlin's definite-assignment check enforces.
        val origin: String
        val weatherResponse: Response<Weather>?

        // use a generated mock response instead of the real one (for testing purposes)
        if (RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_DATA)) {
            origin = MOCK
            weatherResponse = generateMockWeatherResponse(
                currentDate = currentHour,
                timeZone = TimeZoneProvider.timeZone
            )
        } else {
            // Get the weather for a location. The backend uses weather grid cells,
            // so the coordinate of the location is converted to a grid cell.
            val weatherGridLocation = weatherGridCalculator
                .calculateWeatherGridForLocation(
                    Coordinate2D(
                        weatherLocation.geoPoint.lat,
                        weatherLocation.geoPoint.lon
                    )
                )

            // The origin string is passed on as debugId of the data state. For example, cell 12 in
            // region 3 gives "cellId=12,regionId=3".
            origin = if (weatherGridLocation == null) INVALID
            else "cellId=${weatherGridLocation.cellId},regionId=${weatherGridLocation.region}"

            // A null grid cell leaves the response null, which the check after this block turns
            // into an error naming the coordinates.
            weatherResponse =
                if (weatherGridLocation == null) null else try {
                    weatherApi.getWeather(
                        location = weatherGridLocation.cellId,
                        region = weatherGridLocation.region
                    )
                } catch (ioException: IOException) {
                    Timber.e(ioException, "Failed to get weather")
                    // Returns from withContext at once, skipping the Result conversion, so the
                    // state gets the raw IOException without a DataFetchException wrapper.
                    return@withContext errorState(weatherLocation, knownTemperature, ioException)
                } catch (serializationException: SerializationException) {
                    // A parse failure is turned into a synthetic error response with code 460. It
                    // then goes through the same error path as HTTP errors, and the check on 460
                    // below tells it apart as a DataParsingException. A network failure above gives
                    // the error state at once.
                    Timber.e(serializationException, "Failed to parse response")
                    Response.error(
                        FAILURE_TO_PARSE,
                        INVALID_DATA_STRUCTURE
                            .toResponseBody()
                    )
                }
        }

        // In the API branch this is reached only when no grid cell was found for the coordinates.
        if (weatherResponse == null) {
            return@withContext errorState(
                weatherLocation, knownTemperature,
                DataFetchException(
                    INVALID_GRID_ID_ERROR.format(weatherLocation.geoPoint.toString())
                )
            )
        }

        // convert the error response (HTTP error) to Throwable or valid Response (HTTP 200)
        val result = weatherResponse.run {
            // A successful status with an empty body is still treated as a failure, so the screen
            // never gets a data state without data.
            if (isSuccessful) {
                body()
                    ?.let { Result.success(it) }
                    ?: run {
                        Timber.e("Expected data in response body, but body is empty.")
                        Result.failure(
                            EmptyResponseBodyException()
                                .fillInStackTrace()
                        )
                    }
            } else {
                // The request URL is read from the raw OkHttp response and is used only in the log
                // message.
                val url = raw().request.url
                val code = code()
                val message = message()
                val body = errorBody()
                // The message is "code/message : body". Calling string() consumes the error body,
                // so it must not be read a second time.
                val exceptionMessage =
                    "${code}/${message} : ${body?.string()}"

                // The FAILURE_TO_PARSE code is the one set by the synthetic response in the catch
                // above, so parse failures come out as DataParsingException and all other HTTP
                // errors as IOException.
                val exception =
                    if (code == FAILURE_TO_PARSE)
                        DataParsingException(exceptionMessage).fillInStackTrace()
                    else
                        IOException(exceptionMessage).fillInStackTrace()
                Timber.e(
                    exception,
                    "Failed to get ${Weather::class.java.name} at $url. Exception: $exceptionMessage"
                )
                Result.failure(exception)
            }
        }

        // Both now and the hour it was rounded down to are passed on: current values are matched
        // against now, and hourly slots are filtered from the start of the current hour.
        return@withContext mapToState(
            weatherResponse = result,
            weatherIdRequest = origin,
            weatherLocation = weatherLocation,
            knownTemperature = knownTemperature,
            dateTimeNow = now,
            currentDateTime = currentHour
        )
    }

    /**
     * Any failure in the Result is wrapped in a DataFetchException with the message "Failed to get
     * data" and the original failure as its cause.
     */
    private fun mapToState(
        weatherResponse: Result<Weather>,
        weatherIdRequest: String,
        weatherLocation: WeatherLocation,
        knownTemperature: Int?,
        dateTimeNow: LocalDateTime,
        currentDateTime: LocalDateTime,
    ): WeatherState {
        // Noon of today is built from the date of now and passed to createProximumTwilight as
        // noonToday.
        val nextUpdate = LocalDateTime(date = dateTimeNow.date, time = LocalTime(12, 0, 0))
        return weatherResponse.exceptionOrNull()
            ?.let {
                errorState(
                    weatherLocation = weatherLocation,
                    knownTemperature = knownTemperature,
                    throwable = DataFetchException("Failed to get data", it)
                )
            }
            ?: run {
                // getOrThrow cannot throw here, because this branch is reached only when
                // exceptionOrNull returned null.
                with(weatherResponse.getOrThrow()) {
                    WeatherState.Data(
                        locationName = weatherLocation.name,
                        isLive = weatherLocation.locationType == LocationType.live,
                        temperature = summaries.closestMatch(
                            dateTimeNow,
                            selector = { it.dateTime.toLocalDateTime(TimeZoneProvider.timeZone) })?.temperature
                            ?: knownTemperature,
                        background = backgrounds?.closestMatch(
                            dateTimeNow,
                            selector = { it.dateTime.toLocalDateTime(TimeZoneProvider.timeZone) })
                            .mapToBackgroundResources(),
                        debugId = weatherIdRequest,
                        windInfo = wind?.run {
                            WindInfo(
                                windSourceOrdinal = source.ordinal,
                                speed = speed,
                                gusts = gusts,
                                beaufort = beaufort,
                                clockWiseAngle = degree?.toDouble()
                            )
                        },
                        alerts = alerts.sortBySeverity().toImmutableList(),
                        proximumTwilight = createProximumTwilight(
                            sunData = sun,
                            timeZone = TimeZoneProvider.timeZone,
                            currentTime = currentDateTime,
                            noonToday = nextUpdate
                        ),
                        uvIndex = uvIndex?.run {
                            UvIndex(
                                index = value.toInt(),
                                summary = summary
                            )
                        },
                        hourlyForecast = hourly?.mapToState(
                            currentDateTime = dateTimeNow, currentDate = currentDateTime,
                        ),
                        dailyForecast = daily?.mapToState(
                            location = weatherLocation,
                            alertsPerDay = extractDailyAlerts(daily)
                        ),
                    )
                }
            }
    }

    /**
     * debugId is always INVALID in error states. A missing location gives the name UNKNOWN and
     * isLive false.
     */
    private fun errorState(
        weatherLocation: WeatherLocation? = null,
        knownTemperature: Int? = null,
        throwable: Throwable,
    ) =
        WeatherState.LoadError(
            locationName = weatherLocation?.name ?: UNKNOWN,
            isLive = weatherLocation?.isLive == true,
            temperature = knownTemperature,
            debugId = INVALID,
            exception = throwable
        )

    /**
     * Callers pass currentDateTime as the exact now and currentDate as now rounded down to the
     * hour. Slots before that hour are dropped, and if none remain the result is null rather than
     * an empty list.
     */
    private fun HourlyWeatherForecast.mapToState(
        currentDate: LocalDateTime,
        currentDateTime: LocalDateTime,
    ): ImmutableList<HourlyInfo>? {
        return forecast
            .map {
                // Converted once into the provider zone, and reused for the filter, the isNow
                // check and the day grouping.
                val weatherDateTime = it.dateTime.toLocalDateTime(TimeZoneProvider.timeZone)
                // The id combines the timestamp with the item's hash code, so two items with the
                // same time but different content get different ids.
                WeatherEvent(
                    id = "${it.dateTime}-${it.hashCode()}",
                    dateTime = weatherDateTime,
                    iconId = it.weatherType.toIcon(),
                    descriptionId = it.weatherType.toName(),
                    temperature = it.temperature,
                    precipitation = numberFormater.formatExcludingWholeNumber(it.precipitation.amount),
                    percentage = (it.precipitation.chance * 100).roundToInt(),
                    windSpeedBft = it.wind?.beaufort,
                    windSource = it.wind?.source,
                    withAlert = it.alertLevel?.mapToNullableAlert(),
                    isNow = weatherDateTime.date == currentDateTime.date &&
                            currentDateTime.hour == weatherDateTime.hour
                )
            }
            .filter { it.dateTime >= currentDate }
            .takeIf { it.isNotEmpty() }
            ?.groupEvents()
            ?.map { (key, value) ->
                when (key) {
                    // Day keys are day-of-month numbers. On 31 January, for example, tomorrow has
                    // key 1, and any key that is neither today's nor tomorrow's gets the
                    // overmorrow title.
                    currentDate.dayOfMonth ->
                        HourlyInfo(
                            dayTitle = R.string.weather_location_today_title,
                            hours = value
                        )

                    // Tomorrow is computed by date arithmetic, so month and year boundaries are
                    // handled before the day of month is taken.
                    currentDate.date.plus(1, DateTimeUnit.DAY).dayOfMonth ->
                        HourlyInfo(
                            dayTitle = R.string.weather_location_tomorrow_title,
                            hours = value
                        )

                    else ->
                        HourlyInfo(
                            dayTitle = R.string.weather_location_overmorrow_title,
                            hours = value
                        )
                }
            }
            ?.toImmutableList()
    }

    /**
     * For weekly forecast show an alert over multiple days
     * Extract relevant days with an alert and group the alertLevel per day
     */
    private fun extractDailyAlerts(daily: DailyWeatherForecast?) =
        daily?.forecast?.takeIf { !it.isNullOrEmpty() && it.any { item -> !item?.alertLevels.isNullOrEmpty() } }
            ?.mapNotNull { item ->
                if (item?.alertLevels.isNullOrEmpty()) {
                    // Days without alert levels are left out, so the list holds only days that
                    // have alerts. When no day has any, the whole result is null.
                    null
                } else {
                    // The !! operators cannot fail here, because the isNullOrEmpty check above
                    // ruled out a null item and null levels. The levels are copied into a new
                    // ArrayList.
                    AlertPerDay(
                        date = item!!.date.toLocalDateTime(TimeZoneProvider.timeZone),
                        alerts = ArrayList(item.alertLevels!!)
                    )
                }
            }?.let { ArrayList(it) }


    /**
     * The same alertsPerDay list is attached to every day's details argument, so each details
     * screen can see alerts across the whole week.
     */
    private fun DailyWeatherForecast.mapToState(
        location: WeatherLocation,
        alertsPerDay: ArrayList<AlertPerDay>? = null,
    ) =
        forecast.map {
            // isToday uses DateUtils.isToday on the epoch milliseconds, which compares against the
            // device's current date. Temperatures and precipitation are rounded to whole numbers,
            // so a chance of 0.355 becomes 36 percent.
            DailyInfo(
                detailsWeatherLocationArg = DetailsWeatherLocationArg(
                    location = location,
                    date = it.date.toLocalDateTime(TimeZoneProvider.timeZone),
                    knownAlerts = alertsPerDay
                ),
                isToday = DateUtils.isToday(it.date.toEpochMilliseconds()),
                iconId = it.weatherType.toIcon(),
                descriptionId = it.weatherType.toName(),
                maxTemperature = it.temperature.max?.roundToInt(),
                minTemperature = it.temperature.min?.roundToInt(),
                precipitationAmount = it.precipitation.amount.roundToInt(),
                precipitationPercentage = (it.precipitation.chance * 100).roundToInt(),
                alertLevels = it.alertLevels
            )
        }.toImmutableList()

    /**
     * Events are sorted by time before the neighbour pass, so previous and next are the adjacent
     * hours. The result map is keyed by day of month.
     */
    private fun List<WeatherEvent>.groupEvents(): Map<Int, List<WeatherEvent>> {
        return sortedBy { it.dateTime }
            .withPreviousAndNext()
            .map { (previousSlot, currentSlot, nextSlot) ->
                currentSlot.withAlert
                    ?.let { currentAlert ->
                        val previousAlert = previousSlot?.withAlert
                        val nextAlert = nextSlot?.withAlert
                        // Example: hours 10, 11 and 12 with equal alerts become Begin, Center and
                        // End. An alert whose neighbours both differ from it becomes BeginAndEnd.
                        // Slots without an alert stay unchanged.
                        val position = when {
                            previousAlert == currentAlert && nextAlert == currentAlert -> Position.Center
                            previousAlert != currentAlert && nextAlert == currentAlert -> Position.Begin
                            previousAlert == currentAlert && nextAlert != currentAlert -> Position.End
                            else -> Position.BeginAndEnd
                        }
                        // The level is kept and only the shape is replaced, taken from the chosen
                        // position.
                        currentSlot.copy(withAlert = WithAlert(currentAlert.level, position.shape))
                    }
                    ?: currentSlot
            }
            .groupBy { it.dateTime.dayOfMonth }
    }

    // latest item at or before currentDateTime, otherwise the first item
    fun <T> List<T>.closestMatch(
        currentDateTime: LocalDateTime, selector: (T) -> LocalDateTime
    ): T? {
        // The fallback is the list's first item in its given order, not the earliest one. For
        // example, with items at 10:00 and 11:00, now 11:30 gives 11:00 and now 09:00 gives 10:00.
        // An empty list gives null.
        return this
            .filter { selector(it) <= currentDateTime }
            .maxByOrNull { selector(it) } ?: this.firstOrNull()
    }

    /**
     * INVALID is used both as debugId for every error state and as the origin when no grid cell is
     * found. INVALID_GRID_ID_ERROR is a format string whose %s is filled with the location's
     * geoPoint.
     */
    companion object {
        private const val LOCATION_NOT_PROVIDED_ERROR = "Location not saved or unknown"
        private const val INVALID = "Invalid"
        private const val MOCK = "mock"
        private const val UNKNOWN = "Unknown"
        private const val INVALID_GRID_ID_ERROR = "Coordinates outside of grid [%s] - Location not in NL."
    }

}
