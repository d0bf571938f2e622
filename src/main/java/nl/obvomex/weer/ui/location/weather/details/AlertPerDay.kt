/*
 * Serializable record listing the weather alert levels that belong to one day.
 */
package nl.obvomex.weer.ui.location.weather.details

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable
import nl.obvomex.weer.models.WeatherAlertLevel

@Serializable
data class AlertPerDay (
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val date: LocalDateTime,
    val alerts: ArrayList<WeatherAlertLevel>
)
