/*
 * Holds nullable max and min temperatures and converts them to a ClimateAverageTempRange with text
 * and numeric forms.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.runtime.Stable

@Stable
data class TempRange(
    val max: Int?,
    val min: Int?
) {

    fun toClimateRange() = ClimateAverageTempRange(
        max = max?.toString(),
        min = min?.toString(),
        maxValue = max,
        minValue = min)
}
