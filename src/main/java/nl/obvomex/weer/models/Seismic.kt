/*
 * Wraps the activities list; decoding fails when that field is absent.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class Seismic(
    val activities: List<SeismicActivity>
)
