/*
 * Serializable record pairing one month's current and average temperature ranges with label and
 * summary text.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class Climate(
    val month: Int,
    val currentTemperatureRange: TemperatureRange,
    val averageTemperatureRange: TemperatureRange,
    val label: String,
    val summary: String,
)
