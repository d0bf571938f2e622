package nl.obvomex.weer.ui.main.precipitation.detail.measurements

import nl.obvomex.weer.models.MeasurementUnit

object MeasurementsScaleFormatter {

    /**
     * Formats the supplied [measurements] as a string, depending on the [MeasurementUnit].
     * Adds or omits units as necessary for the supplied [unit].
     */
    fun format(measurements: Int, unit: MeasurementUnit): String =
        when (unit) {
            // Only Celsius gets a suffix, so 12 gives "12°"; every other unit gives the bare "12".
            MeasurementUnit.degreeCelsius -> "$measurements°"
            else -> measurements.toString()
        }
}
