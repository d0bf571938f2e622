/*
 * Holds a UV index value with an optional summary text.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.runtime.Stable

@Stable
data class UvIndex(
    val index: Int,
    val summary: String? = null
)
