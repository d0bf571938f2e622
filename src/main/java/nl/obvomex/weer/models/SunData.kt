/*
 * Holds a sunrise and sunset pair; both Instants need a contextual serializer registered at
 * runtime.
 */
package nl.obvomex.weer.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SunData(
    @Contextual val sunrise: Instant,
    @Contextual val sunset: Instant,
)
