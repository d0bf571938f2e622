/*
 * Serializable value pairing a Double chance with a text summary.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class PrecipitationChance(
    val chance: Double,
    val summary: String
)
