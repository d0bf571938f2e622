/*
 * Serializable holder of two lists, Instants via a runtime-provided contextual serializer and
 * Double amounts.
 */
package nl.obvomex.weer.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PrecipitationForecast(
    val times: List<@Contextual Instant>,
    val amounts: List<Double>
)
