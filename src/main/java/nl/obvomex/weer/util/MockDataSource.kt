/*
 * Builds mock weather API results from random and fixed values, each wrapped in a successful
 * Retrofit Response, for alerts, the main weather screen, day details, a compact snapshot and a
 * temperature map. The generate functions build the larger model objects, and the randomize
 * helpers at the bottom fill in single values. Every random value comes from the default
 * kotlin.random.Random, so two calls almost never give the same data. No state is kept between
 * calls. The only outside input is the USE_MOCK_ALERTS runtime flag, which decides whether hourly
 * entries carry alert levels.
 */
package nl.obvomex.weer.util

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.flag.feature.flags.TestSetting
import nl.obvomex.weer.models.Climate
import nl.obvomex.weer.models.DailyPrecipitationGraph
import nl.obvomex.weer.models.DailyTemperatureGraph
import nl.obvomex.weer.models.DailyWeatherForecast
import nl.obvomex.weer.models.DailyWeatherForecastEntry
import nl.obvomex.weer.models.DailyWeatherGraph
import nl.obvomex.weer.models.HourlyWeatherForecast
import nl.obvomex.weer.models.HourlyWeatherForecastEntry
import nl.obvomex.weer.models.MeasurementUnit
import nl.obvomex.weer.models.MeasurementsLegend
import nl.obvomex.weer.models.MeasurementsLegendStep
import nl.obvomex.weer.models.MeasurementsMap
import nl.obvomex.weer.models.MeasurementsMapLinks
import nl.obvomex.weer.models.Precipitation
import nl.obvomex.weer.models.PrecipitationChance
import nl.obvomex.weer.models.SunData
import nl.obvomex.weer.models.Sunshine
import nl.obvomex.weer.models.TemperatureRange
import nl.obvomex.weer.models.UVIndex
import nl.obvomex.weer.models.Weather
import nl.obvomex.weer.models.WeatherAlert
import nl.obvomex.weer.models.WeatherAlertAdvice
import nl.obvomex.weer.models.WeatherAlertCompact
import nl.obvomex.weer.models.WeatherAlertExtended
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.models.WeatherAlerts
import nl.obvomex.weer.models.WeatherAlertsRegion
import nl.obvomex.weer.models.WeatherAlertsSnapshot
import nl.obvomex.weer.models.WeatherBackground
import nl.obvomex.weer.models.WeatherBackgroundCelestial
import nl.obvomex.weer.models.WeatherBackgroundClouds
import nl.obvomex.weer.models.WeatherBackgroundPrecipitation
import nl.obvomex.weer.models.WeatherBackgroundSky
import nl.obvomex.weer.models.WeatherDetail
import nl.obvomex.weer.models.WeatherRegion
import nl.obvomex.weer.models.WeatherRegionAlertSnapshot
import nl.obvomex.weer.models.WeatherSnapshot
import nl.obvomex.weer.models.WeatherSummary
import nl.obvomex.weer.models.Wind
import nl.obvomex.weer.models.WindSource
import retrofit2.Response

/**
 * With alerts, alertCount and regionCount are fixed at 3 and 6 and three random weather types are
 * returned; without, every list is empty and both counts are 0.
 */
fun generateMockAlertsSnapshot(hasAlerts: Boolean): Response<WeatherAlertsSnapshot> {
    // The alerts list comes from generateAlertsList, so its length follows the number of
    // WeatherRegion entries and need not match the alertCount of 3 given beside it.
    return if (hasAlerts) {
        Response.success(
            WeatherAlertsSnapshot(
                alertCount = 3,
                regionCount = 6,
                alerts = generateAlertsList(),
                listOf(
                    randomizeWeatherType(),
                    randomizeWeatherType(),
                    randomizeWeatherType()
                )
            )
        )
    } else {
        Response.success(
            WeatherAlertsSnapshot(
                alertCount = 0,
                regionCount = 0,
                alerts = emptyList(),
                listOf()
            )
        )
    }
}

