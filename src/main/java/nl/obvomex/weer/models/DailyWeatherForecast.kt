/*
 * Wraps a list of daily forecast entries as one serializable object.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class DailyWeatherForecast(
    val forecast: List<DailyWeatherForecastEntry>,
)
