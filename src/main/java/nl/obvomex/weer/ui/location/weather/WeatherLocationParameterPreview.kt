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
 * Supplies five preview states: one Data, then Loading and LoadError, each with reload false and
 * then true.
 */
class WeatherLocationParameterPreview : PreviewParameterProvider<WeatherState> {


    /**
     * The getter rebuilds everything on each read, so random wind directions and icons differ
     * between reads.
     */
    override val values: Sequence<WeatherState>
        get() {
            val fakeCurrentWeather = WeatherBackgroundResources(
                sky = R.drawable.image_star_sun,
                clouds = R.drawable.image_clouds_day_medium_clouded,
                precipitation = R.drawable.image_precipitation_medium_rain
            )

            val wind = WindInfo(
                avgWindDirectionId = WindSource.NW.ordinal,
                avgWind10M = 100,
                humidity = 10,
                temperature = 45.0,
            )
            val sunTimes = generateProximumSunrise()
            val uvIndex = UvIndex(
                level = 3,
                explanation = "Explanation from API"
            )

            val forecast = persistentListOf(
                HourlyInfo(
                    dayRes = R.string.weather_location_today_title,
                    weatherEvents = generateEventsForDays()
                ),
                HourlyInfo(
                    dayRes = R.string.weather_location_tomorrow_title,
                    weatherEvents = generateEventsForDays()
                )
            )
            val dailyForecast = generateDailyForecast().toImmutableList()


            return sequenceOf(
                WeatherState.Data(
                    name = "Utrecht",
                    reload = false,
                    currentTemperature = 12,
                    backgroundRes = fakeCurrentWeather,
                    code = "preview",
                    wind = wind,
                    sunTimes = sunTimes,
                    location = null,
                    uvIndex = uvIndex,
                    forecast = forecast,
                    dailyForecast = dailyForecast
                ),
                WeatherState.Loading(
                    name = "Utrecht",
                    reload = false,
                    code = "preview",
                ),
                WeatherState.Loading(
                    name = "Utrecht",
                    reload = true,
                    code = "preview",
                ),
                WeatherState.LoadError(
                    name = "Utrecht",
                    reload = false,
                    currentTemperature = 10,
                    code = "preview",
                    e = DataFetchException("Failed to get data"),
                ),
                WeatherState.LoadError(
                    name = "Utrecht",
                    reload = true,
                    currentTemperature = 10,
                    code = "preview",
                    e = DataFetchException("Failed to get data"),
                ),
            )
        }

    fun generateEventsForDays(): List<WeatherEvent> {
        // Hours 4 through 13 give ten events, and i drives the id, hour, temperature and rain
        // values. For example, i = 7 gives 07:00, temperatureC 7 and rainMMPerHour "35.0".
        return (4..13).map { i ->
            WeatherEvent(
                id = i.toString(),
                time = LocalDateTime.parse(String.format("2024-02-14T%02d:00:00", i)),
                avgWindDirection = WindSource.entries.toTypedArray().random(),
                // random weather code to pick a preview icon
                weatherIcon = Random.nextInt(1372, 1448).toIcon(),
                temperatureC = i,
                rainMMPerHour = "${5f * i}",
                sunPercentPerQuarter = if (i == 5) 0 else i,
                rainPercentPerQuarter = (i/2),
                title = R.string.generic_no_data,
                withAlert = generateAlert(i),
            )
        }
    }

    /**
     * Red covers hours 5 and 6, with Begin and End shapes. The single hours 4 (orange) and 8
     * (yellow) use BeginAndEnd.
     */
    fun generateAlert(i: Int): WithAlert? {
        return when (i) {
            4 -> {
                WithAlert(WeatherAlertLevel.orange, Position.BeginAndEnd.shape)
            }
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
                // Hours 7 and 9 to 13 have no alert.
                null
            }
        }
    }
}
