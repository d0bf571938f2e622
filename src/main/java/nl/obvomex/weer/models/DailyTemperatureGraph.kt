/*
 * Serializable container for a daily temperature series: dates with minimum and maximum values,
 * plus four optional lists of lower and upper values.
 */
package nl.obvomex.weer.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The optional lists default to null, so input that lacks them still decodes; each Instant uses a
 * serializer that is resolved contextually.
 */
@Serializable
data class DailyTemperatureGraph(
    val dates: List<@Contextual Instant>,
    val minTemperatures: List<Double>,
    val maxTemperatures: List<Double>,
    val lowerMinTemperatures: List<Double>? = null,
    val upperMinTemperatures: List<Double>? = null,
    val lowerMaxTemperatures: List<Double>? = null,
    val upperMaxTemperatures: List<Double>? = null,
)
