/*
 * Holds an optional count of sunshine hours with its description text.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.runtime.Stable

@Stable
data class SunshineHours(
    val hours: Int? = null,
    val description: String
)
