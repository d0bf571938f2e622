/*
 * Value for one day: a selection flag, its date-time, text labels and optional alert levels, null
 * by default.
 */
package nl.obvomex.weer.ui.location.weather.details

import kotlinx.datetime.LocalDateTime
import nl.obvomex.weer.models.WeatherAlertLevel

data class DayData(
    val isSelected: Boolean,
    val dateTime: LocalDateTime,
    val dayOfWeek: String,
    val day: String,
    val alertLevel: List<WeatherAlertLevel>? = null
)
