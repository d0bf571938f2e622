/*
 * Serializable pair of an alert level and its text; the level's serializer is looked up
 * contextually.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WeatherAlertCompact(
    @Contextual val level: WeatherAlertLevel,
    val description: String
)
