/*
 * Immutable wind reading for Compose UI: speed, gusts, Beaufort and direction angle, zero by
 * default.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.runtime.Stable

@Stable
data class WindInfo(
    val windSourceOrdinal: Int = 0,
    val speed: Int = 0,
    val gusts: Int = 0,
    val beaufort: Int = 0,
    val clockWiseAngle: Double? = 0.0
) {

}
