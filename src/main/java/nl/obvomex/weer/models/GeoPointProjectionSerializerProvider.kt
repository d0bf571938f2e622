package nl.obvomex.weer.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Projection in which the coordinates of a [GeoPoint] are expressed.
 */
@Serializable
enum class GeoPointProjection {
    /**
     * Encoded by the lowercase SerialName, so renaming constants keeps the wire format.
     */
    @SerialName("epsg4326")
    epsg4326,

    @SerialName("epsg28992")
    epsg28992,

    @SerialName("radar")
    radar,
}
