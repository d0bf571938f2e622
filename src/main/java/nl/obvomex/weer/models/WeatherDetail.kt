/*
 * Groups alerts plus optional weather sections into one kotlinx-serializable record; only alerts
 * lacks a default.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

/**
 * When decoding, omitted sections default to null, but a missing alerts field makes decoding fail.
 */
@Serializable
data class WeatherDetail(
    val alerts:List<WeatherAlertCompact>,
    val hourly:HourlyWeatherForecast? = null,
    val daily: DailyWeatherGraph? = null,
    val precipitationChance:PrecipitationChance? = null,
    val sunshine:Sunshine? = null,
    val wind: Wind? = null,
    val climate: Climate? = null,
    val sun: SunData? = null,
    val uvIndex:UVIndex? = null
) {
}
