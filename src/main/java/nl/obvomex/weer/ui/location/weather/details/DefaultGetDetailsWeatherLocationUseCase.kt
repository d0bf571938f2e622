package nl.obvomex.weer.ui.location.weather.details

import java.io.IOException
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.SerializationException
import nl.obvomex.weer.apis.WeatherApi
import nl.obvomex.weer.crs.INVALID_GRID_ID
import nl.obvomex.weer.crs.WeatherGridCalculator
import nl.obvomex.weer.di.IoDispatcher
import nl.obvomex.weer.di.NumberFormaterProvider
import nl.obvomex.weer.di.TimeProvider
import nl.obvomex.weer.di.TimeZoneProvider
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.flag.feature.flags.TestSetting
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.models.WeatherDetail
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.network.errors.DataFetchException
import nl.obvomex.weer.network.errors.DataParsingException
import nl.obvomex.weer.network.errors.EmptyResponseBodyException
import nl.obvomex.weer.network.errors.INVALID_DATA_STRUCTURE
import nl.obvomex.weer.shared.Coordinate2D
import nl.obvomex.weer.ui.location.weather.SunshineHours
import nl.obvomex.weer.ui.location.weather.UvIndex
import nl.obvomex.weer.ui.location.weather.WindInfo
import nl.obvomex.weer.util.capitalizeFirstLetter
import nl.obvomex.weer.util.createProximumTwilight
import nl.obvomex.weer.util.generateMockDetailsWeatherResponse
import nl.obvomex.weer.util.mapToChanceOfRain
import nl.obvomex.weer.util.mapToState
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import timber.log.Timber

/**
 * Builds the details screen state for a location and date: it fetches a forecast, picks a
 * precision tier based on how far ahead the date is, and keeps a rolling per-day alert cache.
 */
