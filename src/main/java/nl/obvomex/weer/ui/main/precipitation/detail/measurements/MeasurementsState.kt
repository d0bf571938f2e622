/*
 * Holds measurement data keyed by type; Empty is the shared default holding an empty persistent
 * map.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.measurements

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

data class MeasurementsState(
    val measurements: ImmutableMap<MeasurementType, MeasurementData> = persistentMapOf(),
) {
    companion object {
        val Empty = MeasurementsState()
    }
}
