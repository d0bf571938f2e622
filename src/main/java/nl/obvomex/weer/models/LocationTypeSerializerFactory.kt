// createAnnotatedEnumSerializer is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nl.obvomex.weer.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * Each call to invoke builds a new enum serializer; the object's function type lets it be passed
 * wherever a serializer factory is expected.
 */
object LocationTypeSerializerFactory : () -> KSerializer<LocationType> {
  /**
   * Names pair with LocationType.values() by position, so reordering the enum constants silently
   * changes their serialized names; the nulls add no annotations.
   */
  override fun invoke() =
    createAnnotatedEnumSerializer(
      "nl.obvomex.weer.models.LocationType",
      LocationType.values(),
      arrayOf("city", "postalCode", "live"),
      arrayOf(null, null, null),
      null
    )
}
