/*
 * Serializable legend entry pairing a numeric value with its display color string.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class MeasurementsLegendStep(val value: Double, val color: String)
