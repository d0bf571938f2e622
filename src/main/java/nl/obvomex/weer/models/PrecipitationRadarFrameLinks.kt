/*
 * Holds two required strings, home and detail, that kotlinx.serialization reads and writes
 * together.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class PrecipitationRadarFrameLinks(
    val home: String,
    val detail: String,
)
