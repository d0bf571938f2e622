/*
 * Sunshine description with an optional hour count, which decodes as null when absent.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class Sunshine(
    val description: String,
    val hours: Int? = null
)
