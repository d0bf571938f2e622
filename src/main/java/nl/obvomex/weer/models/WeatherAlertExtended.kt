/*
 * Serializable alert with a level, a numeric weather type code, a title and a description.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WeatherAlertExtended(
    @Contextual val level: WeatherAlertLevel,
    val weatherType: Int,
    val title: String,
    val description: String
)
