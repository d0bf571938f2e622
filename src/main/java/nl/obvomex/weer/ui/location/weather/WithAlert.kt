/*
 * Pairs a weather alert level with a rounded corner shape for Compose UI.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.foundation.shape.RoundedCornerShape
import nl.obvomex.weer.models.WeatherAlertLevel

data class WithAlert(val level: WeatherAlertLevel, val shape: RoundedCornerShape)
