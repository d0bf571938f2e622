/*
 * Holds a measurement's map link, colour scale, time and error state.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.measurements

data class MeasurementData(
    val mapMaskLink: String,
    val scale: Scale,
    val time: String,
    val exception: Throwable? = null,
    val isLoading: Boolean = false,
)
