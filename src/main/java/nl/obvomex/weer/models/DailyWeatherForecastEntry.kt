/*
 * Describes one forecast day; alert levels and weather type are optional and default to null when
 * absent from the input.
 */
package nl.obvomex.weer.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DailyWeatherForecastEntry(
  @Contextual
  val date: Instant,
  val temperature: TemperatureRange,
  val precipitation: Precipitation,
  val alertLevels: List<@Contextual WeatherAlertLevel>? = null,
  val weatherType: Int? = null,
)
