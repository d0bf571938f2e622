/*
 * Holds a serializable daily precipitation series of dates and amounts, with optional lower and
 * upper amount lists.
 */
package nl.obvomex.weer.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DailyPrecipitationGraph(
    val dates: List<@Contextual Instant>,
    val amounts: List<Double>,
    val lowerAmounts: List<Double>? = null,
    val upperAmounts: List<Double>? = null,
)
