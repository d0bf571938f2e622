/*
 * Serializable pairing of one contextually serialized Instant with a PrecipitationForecast.
 */
package nl.obvomex.weer.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PrecipitationGraph(
    @Contextual val time: Instant,
    val precipitation: PrecipitationForecast
)
