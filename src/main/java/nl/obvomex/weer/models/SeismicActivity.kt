/*
 * Holds one seismic event as a serializable value, with magnitude optional and null by default.
 */
package nl.obvomex.weer.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SeismicActivity(
    val id: String,
    @Contextual val time: Instant,
    val geoPoint: GeoPoint,
    val description: String,
    @Contextual val kind: SeismicActivityType,
    val reviewed: Boolean,
    val link: String,
    val magnitude: Double? = null,
)
