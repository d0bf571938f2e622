/*
 * Rain chance value; @JvmOverloads adds a Java constructor that leaves out the nullable rateType.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.runtime.Stable

@Stable
data class ChanceOfRain @JvmOverloads constructor(
    val percentage: Int,
    val explanation: String,
    val rateType: ChanceOfRainType? = null,
)
