/*
 * Builds the state for the weather details screen by fetching a WeatherDetail for a location and
 * selected date, or mocking one, and turning every failure into a Result failure. It then maps the
 * outcome into a DetailsWeatherState. mapToState picks one of three timeline variants by how far
 * the selected date lies from the start of today, and the variants share the same conversions of
 * sunshine, wind, UV, twilight and climate data. The top-level functions turn hourly and daily
 * forecasts into chart entries whose x value is the hour of day or the day of month. Their axis
 * ranges widen only when the data leaves fixed defaults. Every state, failures included, carries a
 * fourteen-day strip of DayData whose alert levels come from a per-date cache that the caller
 * supplies.
 */
package nl.obvomex.weer.ui.location.weather.details

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import java.io.IOException
import java.time.Year
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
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
import nl.obvomex.weer.models.DailyPrecipitationGraph
import nl.obvomex.weer.models.DailyTemperatureGraph
import nl.obvomex.weer.models.DailyWeatherGraph
import nl.obvomex.weer.models.HourlyWeatherForecast
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.models.WeatherDetail
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.network.errors.DataFetchException
import nl.obvomex.weer.network.errors.DataParsingException
import nl.obvomex.weer.network.errors.EmptyResponseBodyException
import nl.obvomex.weer.network.errors.FAILURE_TO_PARSE
import nl.obvomex.weer.network.errors.INVALID_DATA_STRUCTURE
import nl.obvomex.weer.shared.Coordinate2D
import nl.obvomex.weer.ui.location.weather.SunshineHours
import nl.obvomex.weer.ui.location.weather.UvIndex
import nl.obvomex.weer.ui.location.weather.WindInfo
import nl.obvomex.weer.ui.location.weather.details.graphs.model.DailyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.HourlyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.PrecipitationLevel
import nl.obvomex.weer.ui.location.weather.details.graphs.model.Shift
import nl.obvomex.weer.ui.location.weather.details.graphs.model.WindAdditionalData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.mapToPrecipitationLevel
import nl.obvomex.weer.util.capitalizeFirstLetter
import nl.obvomex.weer.util.createProximumTwilight
import nl.obvomex.weer.util.generateMockDetailsWeatherResponse
import nl.obvomex.weer.util.mapToChanceOfRain
import nl.obvomex.weer.util.mapToState
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import timber.log.Timber

