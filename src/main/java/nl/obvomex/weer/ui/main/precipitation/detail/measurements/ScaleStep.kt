/*
 * Pairs an integer scale value with a color held as a string.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.measurements

data class ScaleStep(
    val value: Int,
    val color: String
)
