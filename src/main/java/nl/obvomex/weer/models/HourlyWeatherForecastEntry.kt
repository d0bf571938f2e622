/*
 * Serializable record of one forecast hour; alert level and wind may be omitted.
 */
package nl.obvomex.weer.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class HourlyWeatherForecastEntry(
    @Contextual val dateTime: Instant,
    val weatherType: Int,
    val temperature: Int,
    val precipitation: Precipitation,
    @Contextual val alertLevel: WeatherAlertLevel? = null,
    val wind: Wind? = null,
)