/**
 * With alerts, the same region, the red level and the number 1369 appear in the region entry, the
 * region snapshot and the advice, so all three parts describe one alert. Without alerts, every
 * list is empty, but the title and description are still filled in.
 */
fun generateMockDetailWeatherAlert(hasAlerts: Boolean): Response<WeatherAlerts> {
    return if (hasAlerts) {
        val region = WeatherRegion.NoordBrabant
        val level = WeatherAlertLevel.red

        Response.success(
            WeatherAlerts(
                regions = listOf(
                    WeatherAlertsRegion(
                        region,
                        listOf(
                            WeatherAlertExtended(
                                level,
                                1369,
                                "Mock Code red",
                                "Code red for hot weather today between 12:00-16:00"
                            )
                        )
                    )
                ),
                title = "Title for all alerts",
                description = "Description for all alerts",
                alerts = listOf(WeatherRegionAlertSnapshot(region, level)),
                advice = listOf(
                    WeatherAlertAdvice(
                        level,
                        1369,
                        "",
                        "https://www.google.com"
                    )
                )
            )
        )
    } else {
        Response.success(
            WeatherAlerts(
                regions = listOf(),
                title = "No weather alerts now",
                description = "No warnings now",
                alerts = listOf(),
                advice = listOf(),
            )
        )
    }
}

/**
 * Skips the first WeatherRegion entry and gives each remaining region its own level. The !! cannot
 * fail, because randomizeAlertLevel(true) never returns null.
 */
fun generateAlertsList() =
    WeatherRegion.entries.drop(1).map { region ->
        WeatherRegionAlertSnapshot(
            region,
            randomizeAlertLevel(true)!!
        )
    }

fun generateMockWeatherResponse(currentDate: LocalDateTime, timeZone: TimeZone): Response<Weather> {
    // Generate mock data with random weather alert levels.
    val forecast = generateHourlyForecasts(currentDate, timeZone)
    // Builds one alert for each hourly entry that has a non-null level. With USE_MOCK_ALERTS on,
    // all 48 entries have a level, so there are 48 alerts; with the flag off, every level is null
    // and the list is empty.
    val mockWeatherAlerts = forecast.forecast.mapNotNull {
        it.alertLevel
    }.map {
        WeatherAlert(
            level = it,
            title = "Random alert",
            description = "Random alert warning description"
        )
    }

    // Sunrise and sunset are fixed at 06:30 and 19:30 on the date of currentDate in the given
    // zone, and are not taken from the hourly forecast.
    return Response.success(
        Weather(
            summaries = listOf(
                WeatherSummary(currentDate.toInstant(timeZone), 10)
            ),
            alerts = mockWeatherAlerts,
            backgrounds = listOf(generateWeatherBackground(currentDate, timeZone)),
            hourly = forecast,
            daily = generateDailyWeatherForecast(currentDate, timeZone),
            sun = SunData(
                LocalDateTime(
                    currentDate.date,
                    LocalTime(6, 30)
                ).toInstant(timeZone),
                LocalDateTime(
                    currentDate.date,
                    LocalTime(19, 30)
                ).toInstant(timeZone)
            ),
            wind = Wind(
                source = WindSource.SE,
                speed = 30,
                gusts = 3,
                beaufort = 8,
                degree = BigDecimal(315)
            ),
            uvIndex = UVIndex(
                value = BigDecimal(5), "There is a high risk of skin damage from the sun. Protect your skin and eyes."
            )
        )
    )
}

/**
 * The hourly data and the climate month follow date, the selected day. The daily graph follows
 * currentDate, so a later selected day still shows a graph that starts from today.
 */
