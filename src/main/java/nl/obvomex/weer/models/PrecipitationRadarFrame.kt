/*
 * Pairs one radar frame's Instant with its links; as in PrecipitationRadar, the @Contextual
 * Instant needs a serializer registered at runtime.
 */
package nl.obvomex.weer.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PrecipitationRadarFrame(
    @Contextual
    val time: Instant,
    val links: PrecipitationRadarFrameLinks
)
