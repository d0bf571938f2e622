// createAnnotatedEnumSerializer is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nl.obvomex.weer.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * Invoking this object returns a fresh MeasurementUnit serializer, with the same factory role as
 * the LocationType one.
 */
object MeasurementUnitSerializerFactory : () -> KSerializer<MeasurementUnit> {
  /**
   * The four names must match MeasurementUnit.values() in count and order, since the i-th name
   * becomes the i-th constant's serial name.
   */
  override fun invoke() =
    createAnnotatedEnumSerializer(
      "nl.obvomex.weer.models.MeasurementUnit",
      MeasurementUnit.values(),
      arrayOf("beaufort", "kilometerPerHour", "degreeCelsius", "percentage"),
      arrayOf(null, null, null, null),
      null
    )
}
