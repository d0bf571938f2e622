/*
 * The suppression allows calling the internal createAnnotatedEnumSerializer, whose name and
 * annotation arrays match Direction.values() by position, so they must follow the enum's order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nl.obvomex.weer.shared

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer for Direction using its serial names.
internal object DirectionSerializerFactory : () -> KSerializer<Direction> {
  override fun invoke(): KSerializer<Direction> = createAnnotatedEnumSerializer("nl.obvomex.weer.shared.Direction", Direction.values(), arrayOf<String?>("SWCR", "NWCR"), arrayOf<Array<Annotation>?>(null, null), null)
}
