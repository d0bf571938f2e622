/*
 * Pairs a weather location with a date, plus optional per-day alerts that default to null.
 */
package nl.obvomex.weer.ui.location.weather.details

import kotlinx.datetime.LocalDateTime
import nl.obvomex.weer.models.WeatherLocation

data class DetailsWeatherLocationArg(
    val location: WeatherLocation,
    val date: LocalDateTime,
    val knownAlerts: ArrayList<AlertPerDay>? = null
)
