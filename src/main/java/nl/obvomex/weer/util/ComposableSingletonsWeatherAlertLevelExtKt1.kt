/*
 * Defines one composable lambda stored in an object, so a single instance is created once and
 * shared by every caller.
 */
package nl.obvomex.weer.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.ui.theme.large

/**
 * Lays out each alert level once in a spaced column, then red and potential again.
 */
public object ComposableSingletonsWeatherAlertLevelExtKt_1 {
  public val `lambda-1`: @Composable () -> Unit = {
      Column(verticalArrangement = Arrangement.spacedBy(large)) {
        // Rows go orange, red, yellow, none, potential, then red and potential again: seven
        // AlertComposable calls.
        AlertComposable(level = WeatherAlertLevel.orange)
        // Kept in a local so the later red row reuses the same value.
        val level = WeatherAlertLevel.red

        AlertComposable(level = level)

        AlertComposable(level = WeatherAlertLevel.yellow)

        AlertComposable(level = WeatherAlertLevel.none)
        val potential = WeatherAlertLevel.potential

        // The last three rows alternate potential, red, potential.
        AlertComposable(level = potential)
        AlertComposable(level = level)
        AlertComposable(level = potential)
      }
  }
}