fun generateMockDetailsWeatherResponse(date: LocalDateTime, currentDate: LocalDateTime, timeZone: TimeZone): Response<WeatherDetail> {
    return Response.success(
        WeatherDetail(
            alerts = generateCompactAlerts(),
            hourly = generateHourlyWeatherForecast(date, timeZone),
            daily = generateDailyWeatherForecastGraph(currentDate, timeZone),
            precipitationChance = PrecipitationChance(
                0.1,
                "Mock precipitation chance summary"
            ),
            sunshine = Sunshine(
                "Randomly generated sunshine description",
                7
            ),
            wind = Wind(
                source = WindSource.SE,
                speed = 30,
                gusts = 3,
                beaufort = 8,
                degree = BigDecimal(315)
            ),
            climate = Climate(
                month = date.monthNumber,
                currentTemperatureRange = TemperatureRange(0.0, 5.0),
                averageTemperatureRange = TemperatureRange(2.0, 7.0),
                label = "Mock average for start of month x was",
                summary = "Randomly generated climate summary"
            ),
            sun = SunData(
                LocalDateTime(
                    date.date,
                    LocalTime(6, 30)
                ).toInstant(timeZone),
                LocalDateTime(
                    date.date,
                    LocalTime(19, 30)
                ).toInstant(timeZone)
            ),
            uvIndex = UVIndex(
                value = BigDecimal(5), "There is a high risk of skin damage from the sun. Protect your skin and eyes."
            )
        )
    )
}

/**
 * nextInt(1, 4) returns 1, 2 or 3, so each of the three fixed lists has the same chance, and 3
 * goes to the else branch.
 */
fun generateCompactAlerts() =
    when (Random.nextInt(1, 4)) {
        1 -> listOf(
            WeatherAlertCompact(WeatherAlertLevel.red, "Code red for hot weather today between 12:00-16:00"),
            WeatherAlertCompact(WeatherAlertLevel.orange, "Code orange for stormy weather this evening from 16:00-20:00"),
            WeatherAlertCompact(WeatherAlertLevel.yellow, "Code yellow for strong winds tonight from 20:00-23:00"),
            WeatherAlertCompact(WeatherAlertLevel.potential, "Potential fog. Keep an eye on the weather forecast."),
        )
        2 -> listOf(
            WeatherAlertCompact(WeatherAlertLevel.red, "Code red for hot weather today between 12:00-16:00"),
            WeatherAlertCompact(WeatherAlertLevel.red, "Code red for hot weather today between 17:00-18:00"),
        )
        else -> listOf(
            WeatherAlertCompact(WeatherAlertLevel.potential, "Potential fog. Keep an eye on the weather forecast."),
            WeatherAlertCompact(WeatherAlertLevel.potential, "Potential thunderstorm. Keep an eye on the weather forecast."),
        )
    }

/**
 * The type argument of randomEnumValue is inferred from the type of the alertLevel parameter, so
 * any constant of that enum can be returned.
 */
fun generateMockWeatherSnapshotResponse(): Response<WeatherSnapshot> {
    return Response.success(
        WeatherSnapshot(
            alertLevel = randomEnumValue(),
            weatherType = randomizeWeatherType(),
            temperature = randomizeTemperature()
        )
    )
}

/**
 * The time is the moment of the call. The legend has nine steps, one per degree from 7.0 to 15.0,
 * in ascending order. The link is fixed.
 */
fun generateMockTemperatureMeasurementsResponse(): Response<MeasurementsMap> {
    return Response.success(
        MeasurementsMap(
            time = Clock.System.now(),
            legend = MeasurementsLegend(
                unit = MeasurementUnit.degreeCelsius,
                steps = listOf(
                    MeasurementsLegendStep(7.0, "#018D92"),
                    MeasurementsLegendStep(8.0, "#068C7F"),
                    MeasurementsLegendStep(9.0, "#1B8A50"),
                    MeasurementsLegendStep(10.0, "#3E890B"),
                    MeasurementsLegendStep(11.0, "#4B900B"),
                    MeasurementsLegendStep(12.0, "#57950A"),
                    MeasurementsLegendStep(13.0, "#649C0A"),
                    MeasurementsLegendStep(14.0, "#70A109"),
                    MeasurementsLegendStep(15.0, "#7DA709"),
                )
            ),
            links = MeasurementsMapLinks(
                detail = "https://maps.example/temperature/202411111320.png"
            ),
        )
    )
}

