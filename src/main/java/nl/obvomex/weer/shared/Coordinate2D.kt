/*
 * Serializable latitude and longitude pair, compared by value.
 */
package nl.obvomex.weer.shared

import kotlinx.serialization.Serializable

@Serializable
data class Coordinate2D(
    val latitude: Double,
    val longitude: Double,
)
