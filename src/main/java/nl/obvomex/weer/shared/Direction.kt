package nl.obvomex.weer.shared

import kotlinx.serialization.Serializable

/**
 * Serial names as in DirectionSerializerFactory.
 */
@Serializable
enum class Direction {
    SWCR,
    NWCR
}
