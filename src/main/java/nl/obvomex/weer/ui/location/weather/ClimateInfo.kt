/*
 * Combines the current and average ranges with a label and summary text.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.runtime.Stable

@Stable
data class ClimateInfo(
    val currentRange: TempRange,
    val averageRange: ClimateAverageTempRange,
    val averageLabel: String,
    val summary: String
) {
    /**
     * These are body properties, so equals, hashCode, copy and toString ignore them.
     */
    val maxGraphRange = TempRange(40, -20)
    val step = 5
}
