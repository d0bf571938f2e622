package nl.obvomex.weer.ui.location.weather

import androidx.compose.runtime.Stable

@Stable
data class TempRange(
    val max: Int?,
    val min: Int?
) {

    /**
     * Raw fields hold the bounds as strings, e.g. 21 becomes "21"; null stays null.
     */
    fun toClimateRange() = ClimateAverageTempRange(
        rawDataMax = max?.toString(),
        rawDataMin = min?.toString(),
        max = max,
        min = min)
}
