package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

/**
 * Serial names as in SeismicActivityTypeCompanion1.
 */
@Serializable
enum class SeismicActivityType {
    induced,
    natural,
    other
}
