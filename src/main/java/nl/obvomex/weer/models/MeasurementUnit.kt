package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

/**
 * Serial names as in MeasurementUnitSerializerFactory.
 */
@Serializable
enum class MeasurementUnit {
    beaufort,
    kilometerPerHour,
    degreeCelsius,
    percentage
}
