/*
 * Serializable pair of Double values for precipitation, an amount and a chance.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class Precipitation(
    val amount: Double,
    val chance: Double
)
