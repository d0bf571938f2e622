package nl.obvomex.weer.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Summary of the weather at a given [Instant].
 */
@Serializable
data class WeatherSummary(
    @Contextual val dateTime: Instant,
    val temperature: Int? = null,  // null if unavailable
)
