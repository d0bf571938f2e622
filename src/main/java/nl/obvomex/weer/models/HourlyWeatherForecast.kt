/*
 * Holds a list of hourly forecast entries as one serializable forecast.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class HourlyWeatherForecast(val forecast: List<HourlyWeatherForecastEntry>)
