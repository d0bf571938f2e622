/*
 * Serializable legend: a unit with its ordered steps; the unit needs a contextual MeasurementUnit
 * serializer registered.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class MeasurementsLegend(
  @Contextual val unit: MeasurementUnit,
  val steps: List<MeasurementsLegendStep>
)
