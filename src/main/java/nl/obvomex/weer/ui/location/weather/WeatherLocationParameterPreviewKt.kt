/*
 * Top-level builders that make sample preview data: an alert list, sunrise and sunset twilight
 * variants, a seven-day daily forecast and an hourly precipitation series. Each function builds
 * and returns new values and does not depend on the others. The daily forecast also takes its time
 * zone from TimeZoneProvider and its location from previewLocation.
 */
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
 * Makes three alerts in falling severity: 1 is red, 2 is orange and 3 is yellow. The number also
 * goes into the title and the description, for example "Alert 2".
 */
fun generateAlertList(): ImmutableList<WeatherAlert> = (1..3).map {
    WeatherAlert(
        level = when (it) {
            1 -> WeatherAlertLevel.red
            2 -> WeatherAlertLevel.orange
            else -> WeatherAlertLevel.yellow
        },
        title = "Alert $it",
        description = "Generated description $it"
    )
}.toImmutableList()

fun generateProximumSunrise(): ProximumTwilight = ProximumTwilight(
    upcomingTitle = R.string.twilight_sunrise,
    upcomingTime = LocalDateTime.parse("2024-05-14T06:30:00"),
    backgroundImage = R.drawable.ic_horizon_sunrise,
    followingTitle = R.string.twilight_sunset,
    followingTime = LocalDateTime.parse("2024-05-14T16:30:00"),
)

/**
 * Mirror of the sunrise variant: it swaps the two titles and uses the sunset horizon image.
 */
fun generateProximumSunset(): ProximumTwilight = ProximumTwilight(
    upcomingTitle = R.string.twilight_sunset,
    upcomingTime = LocalDateTime.parse("2024-05-14T19:30:00"),
    backgroundImage = R.drawable.ic_horizon_sunset,
    followingTitle = R.string.twilight_sunrise,
    followingTime = LocalDateTime.parse("2024-05-14T06:30:00"),
)

fun generateDailyForecast(): List<DailyInfo> {
    // Seven days follow 14 May, so i = 1 gives 15 May and i = 7 gives 21 May. Only i == 1 sets
    // isToday.
    return (1..7).map { i ->
        DailyInfo(
            detailsWeatherLocationArg = DetailsWeatherLocationArg(
                location = previewLocation(),
                date = TimeZoneProvider.run {
                    // Goes through an Instant in the provider's time zone, so plus adds i periods
                    // of exactly 24 hours. If the zone's offset changes in that range, the local
                    // time moves away from midnight.
                    LocalDateTime.parse("2024-05-14T00:00:00")
                        .toInstant(timeZone)
                        .plus(i.days)
                        .toLocalDateTime(timeZone)
                }
            ),
            isToday = i == 1,
            maxTemperature = 25,
            minTemperature = 2,
            precipitationAmount = 0,
            precipitationPercentage = when (i) {
                // Only days 3 and 5 show a rain chance. All other days keep 0, and the amount is 0
                // everywhere.
                3 -> 30
                5 -> 50
                else -> 0
            },
            // random weather code to pick a preview icon
            iconId = Random.nextInt(1372, 1448).toIcon(),
            descriptionId = R.string.generic_no_data,
        )
    }
}

/**
 * Twelve hourly amounts that cross midnight, from hour 17 back to 0. The peak is 15 at hour 21,
 * and the last three entries all use hour 2 with no rain.
 */
fun generatePrecipitationForecast(): List<PrecipitationInfo> {
    return listOf(
        PrecipitationInfo(hour = 17, amount = 0f),
        PrecipitationInfo(hour = 18, amount = 1f),
        PrecipitationInfo(hour = 19, amount = 2f),
        PrecipitationInfo(hour = 20, amount = 5.54f),
        PrecipitationInfo(hour = 21, amount = 15f),
        PrecipitationInfo(hour = 22, amount = 8.8888f),
        PrecipitationInfo(hour = 23, amount = 1f),
        PrecipitationInfo(hour = 0, amount = 1.234f),
        PrecipitationInfo(hour = 1, amount = 0.384f),
        PrecipitationInfo(hour = 2, amount = 0f),
        PrecipitationInfo(hour = 2, amount = 0f),
        PrecipitationInfo(hour = 2, amount = 0f),
    )
}