/**
 * All properties are injected vals, so each call works only from its arguments, the injected
 * providers and the current time.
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
     * error, and so does a network failure of getWeatherDetail.
     */
    override suspend operator fun invoke(
        location: WeatherLocation,
        date: LocalDateTime,
        alertCache: List<AlertPerDay>?,
    ): DetailsWeatherState = withContext(dispatcher) {
        // Today, noon and midnight are all derived from this one reading of now, so the tier
        // choice, the day strip and twilight agree on the current day.
        val tz = TimeZoneProvider.getTimeZone()

        val now = timeProvider.getNowForTimeZone(tz)
        // noonToday is passed on only to createProximumTwilight in each timeline mapper.
        val noonToday = LocalDateTime(now.date, LocalTime(hour = 12, minute = 0, second = 0))
        // startOfDayToday anchors both the precision tiers in mapToState and the first entry of
        // the fourteen-day strip.
        val startOfDayToday = LocalDateTime(now.date, LocalTime(hour = 0, minute = 0, second = 0))

        // With the mock flag on, no grid lookup or network call happens, and the mock response is
        // built for the selected date and now in UTC.
        var result = if (RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_DATA)) {
            generateMockDetailsWeatherResponse(date, now, TimeZone.UTC)
        } else {
            val geoPoint = location.geoPoint
            // A null grid means the coordinates could not be placed. That case becomes a 400 error
            // response so it flows through the same error mapping below and ends as an IOException
            // failure.
            val weatherGrid = weatherGridCalculator.calculateWeatherGridForLocation(
                Coordinate2D(
                    geoPoint.lat,
                    geoPoint.lon
                )
            )

            if (weatherGrid == null) {
                Response.error(
                    400,
                    String.format(INVALID_GRID_ID, geoPoint).toResponseBody(),
                )
            } else {
                // Only IOException and SerializationException are caught here; any other exception
                // from the API leaves this function.
                try {
                    weatherApi.getWeatherDetail(
                        location = weatherGrid.cellId,
                        date = date.toInstant(TimeZone.UTC),
                        region = weatherGrid.region,
                    )
                } catch (e: IOException) {
                    Timber.e(e, "Failed to get weather details")
                    // This returns from withContext directly, so the response-checking block below
                    // never sees a network failure.
                    return@withContext mapToState(Result.failure(e), date, alertCache, startOfDayToday, now, noonToday)
                } catch (e: SerializationException) {
                    Timber.e(e, "Failed to parse response")
                    // A parsing failure becomes a synthetic error response with the
                    // FAILURE_TO_PARSE code, which the branch below recognises and turns into a
                    // DataParsingException instead of an IOException.
                    Response.error(
                        FAILURE_TO_PARSE,
                        INVALID_DATA_STRUCTURE.toResponseBody(),
                    )
                }
            }
        }

        // A successful response with a null body still counts as a failure, wrapped in
        // EmptyResponseBodyException.
        val weatherResult: Result<WeatherDetail> = if (result.isSuccessful) {
            val body = result.body()
            if (body != null) {
                Result.success(body)
            } else {
                Timber.e("Expected data in response body, but body is empty.")
                Result.failure(EmptyResponseBodyException().fillInStackTrace())
            }
        } else {
            val url = result.raw().request.url
            val code = result.code()
            val message = result.message()
            val errorBody = result.errorBody()
            // errorBody().string() consumes the body, so it is read once here and the text is
            // reused in both the exception and the log line.
            val errorMessage = "$code/$message : ${errorBody?.string()}"

            // Only the FAILURE_TO_PARSE code yields a DataParsingException; every other code
            // yields an IOException.
            val exception: Throwable = if (code == FAILURE_TO_PARSE) {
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
            noonToday = noonToday,
        )
    }

    /**
     * Returns the fourteen-day strip from today with the given day marked selected and no alert
     * levels. The failure path of mapToState uses it too.
     */
    override fun calculateTimeframe(currentDay: LocalDateTime): ImmutableList<DayData> {
        val tz = TimeZoneProvider.getTimeZone()

        val now = timeProvider.getNowForTimeZone(tz)
        val startOfDayToday = LocalDateTime(now.date, LocalTime(hour = 0, minute = 0, second = 0))

        return updateDaysWithAlerts(currentDay, null, startOfDayToday)
    }

    /**
     * Both branches keep the selected date and the day strip, so the screen can still show its
     * date selector when fetching failed. Only the success branch fills the alerts and
     * timelineData.
     */
    private fun mapToState(
        result: Result<WeatherDetail>,
        date: LocalDateTime,
        alertCache: List<AlertPerDay>?,
        startOfDayToday: LocalDateTime,
        now: LocalDateTime,
        noonToday: LocalDateTime,
    ): DetailsWeatherState {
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
                    // Tiers are compared as instants in the provider zone. With today starting at
                    // T, a date at or before T+1 day gets the most precise data, and so does any
                    // past date. A date after T+1 day but before T+7 days gets medium data, and
                    // anything from T+7 days on falls to the else branch. For example, exactly T+1
                    // day is most precise, T+3 days is medium and T+7 days is least.
                    date.toInstant(TimeZoneProvider.getTimeZone()) <= naturalTwoWeeksLater -> {
                        // All three branches build days and alerts the same way and differ only in
                        // timelineData; an empty alerts list is stored as null.
                        DetailsWeatherState(
                            dateTime = date,
                            days = updateDaysWithAlerts(date, alertPerDay, startOfDayToday),
                            alerts = detail.alerts.takeIf { it.isNotEmpty() }?.toImmutableList(),
                            timelineData = mapToMostPreciseData(
                                date,
                                hourlyForSelectedDate,
                                now,
                                noonToday,
                            ),
                        )
                    }

                    // The first branch already took everything up to T+1 day, so only the upper
                    // bound of T+7 days decides between medium and least here.
                    date.toInstant(TimeZoneProvider.getTimeZone()) >
                            startOfDayToday.toInstant(TimeZoneProvider.getTimeZone())
                                .plus(1.days)
                            && date.toInstant(TimeZoneProvider.getTimeZone()) <
                            startOfDayToday.toInstant(TimeZoneProvider.getTimeZone())
                                .plus(7.days)
                        -> {
                        // The medium mapper receives the date-filtered detail but draws its graph
                        // from the daily block, not from the hourly forecasts.
                        DetailsWeatherState(
                            dateTime = date,
                            days = updateDaysWithAlerts(date, alertPerDay, startOfDayToday),
                            alerts = detail.alerts.takeIf { it.isNotEmpty() }?.toImmutableList(),
                            timelineData = mapToMediumPreciseData(
                                hourlyForSelectedDate,
                                date,
                                now,
                                noonToday,
                            ),
                        )
                    }

                    else -> {
                        // Least precise data keeps only the daily graph, twilight and climate.
                        DetailsWeatherState(
                            dateTime = date,
                            days = updateDaysWithAlerts(date, alertPerDay, startOfDayToday),
                            alerts = detail.alerts.takeIf { it.isNotEmpty() }?.toImmutableList(),
                            timelineData = mapToLeastPreciseData(
                                hourlyForSelectedDate,
                                date,
                                now,
                                noonToday,
                            ),
                        )
                    }
                }
            },
            onFailure = { exception ->
                DetailsWeatherState(
                    dateTime = date,
                    days = calculateTimeframe(date),
                    alerts = null,
                    exception = DataFetchException("Failed to get data", exception),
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
        // A null hourly block stays null, and a null forecast list inside it becomes an empty
        // list. Forecasts are sorted by time and kept only if their local date in the provider
        // zone equals the selected date, so the hourly graph later sees just that day's hours, in
        // order.
        val hourly = detail.hourly?.let { hourly ->
            val filteredForecasts = hourly.forecast
                ?.sortedBy { it.dateTime }
                ?.filter {
                    it.dateTime.toLocalDateTime(TimeZoneProvider.getTimeZone()).date ==
                            selectedDate.date
                }
                .orEmpty()
            // copy changes only the forecasts, so the daily, sun and alert data still cover the
            // whole response.
            hourly.copy(forecast = filteredForecasts)
        }
        return detail.copy(hourly = hourly)
    }

    /**
     * Always yields DAYS_IN_TWO_WEEKS entries starting at today's midnight, whatever the selected
     * day is; a selected day outside this range leaves every entry unselected.
     */
    private fun updateDaysWithAlerts(
        selectedDay: LocalDateTime,
        rollingAlertCache: List<AlertPerDay>?,
        startOfDayToday: LocalDateTime,
    ): ImmutableList<DayData> {
        val days = (0..<DAYS_IN_TWO_WEEKS).map {
            // Weekday names use the device's default locale in short form, with the first letter
            // capitalised.
            val weekDay = Locale.getDefault()
            // Each day is midnight today plus n times 24 hours, converted back to local time in
            // the provider zone.
            val newDay = startOfDayToday.toInstant(TimeZoneProvider.getTimeZone())
                .plus(it.days).toLocalDateTime(TimeZoneProvider.getTimeZone())
            val dayKey = newDay.date

            val dayOfWeek = newDay.dayOfWeek
                .getDisplayName(TextStyle.SHORT, weekDay)
                .capitalizeFirstLetter()

            // alertLevel is null when there is no cache, no entry for that date or an empty level
            // list. An entry holding only potential levels filters down to an empty list, not
            // null. When several entries share a date, the first one wins.
            DayData(
                isSelected = selectedDay.date == dayKey,
                dateTime = newDay,
                dayOfWeek = dayOfWeek,
                day = newDay.dayOfMonth.toString(),
                alertLevel = rollingAlertCache?.firstOrNull { currentAlert ->
                    currentAlert.date.date == dayKey // match date to current day
                }?.alerts?.takeIf { it.isNotEmpty() }?.filterNot {
                    it == WeatherAlertLevel.potential // potential alerts are not shown
                }?.toMutableList(),
            )
        }

        return days.toImmutableList()
    }

    /**
     * Replaces any cached entry for the selected date with the levels from this response and
     * appends it at the end, so repeat visits to one date never create duplicates. Because the
     * fresh entry is always appended, the list has at least one element, even when the response
     * has no alerts; that entry then holds an empty list.
     */
    private fun updateAlerts(
        weatherDetail: WeatherDetail,
        alertCache: List<AlertPerDay>?,
        selectedDate: LocalDateTime,
    ): List<AlertPerDay>? {
        val extractedAlerts = ArrayList(weatherDetail.alerts.map { it.level })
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
        noonToday: LocalDateTime,
    ): TimelineData.MostPreciseData {
        // Whether the selected date is today.
        val isToday = date.date == now.date

        // mapToHourlyGraphData returns null for an empty forecast list, so both a missing hourly
        // block and a day with no hours fall back to the placeholder graphs. startTime is the
        // current instant even when the selected date is tomorrow; only isForToday tells the two
        // apart.
        val hourlyGraphData = detail.hourly?.let { hourly ->
            mapToHourlyGraphData(
                forecastData = hourly,
                startTime = now.toInstant(TimeZoneProvider.getTimeZone()),
                isForToday = isToday,
            )
        } ?: hourlyEmptyGraphData(
            startTime = now.toInstant(TimeZoneProvider.getTimeZone()),
            isForToday = isToday,
        ).toImmutableList()

        // The same sunshine, rain chance, wind, twilight, UV and climate conversions are repeated
        // in the medium mapper, so a change to one should be mirrored in the other.
        val sunshineHours = detail.sunshine?.let {
            SunshineHours(
                hours = it.hours,
                description = it.description,
            )
        }

        val chanceOfRain = detail.precipitationChance.mapToChanceOfRain()

        // windSourceOrdinal holds the enum position of the source, so reordering that enum changes
        // the value that consumers receive. The degree, when present, becomes a Double.
        val windInfo = detail.wind?.let {
            WindInfo(
                windSourceOrdinal = it.source.ordinal,
                speed = it.speed,
                gusts = it.gusts,
                beaufort = it.beaufort,
                clockWiseAngle = it.degree?.toDouble(),
            )
        }

        // Twilight depends only on the sun data, the zone, now and noon today, not on the selected
        // date.
        val proximumTwilight =
            createProximumTwilight(
                detail.sun,
                TimeZoneProvider.getTimeZone(),
                now,
                noonToday,
            )

        // toInt drops any fractional part of the UV value.
        val uvIndex = detail.uvIndex?.let {
            UvIndex(it.value.toInt(), it.summary)
        }

        // Climate values are formatted through the injected number formatter.
        val climateInfo = detail.climate.mapToState(numberFormater)

        return TimelineData.MostPreciseData(
            hourlyGraphData = hourlyGraphData,
            sunshineHours = sunshineHours,
            chanceOfRain = chanceOfRain,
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
        noonToday: LocalDateTime,
    ): TimelineData.MediumPreciseData {

        // The daily graph receives the selected date so it can mark that day; a missing daily
        // block yields placeholder graphs.
        val dailyGraphData = detail.daily.mapToDailyGraphData(date)

        val sunshineHours = detail.sunshine?.let {
            SunshineHours(
                hours = it.hours,
                description = it.description,
            )
        }


        val chanceOfRain = detail.precipitationChance.mapToChanceOfRain()

        val windInfo = detail.wind?.let {
            WindInfo(
                windSourceOrdinal = it.source.ordinal,
                speed = it.speed,
                gusts = it.gusts,
                beaufort = it.beaufort,
                clockWiseAngle = it.degree?.toDouble(),
            )
        }

        val proximumTwilight =
            createProximumTwilight(
                detail.sun,
                TimeZoneProvider.getTimeZone(),
                now,
                noonToday,
            )

        val uvIndex = detail.uvIndex?.let {
            UvIndex(it.value.toInt(), it.summary)
        }

        val climateInfo = detail.climate.mapToState(numberFormater)

        // Arguments are positional, so their order must follow the MediumPreciseData constructor.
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
        noonToday: LocalDateTime,
    ): TimelineData.LeastPreciseData {

        // This value holds daily graph data from mapToDailyGraphData, built as in the medium
        // mapper.
        val hourlyGraphData = detail.daily.mapToDailyGraphData(date)

        val proximumTwilight =
            createProximumTwilight(
                detail.sun,
                TimeZoneProvider.getTimeZone(),
                now,
                noonToday,
            )

        val climateInfo = detail.climate.mapToState(numberFormater)

        // Arguments are positional, so their order must follow the LeastPreciseData constructor.
        return TimelineData.LeastPreciseData(
            hourlyGraphData,
            proximumTwilight,
            climateInfo,
        )
    }

    companion object {
        const val MAX_TEMPERATURE = 40f

        const val MIN_TEMPERATURE = -5f

        const val MAX_RAIN = 20f

        /**
         * 20.3 matches the widened rain ceiling used for dry periods in the daily rain graph.
         */
        const val MAX_RAIN_CORRECTED = 20.3f

        const val MIN_RAIN = 0f

        /**
         * Works out to -0.1, the floor the daily rain graph uses when it finds a dry pair of days.
         */
        const val MIN_RAIN_CORRECTED = MIN_RAIN - 0.1f

        /**
         * 0.5 matches the threshold below which the daily rain graph treats an amount as dry.
         */
        const val AMOUNT_RAIN_TOO_LOW = 0.5f

        /**
         * A margin of 1 matches the amount added beyond a data extreme when it leaves the default
         * temperature or wind range.
         */
        const val MARGIN_MIN_MAX = 1f

        const val MAX_WIND = 40f

        const val MIN_WIND = 0f

        /**
         * Length of the day strip built by updateDaysWithAlerts.
         */
        const val DAYS_IN_TWO_WEEKS = 14
    }
}

/**
 * Expects forecasts already limited to one day, because x values are local hours and records from
 * two days would share positions. Returns null on an empty list; otherwise returns three graphs in
 * the order temperature, wind, rain.
 */
internal fun mapToHourlyGraphData(forecastData: HourlyWeatherForecast, startTime: Instant, isForToday: Boolean): ImmutableList<HourlyGraphData>? {
    if (forecastData.forecast.isEmpty()) return null

    // Hours are computed once and reused as x for temperature, rain and gusts, so the series line
    // up by index.
    val hours = forecastData.forecast.map { record -> record.dateTime.toLocalDateTime(TimeZoneProvider.timeZone).hour.toFloat() }
    val currentHourO = startTime.toLocalDateTime(TimeZoneProvider.timeZone)
    val currentHour: Int = currentHourO.hour
    // Each temperature entry carries the record's weather type as its data object.
    val temperature: List<Entry> = forecastData.forecast.mapIndexed { index, record ->
        Entry(hours[index], record.temperature.toFloat(), record.weatherType)
    }

    // The list is non-empty at this point, so minBy and maxBy cannot throw.
    val lowestLabelEntryTemperature = temperature.minBy { it.y }
    val topLabelEntryTemperature = temperature.maxBy { it.y }

    val windData = mapToWindData(forecastData, hours, startTime, isForToday, currentHour)

    val rain: List<BarEntry> = forecastData.forecast.mapIndexed { index, entry ->
        BarEntry(hours[index], entry.precipitation.amount.toFloat(), entry.weatherType)
    }
    // Non-empty input makes maxByOrNull non-null, which the !! depends on.
    val topLabelEntryForRain = rain.maxByOrNull { it.y }!!
    val firstTemperatureLabel = temperature[0]
    // The temperature axis starts at -5 to 40 and widens by 1 beyond any extreme outside that
    // range: a low of -8 gives -9, while a high of 32 keeps 40. The rain axis starts at 0 and
    // widens past 20 the same way, so a peak of 25 gives 26. The highlighted rain entry and the
    // precipitation level come from the hour equal to startTime's hour, or from the first hour
    // when the day has no such hour.
    return persistentListOf(
        HourlyGraphData.TemperatureGraphData(
            if (lowestLabelEntryTemperature.y < -5f) lowestLabelEntryTemperature.y - 1f else -5f,
            if (topLabelEntryTemperature.y > 40f) topLabelEntryTemperature.y + 1f else 40f,
            startTime,
            isForToday,
            firstTemperatureLabel.x,
            lowestLabelEntryTemperature,
            topLabelEntryTemperature,
            temperature
        ),
        windData,
        HourlyGraphData.RainGraphData(
            0f,
            if (topLabelEntryForRain.y > 20f) topLabelEntryForRain.y + 1f else 20f,
            startTime,
            isForToday,
            rain[0].x,
            rain.firstOrNull { it.x == currentHour.toFloat() } ?: rain[0],
            (forecastData.forecast.firstOrNull { it.dateTime.toLocalDateTime(TimeZoneProvider.timeZone).hour == currentHour }
                ?: forecastData.forecast[0]).precipitation.amount.mapToPrecipitationLevel(),
            rain
        ),
    )
}

/**
 * Returns a graph with empty series and a 0 to 40 range when no record carries wind. Otherwise,
 * records without wind still get entries with speed and gust 0, so every hour has a point.
 */
internal fun mapToWindData(forecastData: HourlyWeatherForecast, hours: List<Float>, startTime: Instant, isForToday: Boolean, currentHour: Int): HourlyGraphData.WindGraphData {
        // no wind data is available
        if (forecastData.forecast.all { it.wind == null }) return HourlyGraphData.WindGraphData(
            0f,
            40f,
            startTime,
            isForToday,
            0f,
            Entry(),
            Entry(),
            emptyList(),
            emptyList()
        )

        val wind: MutableList<Entry> = mutableListOf()
        val gust: MutableList<Entry> = mutableListOf()

        forecastData.forecast.forEachIndexed { dataPosition, record ->
            val hour = record.dateTime.toLocalDateTime(TimeZoneProvider.timeZone).hour.toFloat()
            val windSpeed = record.wind?.speed?.toFloat() ?: 0f
            val windGust = record.wind?.gusts?.toFloat() ?: 0f
            val sourceData = record.wind?.source
            // The wind source travels with each speed entry through WindAdditionalData; gust
            // entries carry no extra data.
            wind.add(Entry(hour, windSpeed, WindAdditionalData(sourceData)))
            gust.add(Entry(hours[dataPosition], windGust))
        }

        // The axis top covers the higher of peak speed and peak gust. A gust of 52 with speeds
        // under 40 gives 53, and anything up to 40 keeps 40.
        val topWind = maxOf(wind.maxByOrNull { it.y }?.y ?: 0f, gust.maxByOrNull { it.y }?.y ?: 0f)

        val firstWindLabel = wind[0]
        // The highlighted speed and gust entries match startTime's hour and otherwise fall back to
        // the first entry.
        return HourlyGraphData.WindGraphData(
            0f,
            if (topWind > 40f) topWind + 1f else 40f,
            startTime,
            isForToday,
            firstWindLabel.x,
            wind.firstOrNull { it.x == currentHour.toFloat() } ?: wind[0],
            gust.firstOrNull { it.x == currentHour.toFloat() } ?: gust[0],
            wind.toList(),
            gust.toList(),
        )
    }

/**
 * Placeholder with empty series and the same default ranges as the data builders: temperature -5
 * to 40, wind 0 to 40, rain 0 to 20, with precipitation level UNKNOWN.
 */
internal fun hourlyEmptyGraphData(startTime: Instant, isForToday: Boolean): ImmutableList<HourlyGraphData> {
    return listOf<HourlyGraphData>(
        HourlyGraphData.TemperatureGraphData(
            -5f,
            40f,
            startTime,
            isForToday,
            0f,
            Entry(), Entry(),
            emptyList()
        ),
        HourlyGraphData.WindGraphData(
            0f,
            40f,
            startTime,
            isForToday,
            0f,
            Entry(), Entry(),
            emptyList(),
            emptyList()
        ),
        HourlyGraphData.RainGraphData(
            0f,
            20f,
            startTime,
            isForToday,
            0f,
            BarEntry(0f, 0f),
            PrecipitationLevel.UNKNOWN,
            emptyList()
        )
    ).toImmutableList()
}

/**
 * Always returns two graphs, temperature then rain. A placeholder replaces whichever part is
 * missing, including when the receiver itself is null.
 */
internal fun DailyWeatherGraph?.mapToDailyGraphData(startTime: LocalDateTime): ImmutableList<DailyGraphData> {
    return listOf<DailyGraphData>(
        this?.temperature?.let { dailyTemperatureGraph ->
            mapToDailyTemperatureGraphData(dailyTemperatureGraph, startTime)
        } ?: dailyEmptyTemperatureGraphData(),
        this?.precipitation?.let { dailyPrecipitationGraph ->
            mapToDailyRainGraphData(dailyPrecipitationGraph, startTime)
        } ?: dailyEmptyRainGraphData()
    ).toImmutableList()
}

/**
 * x is the day of the month, so a span crossing a month end runs like 29, 30, 1, 2.
 * minTemperatures and maxTemperatures are indexed by position in dates and must be at least as
 * long. dates must be non-empty, or first and minBy throw.
 */
internal fun mapToDailyTemperatureGraphData(dailyTemperatureGraph: DailyTemperatureGraph, startTime: LocalDateTime): DailyGraphData.TemperatureGraphData {
    val days = dailyTemperatureGraph.dates
    val daysOfTheMonth = days.map { it.toLocalDateTime(TimeZoneProvider.timeZone).dayOfMonth.toFloat() }

    val lowLabelEntries = daysOfTheMonth.mapIndexed { index, day ->
        Entry(day, dailyTemperatureGraph.minTemperatures[index].toFloat())
    }

    val topLabelEntries = daysOfTheMonth.mapIndexed { index, day ->
        Entry(day, dailyTemperatureGraph.maxTemperatures[index].toFloat())
    }

    // Candles are built only when both the lower and the upper series exist. Each candle has zero
    // shadows and a body from the lower to the upper value.
    val lowCandleEntries =
        if (dailyTemperatureGraph.lowerMinTemperatures != null && dailyTemperatureGraph.upperMinTemperatures != null) {
            daysOfTheMonth.mapIndexed { index, day ->
                CandleEntry(
                    day, 0f, 0f,
                    dailyTemperatureGraph.lowerMinTemperatures!![index].toFloat(),
                    dailyTemperatureGraph.upperMinTemperatures!![index].toFloat()
                )
            }
        } else listOf()

    val topCandleEntries =
        if (dailyTemperatureGraph.lowerMaxTemperatures != null && dailyTemperatureGraph.upperMaxTemperatures != null) {
            daysOfTheMonth.mapIndexed { index, day ->
                CandleEntry(
                    day, 0f, 0f,
                    dailyTemperatureGraph.lowerMaxTemperatures!![index].toFloat(),
                    dailyTemperatureGraph.upperMaxTemperatures!![index].toFloat()
                )
            }
        } else listOf()

    // Position of the selected date's day of month, or -1 when absent; in that case both labels
    // for the selected day are null.
    val nowLabelIndex = lowLabelEntries.indexOfFirst { it.x == startTime.dayOfMonth.toFloat() }

    val lowestTemperature = lowLabelEntries.minBy { it.y }
    val topTemperature = topLabelEntries.maxBy { it.y }

    // Month length comes from the first date in the series, with the leap-year check deciding
    // February.
    val lastDay = dailyTemperatureGraph.dates.first().toLocalDateTime(TimeZoneProvider.timeZone)
    val lengthOfCurrentMonth = lastDay.month.length(Year.of(lastDay.year).isLeap).toFloat()
    // The first Shift value counts days from the first entry to the end of its month, inclusive:
    // starting on day 28 of a 30-day month gives Shift(3, 30). Axis bounds follow the hourly rule
    // and widen by 1 only past -5 or 40. The labels for the selected day are truncated to Int.
    return DailyGraphData.TemperatureGraphData(
        if (lowestTemperature.y < -5f) lowestTemperature.y - 1f else -5f,
        if (topTemperature.y > 40f) topTemperature.y + 1f else 40f,
        nowLabelIndex,
        Shift((lengthOfCurrentMonth - lowLabelEntries.first().x) + 1f, lengthOfCurrentMonth),
        false,
        if (nowLabelIndex in lowLabelEntries.indices) lowLabelEntries[nowLabelIndex].y.toInt() else null,
        if (nowLabelIndex in topLabelEntries.indices) topLabelEntries[nowLabelIndex].y.toInt() else null,
        lowLabelEntries, topLabelEntries, lowCandleEntries, topCandleEntries
    )
}

/**
 * Same layout as the temperature builder: x is the day of month, amounts and bounds are indexed by
 * position in dates, and dates must be non-empty.
 */
internal fun mapToDailyRainGraphData(dailyPrecipitationGraph: DailyPrecipitationGraph, startTime: LocalDateTime): DailyGraphData.RainGraphData {
    val days = dailyPrecipitationGraph.dates
    val daysOfTheMonth = days.map { it.toLocalDateTime(TimeZoneProvider.timeZone).dayOfMonth.toFloat() }
    val labelEntries = daysOfTheMonth.mapIndexed { index, day ->
        Entry(day, dailyPrecipitationGraph.amounts[index].toFloat())
    }

    val candleEntries =
        if (dailyPrecipitationGraph.upperAmounts != null && dailyPrecipitationGraph.lowerAmounts != null) {
            daysOfTheMonth.mapIndexed { index, day ->
                CandleEntry(
                    day, 0f, 0f,
                    dailyPrecipitationGraph.lowerAmounts!![index].toFloat(),
                    dailyPrecipitationGraph.upperAmounts!![index].toFloat()
                )
            }
        } else listOf()
    val nowLabelIndex = labelEntries.indexOfFirst { it.x == startTime.dayOfMonth.toFloat() }
    val topRain = labelEntries.maxBy { it.y }
    val lowestRain = labelEntries.minBy { it.y }
    // only Rain uses padding
    val lastDay = dailyPrecipitationGraph.dates.first().toLocalDateTime(TimeZoneProvider.timeZone)
    val lengthOfCurrentMonth = lastDay.month.length(Year.of(lastDay.year).isLeap).toFloat()

    // isItDry is set when any two neighbouring amounts are both below 0.5. return@forEach only
    // moves on to the next pair, and no later pair clears the flag. Amounts 0.2, 0.1, 3 set it;
    // 0.2, 3, 0.4 do not; fewer than two amounts never set it.
    var isItDry = false
    dailyPrecipitationGraph.amounts.windowed(2).forEach {
        if (it.all { it < 0.5 }) {
            isItDry = true
            return@forEach
        }
    }

//    Widens the range slightly when two consecutive days are (nearly) dry,
//        so a line lying on Y == 0 stays visible above the bottom of the graph
    return DailyGraphData.RainGraphData(
        when {
            // Unlike the temperature graph, a negative minimum becomes the floor itself with no
            // margin. Otherwise a dry pair lowers the floor to -0.1, so amounts 0.2, 0.1, 3 give a
            // floor of -0.1.
            lowestRain.y < 0f -> lowestRain.y
            isItDry -> -0.1f
            else -> 0f
        },
        when {
            // A peak above 20 becomes the top itself, so a peak of 25 gives 25. Otherwise a dry
            // pair raises the top to 20.3, and the default is 20.
            topRain.y > 20f -> topRain.y
            isItDry -> 20.3f
            else -> 20f
        },
        nowLabelIndex,
        Shift((lengthOfCurrentMonth - labelEntries.first().x) + 1f, lengthOfCurrentMonth),
        false,
        if (nowLabelIndex in labelEntries.indices) labelEntries[nowLabelIndex].y.toInt() else null,
        labelEntries,
        candleEntries
    )
}

/**
 * Placeholder with a zero range, no labels and one zero candle per series instead of an empty
 * list. Its boolean argument is true where the data builders pass false.
 */
internal fun dailyEmptyTemperatureGraphData(): DailyGraphData =
    DailyGraphData.TemperatureGraphData(
        0f,
        0f,
        0,
        Shift(0f, 0f),
        true,
        null,
        null,
        emptyList(),
        emptyList(),
        listOf(CandleEntry(0f, 0f, 0f, 0f, 0f)),
        listOf(CandleEntry(0f, 0f, 0f, 0f, 0f))
    )

/**
 * Rain placeholder built like the temperature one: zero range, no label, one zero candle, and true
 * where the data builder passes false.
 */
internal fun dailyEmptyRainGraphData(): DailyGraphData =
    DailyGraphData.RainGraphData(
        0f,
        0f,
        0,
        Shift(0f, 0f),
        true,
        null,
        emptyList(),
        listOf(CandleEntry(0f, 0f, 0f, 0f, 0f))

    )
