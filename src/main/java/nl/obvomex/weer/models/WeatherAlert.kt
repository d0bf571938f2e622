/*
 * Serializable weather alert: a level, encoded by a contextual serializer registered at runtime,
 * plus title and description text.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WeatherAlert(
    @Contextual val level: WeatherAlertLevel,
    val title: String,
    val description: String
)
