/*
 * Holds one weather result as a serializable value, with required summary and alert lists and
 * optional further sections.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

/**
 * The null defaults let kotlinx.serialization decode input that lacks those keys, while missing
 * summaries or alerts make decoding fail.
 */
@Serializable
data class Weather(
    val summaries: List<WeatherSummary>,
    val alerts: List<WeatherAlert>,
    val backgrounds: List<WeatherBackground>? = null,
    val hourly: HourlyWeatherForecast? = null,
    val daily: DailyWeatherForecast? = null,
    val sun: SunData? = null,
    val wind: Wind? = null,
    val uvIndex: UVIndex? = null
)
