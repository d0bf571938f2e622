package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

/**
 * Serial names as in LocationTypeSerializerFactory; the order matches LocationTypeProto.
 */
@Serializable
enum class LocationType {
    city,
    postalCode,
    live
}
