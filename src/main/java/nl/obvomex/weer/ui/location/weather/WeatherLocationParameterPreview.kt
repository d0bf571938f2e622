/*
 * Builds fake weather screen states for Compose previews. The values getter builds one set of
 * sample data: background images, wind, twilight, UV index, a two-day hourly forecast and a
 * seven-day daily forecast. It puts that data into a single Data state, followed by Loading and
 * LoadError states. generateEventsForDays makes each day's hourly events and calls generateAlert
 * for every hour to attach alert bands. Because values is a getter and the icons and wind
 * directions are random, every read rebuilds the data and gives a different result.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.datetime.LocalDateTime
import kotlin.random.Random
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.models.WindSource
import nl.obvomex.weer.network.errors.DataFetchException
import nl.obvomex.weer.util.toIcon

/**
 * Supplies five preview states: one Data, then Loading and LoadError, each with isLive false and
 * then true.
 */
class WeatherLocationParameterPreview : PreviewParameterProvider<WeatherState> {


    override val values: Sequence<WeatherState>
        get() {
            val fakeCurrentWeather = WeatherBackgroundResources(
                celestialId = R.drawable.image_star_sun,
                cloudsId = R.drawable.image_clouds_day_medium_clouded,
                precipitationId = R.drawable.image_precipitation_medium_rain
            )

            val wind = WindInfo(
                windSourceOrdinal = WindSource.NW.ordinal,
                speed = 100,
                gusts = 10,
                clockWiseAngle = 45.0,
            )
            // Uses the sunrise variant from the top-level builders, so the preview shows sunrise
            // as the upcoming event and sunset as the following one.
            val sunTimes = generateProximumSunrise()
            val uvIndex = UvIndex(
                index = 3,
                summary = "Explanation from API"
            )

            // Each day calls generateEventsForDays on its own, so the two days have the same hours
            // and numbers but their own random icons and wind directions.
            val forecast = persistentListOf(
                HourlyInfo(
                    dayTitle = R.string.weather_location_today_title,
                    hours = generateEventsForDays()
                ),
                HourlyInfo(
                    dayTitle = R.string.weather_location_tomorrow_title,
                    hours = generateEventsForDays()
                )
            )
            val dailyForecast = generateDailyForecast().toImmutableList()


            // Only Data carries the forecast objects built above. Loading has no temperature, and
            // LoadError keeps a temperature of 10 beside its exception.
            return sequenceOf(
                WeatherState.Data(
                    locationName = "Utrecht",
                    isLive = false,
                    temperature = 12,
                    background = fakeCurrentWeather,
                    debugId = "preview",
                    windInfo = wind,
                    proximumTwilight = sunTimes,
                    uvIndex = uvIndex,
                    hourlyForecast = forecast,
                    dailyForecast = dailyForecast
                ),
                WeatherState.Loading(
                    locationName = "Utrecht",
                    isLive = false,
                    debugId = "preview",
                ),
                WeatherState.Loading(
                    locationName = "Utrecht",
                    isLive = true,
                    debugId = "preview",
                ),
                WeatherState.LoadError(
                    locationName = "Utrecht",
                    isLive = false,
                    temperature = 10,
                    debugId = "preview",
                    exception = DataFetchException("Failed to get data"),
                ),
                WeatherState.LoadError(
                    locationName = "Utrecht",
                    isLive = true,
                    temperature = 10,
                    debugId = "preview",
                    exception = DataFetchException("Failed to get data"),
                ),
            )
        }

    /**
     * Wind force is i, except hour 5, which gives 0 so a calm hour appears. The percentage uses
     * integer division, so hour 7 gives 3 and hour 13 gives 6.
     */
    fun generateEventsForDays(): List<WeatherEvent> {
        // Hours 4 through 13 give ten events, and i drives the id, hour, temperature and rain
        // values. For example, i = 7 gives 07:00, temperature 7 and precipitation "35.0".
        return (4..13).map { i ->
            WeatherEvent(
                id = i.toString(),
                dateTime = LocalDateTime.parse(String.format("2024-02-14T%02d:00:00", i)),
                windSource = WindSource.entries.toTypedArray().random(),
                // random weather code to pick a preview icon
                iconId = Random.nextInt(1372, 1448).toIcon(),
                temperature = i,
                precipitation = "${5f * i}",
                windSpeedBft = if (i == 5) 0 else i,
                percentage = (i/2),
                descriptionId = R.string.generic_no_data,
                withAlert = generateAlert(i),
            )
        }
    }

    /**
     * Returns the alert band for one hour, or null for hours without an alert. The Position shape
     * shows whether an hour opens a band, closes it, or is a band on its own.
     */
    fun generateAlert(i: Int): WithAlert? {
        return when (i) {
            4 -> {
                WithAlert(WeatherAlertLevel.orange, Position.BeginAndEnd.shape)
            }
            // Hours 5 and 6 together form one red band: hour 5 opens it with Begin and hour 6
            // closes it with End.
            5 -> {
                WithAlert(WeatherAlertLevel.red, Position.Begin.shape)
            }
            6 -> {
                WithAlert(WeatherAlertLevel.red, Position.End.shape)
            }
            8 -> {
                WithAlert(WeatherAlertLevel.yellow, Position.BeginAndEnd.shape)
            }
            else -> {
                // Hour 7 has no alert, which separates the red band from the separate yellow one
                // at hour 8. Hours 9 to 13 also get no alert.
                null
            }
        }
    }
}
