/*
 * Serializable map record of a timestamp, legend and links; @Contextual time needs an Instant
 * serializer registered in the format's serializers module.
 */
package nl.obvomex.weer.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class MeasurementsMap(
    @Contextual
    val time: Instant,
    val legend: MeasurementsLegend,
    val links: MeasurementsMapLinks
)
