@file:JvmName("WeatherLocationParameterPreviewKt")

package nl.obvomex.weer.ui.location.weather

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.random.Random
import kotlin.time.Duration.Companion.days
import nl.obvomex.weer.R
import nl.obvomex.weer.di.TimeZoneProvider
import nl.obvomex.weer.models.WeatherAlert
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationArg
import nl.obvomex.weer.ui.search.previewLocation
import nl.obvomex.weer.util.toIcon

/**
 * Index 1 is red, 2 is orange and 3 is yellow, giving three alerts in descending severity.
 */
fun generateAlertList(): ImmutableList<WeatherAlert> = (1..3).map {
    WeatherAlert(
        level = when (it) {
            1 -> WeatherAlertLevel.red
            2 -> WeatherAlertLevel.orange
            else -> WeatherAlertLevel.yellow
        },
        headline = "Alert $it",
        description = "Generated description $it"
    )
}.toImmutableList()

/**
 * Sunrise at 06:30 comes next, with sunset at 16:30 after it, on the same preview date.
 */
fun generateProximumSunrise(): ProximumTwilight = ProximumTwilight(
    nextProximumTwilight = R.string.twilight_sunrise,
    nextAbsoluteProximumTwilight = LocalDateTime.parse("2024-05-14T06:30:00"),
    currentImage = R.drawable.ic_horizon_sunrise,
    proximumTwilightAfterNext = R.string.twilight_sunset,
    absoluteProximumTwilightAfterNext = LocalDateTime.parse("2024-05-14T16:30:00"),
)

fun generateProximumSunset(): ProximumTwilight = ProximumTwilight(
    nextProximumTwilight = R.string.twilight_sunset,
    nextAbsoluteProximumTwilight = LocalDateTime.parse("2024-05-14T19:30:00"),
    currentImage = R.drawable.ic_horizon_sunset,
    proximumTwilightAfterNext = R.string.twilight_sunrise,
    absoluteProximumTwilightAfterNext = LocalDateTime.parse("2024-05-14T06:30:00"),
)

fun generateDailyForecast(): List<DailyInfo> {
    // Seven days follow 14 May, so i = 1 gives 15 May and i = 7 gives 21 May. Only i == 1 sets
    // dayRes.
    return (1..7).map { i ->
        DailyInfo(
            detailsArg = DetailsWeatherLocationArg(
                location = previewLocation(),
                localDateTime = TimeZoneProvider.run {
                    // The Instant step adds whole 24-hour days in the provider's time zone, so a
                    // DST change in range would move the local time off midnight.
                    LocalDateTime.parse("2024-05-14T00:00:00")
                        .toInstant(timeZone)
                        .plus(i.days)
                        .toLocalDateTime(timeZone)
                }
            ),
            dayRes = i == 1,
            avgWind10M = 25,
            windGust10M = 2,
            sunPercentPerQuarter = 0,
            rainPercentPerQuarter = when (i) {
                // Only days 3 and 5 carry a rain chance; every other day stays at 0.
                3 -> 30
                5 -> 50
                else -> 0
            },
            // random weather code to pick a preview icon
            weatherIcon = Random.nextInt(1372, 1448).toIcon(),
            title = R.string.generic_no_data,
        )
    }
}

/**
 * Hours run past midnight from 23 to 0. The last three entries all use hour 2 with zero rain.
 */
fun generatePrecipitationForecast(): List<PrecipitationInfo> {
    return listOf(
        PrecipitationInfo(time = 17, amount = 0f),
        PrecipitationInfo(time = 18, amount = 1f),
        PrecipitationInfo(time = 19, amount = 2f),
        PrecipitationInfo(time = 20, amount = 5.54f),
        PrecipitationInfo(time = 21, amount = 15f),
        PrecipitationInfo(time = 22, amount = 8.8888f),
        PrecipitationInfo(time = 23, amount = 1f),
        PrecipitationInfo(time = 0, amount = 1.234f),
        PrecipitationInfo(time = 1, amount = 0.384f),
        PrecipitationInfo(time = 2, amount = 0f),
        PrecipitationInfo(time = 2, amount = 0f),
        PrecipitationInfo(time = 2, amount = 0f),
    )
}
