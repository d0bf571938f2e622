/*
 * Min and max temperature bounds; either may be absent and then decodes as null.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class TemperatureRange(
    val min: Double? = null,
    val max: Double? = null
)
