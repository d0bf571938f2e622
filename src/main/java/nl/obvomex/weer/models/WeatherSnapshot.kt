package nl.obvomex.weer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Weather data for a single moment: alert level, weather type and an optional temperature.
 */
@Serializable
data class WeatherSnapshot(
    @Contextual val alertLevel: WeatherAlertLevel,
    val weatherType: Int,
    val temperature: Int? = null,
)
