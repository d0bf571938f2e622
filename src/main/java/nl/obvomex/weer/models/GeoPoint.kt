package nl.obvomex.weer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A 2D geographical point, consisting of a latitude [lat] and longitude [lon]
 * and projected in a certain [GeoPointProjection].
 */
@Serializable
data class GeoPoint(
    val lat: Double,
    val lon: Double,
    @Contextual val projection: GeoPointProjection
)