class DefaultGetDetailsWeatherLocationUseCase @Inject constructor(
    private val timeProvider: TimeProvider,
    private val weatherGridCalculator: WeatherGridCalculator,
    private val weatherApi: WeatherApi,
    private val numberFormater: NumberFormaterProvider,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,

) : GetDetailsWeatherLocationUseCase {

    /**
     * Runs on the injected dispatcher. Failed or empty responses come back as a state carrying an
     * error; only SerializationException is caught around the call, so any other exception thrown
     * by getWeatherDetail leaves this function.
     */
    override suspend operator fun invoke(
        location: WeatherLocation,
        date: LocalDateTime,
        alertCache: List<AlertPerDay>?,
    ): DetailsWeatherState = withContext(dispatcher) {
        val tz = TimeZoneProvider.getTimeZone()

        val now = timeProvider.getNowForTimeZone(tz)
        // Passed unchanged to every createProximumTwilight call.
        val sixThirtyToday = LocalDateTime(now.date, LocalTime(hour = 12, minute = 0, second = 0))
        val startOfDayToday = LocalDateTime(now.date, LocalTime(hour = 0, minute = 0, second = 0))

        // Mock data is generated against UTC, not the provider time zone.
        var result = if (RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_DATA)) {
            generateMockDetailsWeatherResponse(date, now, TimeZone.UTC)
        } else {
            val geoPoint = location.geoPoint
            val weatherGrid = weatherGridCalculator.calculateWeatherGridForLocation(
                Coordinate2D(
                    geoPoint.lat,
                    geoPoint.lon
                )
            )

            // With no grid cell, no request is made; a synthetic 400 response is built so this
            // case flows through the same failure path as an HTTP error.
            if (weatherGrid == null) {
                Response.error(
                    400,
                    String.format(INVALID_GRID_ID, geoPoint).toResponseBody(),
                )
            } else {
                try {
                    weatherApi.getWeatherDetail(
                        location = weatherGrid.cellId,
                        date = date.toInstant(TimeZone.UTC),
                        region = weatherGrid.region,
                    )
                } catch (e: SerializationException) {
                    Timber.e(e, "Failed to parse response")
                    // Code 460 is a local marker, not a server status: the check below turns it
                    // into a DataParsingException, while every other code becomes an IOException,
                    // so the two values must stay in sync.
                    Response.error(
                        460,
                        INVALID_DATA_STRUCTURE.toResponseBody(),
                    )
                }
            }
        }

        val weatherResult: Result<WeatherDetail> = if (result.isSuccessful) {
            // A successful status can still carry no body, which becomes
            // EmptyResponseBodyException rather than a crash.
            val body = result.body()
            if (body != null) {
                Result.success(body)
            } else {
                Timber.e("Expected data in response body, but body is empty.")
                Result.failure(EmptyResponseBodyException().fillInStackTrace())
            }
        } else {
            // For the locally built error responses, this URL is a placeholder request created by
            // Retrofit, not the API endpoint.
            val url = result.raw().request.url
            val code = result.code()
            val message = result.message()
            val errorBody = result.errorBody()
            // errorBody().string() consumes the body, so it can be read only once; errorMessage is
            // reused for the exception and the log instead of reading again.
            val errorMessage = "$code/$message : ${errorBody?.string()}"

            // Only the local 460 marker maps to a parsing failure; genuine HTTP errors and the 400
            // built for a missing grid cell are reported as IOException.
            val exception: Throwable = if (code == 460) {
                DataParsingException(errorMessage).fillInStackTrace()
            } else {
                IOException(errorMessage).fillInStackTrace()
            }
            Timber.e(
                exception,
                "Failed to get ${WeatherDetail::class.java.name} at $url. Exception: $errorMessage",
            )
            Result.failure(exception)
        }

        // Process the result,
        // updating alerts cache, timeframe and the most precise Data
        mapToState(
            result = weatherResult,
            date = date,
            alertCache = alertCache,
            startOfDayToday = startOfDayToday,
            now = now,
            sixThirtyToday = sixThirtyToday,
        )
    }

    /**
     * Timeframe without any alert markers; used when the fetch fails, so the day strip still
     * renders.
     */
    override fun calculateTimeframe(currentDay: LocalDateTime): ImmutableList<DayData> {
        val tz = TimeZoneProvider.getTimeZone()

        val now = timeProvider.getNowForTimeZone(tz)
        val startOfDayToday = LocalDateTime(now.date, LocalTime(hour = 0, minute = 0, second = 0))

        return updateDaysWithAlerts(currentDay, null, startOfDayToday)
    }

    private fun mapToState(
        result: Result<WeatherDetail>,
        date: LocalDateTime,
        alertCache: List<AlertPerDay>?,
        startOfDayToday: LocalDateTime,
        now: LocalDateTime,
        sixThirtyToday: LocalDateTime,
    ): DetailsWeatherState {
        // All three success branches share the same timeframe and alerts. An empty alert list
        // becomes null, so the state never holds an empty list.
        return result.fold(
            onSuccess = { detail ->
                // Filter to only return hourly forecasts for the selected date.
                val hourlyForSelectedDate = restrictHourlyToSelectedDate(detail, date)
                val alertPerDay = updateAlerts(
                    weatherDetail = detail,
                    alertCache = alertCache,
                    selectedDate = date,
                )

                // Dates up to and including tomorrow get the most precise data
                val naturalTwoWeeksLater =
                    startOfDayToday.toInstant(TimeZoneProvider.getTimeZone())
                        .plus(1.days)

                // Later dates within the coming week get medium precise data, the rest the least precise
                when {
                    date.toInstant(TimeZoneProvider.getTimeZone()) <= naturalTwoWeeksLater -> {
                        DetailsWeatherState(
                            selectedDate = date,
                            timeframe = updateDaysWithAlerts(date, alertPerDay, startOfDayToday),
                            alerts = detail.alerts.takeIf { it.isNotEmpty() }?.toImmutableList(),
                            mostPreciseData = mapToMostPreciseData(
                                date,
                                hourlyForSelectedDate,
                                now,
                                sixThirtyToday,
                            ),
                        )
                    }

                    date.toInstant(TimeZoneProvider.getTimeZone()) >
                            startOfDayToday.toInstant(TimeZoneProvider.getTimeZone())
                                .plus(1.days)
                            && date.toInstant(TimeZoneProvider.getTimeZone()) <
                            startOfDayToday.toInstant(TimeZoneProvider.getTimeZone())
                                .plus(7.days)
                        -> {
                        DetailsWeatherState(
                            selectedDate = date,
                            timeframe = updateDaysWithAlerts(date, alertPerDay, startOfDayToday),
                            alerts = detail.alerts.takeIf { it.isNotEmpty() }?.toImmutableList(),
                            mostPreciseData = mapToMediumPreciseData(
                                hourlyForSelectedDate,
                                date,
                                now,
                                sixThirtyToday,
                            ),
                        )
                    }

                    else -> {
                        DetailsWeatherState(
                            selectedDate = date,
                            timeframe = updateDaysWithAlerts(date, alertPerDay, startOfDayToday),
                            alerts = detail.alerts.takeIf { it.isNotEmpty() }?.toImmutableList(),
                            mostPreciseData = mapToLeastPreciseData(
                                hourlyForSelectedDate,
                                date,
                                now,
                                sixThirtyToday,
                            ),
                        )
                    }
                }
            },
            onFailure = { exception ->
                DetailsWeatherState(
                    selectedDate = date,
                    timeframe = calculateTimeframe(date),
                    alerts = null,
                    error = DataFetchException("Failed to get data", exception),
                )
            },
        )
    }

    /**
     * Filter to only return hourly forecasts for the selected date.
     */
    private fun restrictHourlyToSelectedDate(
        detail: WeatherDetail,
        selectedDate: LocalDateTime,
    ): WeatherDetail {
        // Forecasts are sorted by time, then kept only if their instant falls on the selected date
        // in the provider time zone. A null hourly block stays null; a null forecast list becomes
        // an empty one.
        val hourly = detail.hourly?.let { hourly ->
            val filteredForecasts = hourly.forecast
                ?.sortedBy { it.dateTime }
                ?.filter {
                    it.dateTime.toLocalDateTime(TimeZoneProvider.getTimeZone()).date ==
                            selectedDate.date
                }
                .orEmpty()
            hourly.copy(forecast = filteredForecasts)
        }
        return detail.copy(hourly = hourly)
    }

    private fun updateDaysWithAlerts(
        selectedDay: LocalDateTime,
        rollingAlertCache: List<AlertPerDay>?,
        startOfDayToday: LocalDateTime,
    ): ImmutableList<DayData> {
        // Builds DAYS_IN_TWO_WEEKS entries, with index 0 being today. For example, if today is
        // Monday the 3rd, the strip runs from the 3rd to Sunday the 16th; the entry matching the
        // selected date is marked selected.
        val days = (0..<DAYS_IN_TWO_WEEKS).map {
            // Short weekday names follow the device's default locale at call time.
            val weekDay = Locale.getDefault()
            val newDay = startOfDayToday.toInstant(TimeZoneProvider.getTimeZone())
                .plus(it.days).toLocalDateTime(TimeZoneProvider.getTimeZone())
            val dayKey = newDay.date

            val dayOfWeek = newDay.dayOfWeek
                .getDisplayName(TextStyle.SHORT, weekDay)
                .capitalizeFirstLetter()

            DayData(
                isSelected = selectedDay.date == dayKey,
                date = newDay,
                day = dayOfWeek,
                dayNumber = newDay.dayOfMonth.toString(),
                alerts = rollingAlertCache?.firstOrNull { currentAlert ->
                    currentAlert.date.date == dayKey // match date to current day
                }?.alerts?.takeIf { it.isNotEmpty() }?.filterNot {
                    it == WeatherAlertLevel.potential // potential alerts are not shown
                }?.toMutableList(),
            )
        }

        return days.toImmutableList()
    }

    private fun updateAlerts(
        weatherDetail: WeatherDetail,
        alertCache: List<AlertPerDay>?,
        selectedDate: LocalDateTime,
    ): List<AlertPerDay>? {
        // Copies the levels into a new list so the cache entry does not share the response's list.
        val extractedAlerts = ArrayList(weatherDetail.alerts.map { it.level })
        // Keeps one entry per date: any cached entry for the selected date is dropped, and the
        // fresh one is appended at the end, even when it has no alert levels.
        val updatedAlerts = alertCache
            ?.filterNot { it.date.date == selectedDate.date } // Remove existing alerts for the same date
            .orEmpty() + // Combine with existing alerts
                AlertPerDay(date = selectedDate, alerts = extractedAlerts)

        return updatedAlerts.takeIf { it.isNotEmpty() }
    }


    // most precise data for dates up to and including tomorrow
    private fun mapToMostPreciseData(
        date: LocalDateTime,
        detail: WeatherDetail,
        now: LocalDateTime,
        sixThirtyToday: LocalDateTime,
    ): TimelineData.MostPreciseData {
        // Whether the selected date is today.
        val isDateInThePast = date.date == now.date

        // Without hourly data, an empty graph for the current time is shown instead of nothing.
        val hourlyGraphData = detail.hourly?.let { hourly ->
            mapToHourlyGraphData(
                hourlyWeather = hourly,
                time = now.toInstant(TimeZoneProvider.getTimeZone()),
                isDateInThePast = isDateInThePast,
            )
        } ?: hourlyEmptyGraphData(
            time = now.toInstant(TimeZoneProvider.getTimeZone()),
            isDateInThePast = isDateInThePast,
        ).toImmutableList()

        val sunshineHours = detail.sunshine?.let {
            SunshineHours(
                value = it.hours,
                description = it.description,
            )
        }

        val chanceOfRain = detail.precipitationChance.mapToChanceOfRain()

        val windInfo = detail.wind?.let {
            WindInfo(
                source = it.source.ordinal,
                speed = it.speed,
                gusts = it.gusts,
                beaufort = it.beaufort,
                direction = it.degree?.toDouble(),
            )
        }

        val proximumTwilight =
            detail.sun.createProximumTwilight(
                TimeZoneProvider.getTimeZone(),
                now,
                sixThirtyToday,
            )

        val uvIndex = detail.uvIndex?.let {
            UvIndex(it.value.toInt(), it.summary)
        }

        val climateInfo = detail.climate.mapToState(numberFormater)

        return TimelineData.MostPreciseData(
            hourlyGraphData = hourlyGraphData,
            sunshineHours = sunshineHours,
            chanceRain = chanceOfRain,
            windInfo = windInfo,
            proximumTwilight = proximumTwilight,
            uvIndex = uvIndex,
            climateInfo = climateInfo,
        )
    }

    // medium precise data for later dates within the coming week
    private fun mapToMediumPreciseData(
        detail: WeatherDetail,
        date: LocalDateTime,
        now: LocalDateTime,
        sixThirtyToday: LocalDateTime,
    ): TimelineData.MediumPreciseData {

        // The medium tier draws its graph from the daily series; the hourly series is not used
        // here.
        val dailyGraphData = detail.daily.mapToDailyGraphData(date)

        val sunshineHours = detail.sunshine?.let {
            SunshineHours(
                value = it.hours,
                description = it.description,
            )
        }


        val chanceOfRain = detail.precipitationChance.mapToChanceOfRain()

        val windInfo = detail.wind?.let {
            WindInfo(
                source = it.source.ordinal,
                speed = it.speed,
                gusts = it.gusts,
                beaufort = it.beaufort,
                direction = it.degree?.toDouble(),
            )
        }

        val proximumTwilight =
            detail.sun.createProximumTwilight(
                TimeZoneProvider.getTimeZone(),
                now,
                sixThirtyToday,
            )

        val uvIndex = detail.uvIndex?.let {
            UvIndex(it.value.toInt(), it.summary)
        }

        val climateInfo = detail.climate.mapToState(numberFormater)

        return TimelineData.MediumPreciseData(
            dailyGraphData,
            sunshineHours,
            chanceOfRain,
            windInfo,
            proximumTwilight,
            uvIndex,
            climateInfo,
        )
    }

    // least precise data for dates further ahead
    private fun mapToLeastPreciseData(
        detail: WeatherDetail,
        date: LocalDateTime,
        now: LocalDateTime,
        sixThirtyToday: LocalDateTime,
    ): TimelineData.LeastPreciseData {

        // This graph is built from the daily series as well.
        val hourlyGraphData = detail.daily.mapToDailyGraphData(date)

        val proximumTwilight =
            detail.sun.createProximumTwilight(
                TimeZoneProvider.getTimeZone(),
                now,
                sixThirtyToday,
            )

        val climateInfo = detail.climate.mapToState(numberFormater)

        return TimelineData.LeastPreciseData(
            hourlyGraphData,
            proximumTwilight,
            climateInfo,
        )
    }

    /**
     * Chart bounds. The corrected rain bounds widen the range slightly, from 0..20 to -0.1..20.3.
     */
    companion object {
        const val MAX_TEMPERATURE = 40f

        const val MIN_TEMPERATURE = -5f

        const val MAX_RAIN = 20f

        const val MAX_RAIN_CORRECTED = 20.3f

        const val MIN_RAIN = 0f

        const val MIN_RAIN_CORRECTED = MIN_RAIN - 0.1f

        const val AMOUNT_RAIN_TOO_LOW = 0.5f

        const val MARGIN_MIN_MAX = 1f

        const val MAX_WIND = 40f

        const val MIN_WIND = 0f

        /**
         * Number of days in the timeframe strip.
         */
        const val DAYS_IN_TWO_WEEKS = 14
    }
}