fun generateHourlyWeatherForecast(
    time: LocalDateTime,
    zone: TimeZone,
): HourlyWeatherForecast {
    // Starts at local midnight of the given date and adds one hour as an Instant for each of the
    // 24 entries. On a 23-hour day at a clock change, the last entry therefore falls at 00:00 of
    // the next local day.
    var instant = LocalDateTime(time.date, LocalTime(0, 0)).toInstant(zone)

    val forecast = buildList {
        for (hour in 0..<24) {
            add(
                createHourlyForecastEntry(instant)
            )

            instant = instant.plus(1, DateTimeUnit.HOUR)
        }
    }.toList()

    return HourlyWeatherForecast(
        forecast = forecast
    )
}

fun generateDailyWeatherForecast(
    time: LocalDateTime,
    zone: TimeZone,
): DailyWeatherForecast {
    val forecastEntries = mutableListOf<DailyWeatherForecastEntry>()

    // Starts at 08:00 local time and steps 24 hours as Instants. Across a clock change, later
    // entries show 07:00 or 09:00 local time.
    var instant = LocalDateTime(time.date, LocalTime(8, 0)).toInstant(zone)

    // For days 0, 2, 4 and 6, randomizeAlertLevel(true) gives one level. For odd days it gives
    // null, which listOfNotNull turns into an empty list.
    for (day in 0 until 7) {
        forecastEntries.add(
            DailyWeatherForecastEntry(
                date = instant,
                weatherType = randomizeWeatherType(),
                temperature = randomizeTemperatureRange(),
                precipitation = randomizePrecipitation(),
                alertLevels = listOfNotNull(randomizeAlertLevel(day % 2 == 0)) // * Create a mock alert on every other day
            )
        )
        instant = instant.plus(24, DateTimeUnit.HOUR)
    }

    return DailyWeatherForecast(forecastEntries.toList())
}

fun generateDailyWeatherForecastGraph(
    time: LocalDateTime,
    zone: TimeZone
): DailyWeatherGraph {
    // There are 14 timestamps, each 02:00 local on the given date plus 48 + 24·index hours. Index
    // 0 lands two days ahead, and index 3 lands 120 hours after the base.
    val graphTemperatureTimestamps = List(14) { index ->
        val instant = LocalDateTime(time.date, LocalTime(2, 0)).toInstant(zone)
        instant.plus(48 + ((1 * 24) * index), DateTimeUnit.HOUR)
    }
    // Base minimums are whole degrees from -5 to 34. Every derived list below maps over a 14-item
    // list, so all lists stay aligned by index with the dates.
    val graphTemperatureValues = graphTemperatureTimestamps.map { randomizeTemperature().toDouble() }
    // Max is min plus 0 to 9. With min 10 and an offset of 4, max is 14.
    val temperatureHighEnsembleValues = graphTemperatureValues.map { it + Random.nextInt(0, 10) }
    // lowerMin is min minus 1 to 7, so it is always strictly below min.
    val temperatureLowEnsembleValues = graphTemperatureValues.map { it - Random.nextInt(1, 8) }
    // upperMin is min plus 1 to 7, so it is always strictly above min.
    val temperatureHighMixedEnsembleValues = graphTemperatureValues.map { it + Random.nextInt(1, 8) }
    // Derived from the maximums, not the minimums. With max 14 and an offset of 3, lowerMax is 11.
    val temperatureLowMixedEnsembleValues = temperatureHighEnsembleValues.map { it - Random.nextInt(1, 8) }
    // upperMax is max plus 1 to 7, so it is always strictly above max.
    val temperatureHighMixedMixedEnsembleValues = temperatureHighEnsembleValues.map { it + Random.nextInt(1, 8) }

    val temperatureGraph = DailyTemperatureGraph(
        dates = graphTemperatureTimestamps,
        minTemperatures = graphTemperatureValues,
        maxTemperatures = temperatureHighEnsembleValues,
        lowerMinTemperatures = temperatureLowEnsembleValues,
        upperMinTemperatures = temperatureHighMixedEnsembleValues,
        lowerMaxTemperatures = temperatureLowMixedEnsembleValues,
        upperMaxTemperatures = temperatureHighMixedMixedEnsembleValues
    )

    // Uses the same 14 dates as the temperature graph, so both graphs share one x axis.
    val precipitationGraphTimestamps = graphTemperatureTimestamps
    // Amounts are in [0, 20).
    val precipitationAverage = precipitationGraphTimestamps.map { Random.nextDouble(0.0, 20.0) }
    // The lower band subtracts 1 to 5 and the upper band adds 1 to 5. With an amount of 12.5 and
    // offsets of 3 and 2, the band runs from 9.5 to 14.5.
    val precipitationHighEnsemble = precipitationAverage.map { it - Random.nextInt(1, 6) }
    val precipitationLowEnsemble = precipitationAverage.map { it + Random.nextInt(1, 6) }
    val precipitationGraph = DailyPrecipitationGraph(
        dates = precipitationGraphTimestamps,
        amounts = precipitationAverage,
        lowerAmounts = precipitationHighEnsemble,
        upperAmounts = precipitationLowEnsemble
    )

    return DailyWeatherGraph(
        temperature = temperatureGraph,
        precipitation = precipitationGraph
    )
}

