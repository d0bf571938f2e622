/*
 * Holds a radar timestamp and its list of frames; the @Contextual Instant needs a serializer
 * registered in the serializers module at runtime.
 */
package nl.obvomex.weer.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PrecipitationRadar(
    @Contextual
    val time: Instant,
    val frames: List<PrecipitationRadarFrame>
)
