/*
 * Serializable advice pairing an alert level, encoded by a contextual serializer, and an integer
 * weather type with two link strings.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WeatherAlertAdvice(
    @Contextual val level: WeatherAlertLevel,
    val weatherType: Int,
    val linkMd: String,
    val linkHtml: String
)