fun generateHourlyForecasts(
    time: LocalDateTime,
    zone: TimeZone
): HourlyWeatherForecast {
    // Rounds down to the start of the current hour, so 14:37 becomes 14:00. The 48 entries then
    // cover that hour and the next 47.
    var instant = LocalDateTime(time.date, LocalTime(time.hour, 0))
        .toInstant(zone)

    val sunDataDates = mutableListOf<LocalDateTime>()

    val forecast = buildList {
        // * Mock the next 48 items
        for (hour in 0..<48) {
            add(
                createHourlyForecastEntry(
                    instant
                )
            )

            // Converts each Instant back to local time, so the check sees the wall-clock hour in
            // the given zone.
            val localDateTime = instant.toLocalDateTime(zone)
            // Records each entry at 06:00 or 19:00 local time. Entries are added in time order, so
            // for any date the 06:00 entry comes before the 19:00 one.
            if (localDateTime.hour == 6) {
                sunDataDates.add(
                    localDateTime
                )
            } else if (localDateTime.hour == 19) {
                sunDataDates.add(
                    localDateTime
                )
            }

            instant = instant.plus(1, DateTimeUnit.HOUR)
        }
    }.toList()

    // Groups the recorded times by date. A date with both times uses them as sunrise and sunset; a
    // date with one time falls back to 06:30 and 19:30. With a 14:00 start, the first day has only
    // 19:00, the second has both, and the third ends at 13:00 with only 06:00, so two fallbacks
    // are made.
    val sunData = buildList {
        val groupedSunData = sunDataDates
            .groupBy { it.date }

        groupedSunData.forEach { (date, twoDates) ->
            if (twoDates.size == 2) {
                add(
                    SunData(
                        sunrise = twoDates[0].toInstant(zone),
                        sunset = twoDates[1].toInstant(zone)
                    )
                )
            } else {
                // * If the next day has no sun data; mock it for the next day between 6:30 and 19:30
                add(
                    SunData(
                        LocalDateTime(twoDates[0].date, LocalTime(6, 30)).toInstant(zone),
                        LocalDateTime(twoDates[0].date, LocalTime(19, 30)).toInstant(zone)
                    )
                )
            }
        }
    }

    return HourlyWeatherForecast(
        forecast = forecast,
    )
}

