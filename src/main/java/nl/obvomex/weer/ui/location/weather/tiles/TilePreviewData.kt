package nl.obvomex.weer.ui.location.weather.tiles

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.ClimateInfo
import nl.obvomex.weer.ui.location.weather.DailyInfo
import nl.obvomex.weer.ui.location.weather.HourlyInfo
import nl.obvomex.weer.ui.location.weather.WeatherLocationParameterPreview
import nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationParameterPreview
import nl.obvomex.weer.ui.location.weather.generateDailyForecast

// Preview data of the tiles, taken from the screens' preview providers.

object FakeData {
    val climate: ClimateInfo = DetailsWeatherLocationParameterPreview().generateClimate()
}

val SevenDaysForecastData: ImmutableList<DailyInfo> = generateDailyForecast().toImmutableList()

private val sampleEvents = WeatherLocationParameterPreview().generateEventsForDays()

val sample_data_hourly_list_multiple: ImmutableList<HourlyInfo> = persistentListOf(
    HourlyInfo(R.string.weather_location_today_title, sampleEvents),
    // The tile keys its hours by id, so the second day gets ids of its own.
    HourlyInfo(R.string.weather_location_tomorrow_title, sampleEvents.map { it.copy(id = "tomorrow-${it.id}") }),
)

val sample_data_hourly_list_single: ImmutableList<HourlyInfo> = persistentListOf(
    HourlyInfo(R.string.weather_location_today_title, sampleEvents),
)

// A few hours only, for the preview that does not fill the width.
val sample_data_hourly_list_resized: ImmutableList<HourlyInfo> = persistentListOf(
    HourlyInfo(R.string.weather_location_today_title, sampleEvents.take(3)),
)
