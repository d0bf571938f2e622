package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

/**
 * Serial names as in DeviceFamilyCompanion1.
 */
@Serializable
enum class DeviceFamily {
    ios,
    android
}