/**
 * Reads USE_MOCK_ALERTS again for every entry. With the flag on, each entry gets a random level;
 * with it off, alertLevel is null.
 */
fun createHourlyForecastEntry(instant: Instant): HourlyWeatherForecastEntry {
    return HourlyWeatherForecastEntry(
        dateTime = instant,
        weatherType = randomizeWeatherType(),
        temperature = randomizeTemperature(),
        precipitation = randomizePrecipitation(),
        alertLevel = randomizeAlertLevel(
            RuntimeBehavior.isFeatureEnabled(TestSetting.USE_MOCK_ALERTS)
        ),
        wind = randomizeWind()
    )
}

/**
 * Each background part is chosen separately from the time and from the others. The time only sets
 * the timestamp.
 */
fun generateWeatherBackground(time: LocalDateTime, zone: TimeZone): WeatherBackground {
    return WeatherBackground(
        time.toInstant(zone),
        WeatherBackgroundSky.entries.random(),
        WeatherBackgroundCelestial.entries.random(),
        WeatherBackgroundClouds.entries.random(),
        WeatherBackgroundPrecipitation.entries.random()
    )
}

/**
 * The direction is a double in [0, 360) rounded to two decimals, so 123.456 becomes 123.46.
 * Because the BigDecimal is made from a double, values that look like exact halves are not exact,
 * and the HALF_DOWN rule seldom decides the result.
 */
fun randomizeWind(): Wind {
    val measuredDirectionDegrees = BigDecimal(
        Random.nextDouble(0.0, 360.0)
    )
        .setScale(2, RoundingMode.HALF_DOWN)

    // The source is chosen separately from the degree. Speed runs from 0 to 40, gusts from 0 to 25
    // and beaufort from 0 to 10, all inclusive, because the upper bound of nextInt is exclusive.
    return Wind(
        source = WindSource.entries.random(),
        speed = Random.nextInt(0, 41),
        gusts = Random.nextInt(0, 26),
        beaufort = Random.nextInt(0, 11),
        degree = measuredDirectionDegrees
    )
}

/**
 * Amount is in [0, 20) and chance is a fraction in [0, 1), not a percentage.
 */
fun randomizePrecipitation(): Precipitation {
    return Precipitation(
        amount = Random.nextDouble(0.0, 20.0),
        chance = Random.nextDouble(0.0, 1.0)
    )
}

/**
 * The upper bound is exclusive, so results run from -5 to 34.
 */
fun randomizeTemperature() = Random.nextInt(-5, 35)

/**
 * Min is in [0, 5) and max is in [5, 15), so min is always below max.
 */
fun randomizeTemperatureRange(): TemperatureRange {
    return TemperatureRange(
        min = Random.nextDouble(0.0, 5.0),
        max = Random.nextDouble(5.0, 15.0)
    )
}

fun randomizeWeatherType(): Int {
    // * Randomized within a range of the icon uuid's that are available locally
    return Random.nextInt(1364, 1424)
}

/**
 * With hasAlert true, nextInt(1, 5) gives 1 to 4, and 4 falls to else, so each of the four levels
 * has a one-in-four chance. With hasAlert false, the result is always null.
 */
fun randomizeAlertLevel(hasAlert: Boolean): WeatherAlertLevel? {
    return if (hasAlert) {
        when (Random.nextInt(1, 5)) {
            1 -> WeatherAlertLevel.yellow
            2 -> WeatherAlertLevel.orange
            3 -> WeatherAlertLevel.potential
            else -> WeatherAlertLevel.red
        }
    } else {
        null
    }
}

/**
 * reified lets enumValues read T at each call site. nextInt(size) picks an index from 0 to size -
 * 1, and for an enum with no constants it throws IllegalArgumentException.
 */
inline fun <reified T: Enum<T>> randomEnumValue(): T {
    val values = enumValues<T>()
    val randomIndex = Random.nextInt(values.size)
    return values[randomIndex]
}
