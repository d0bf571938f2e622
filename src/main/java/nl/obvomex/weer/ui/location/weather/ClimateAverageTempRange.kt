/*
 * Holds max and min both as display strings and as integers, and any of the four may be null.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.runtime.Stable

@Stable
data class ClimateAverageTempRange(
    val max: String?,
    val min: String?,
    val maxValue: Int?,
    val minValue:Int?
)
