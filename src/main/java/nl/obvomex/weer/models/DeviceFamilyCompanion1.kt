@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nl.obvomex.weer.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlin.jvm.internal.Lambda

// Builds the DeviceFamily enum serializer with the serial names "ios" and "android".
object DeviceFamilyCompanion1 : Lambda<KSerializer<DeviceFamily>>(0), () -> KSerializer<DeviceFamily> {

  /**
   * Serial names pair with DeviceFamily.values() by position, so reordering the enum constants
   * would swap how "ios" and "android" decode.
   */
  override fun invoke(): KSerializer<DeviceFamily> = createAnnotatedEnumSerializer("nl.obvomex.weer.models.DeviceFamily", DeviceFamily.values(), arrayOf("ios", "android"), arrayOf(null, null), null)

}
