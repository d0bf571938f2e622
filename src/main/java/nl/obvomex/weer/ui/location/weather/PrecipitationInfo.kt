/*
 * Holds one hour's precipitation amount, with isNow flagging the current hour.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.runtime.Stable

@Stable
data class PrecipitationInfo(
    val hour: Int,
    val amount: Float,
    val isNow: Boolean = false
)
