/*
 * Holds a composable lambda that stacks four AlertCompactTile instances in a Column aligned to the
 * top and start. Each tile gets a WeatherAlertCompact with a different WeatherAlertLevel and a
 * fixed message, plus the same accessibility text.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.obvomex.weer.models.WeatherAlertCompact
import nl.obvomex.weer.models.WeatherAlertLevel

private val lambda1: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The levels run red, orange, yellow, potential, so the tiles appear from top to bottom in
        // that order. Each call passes the alert model first and the accessibility string second.
        AlertCompactTile(
            WeatherAlertCompact(WeatherAlertLevel.red, "Code red for strong winds tonight from 18:00-20:00"),
            "Accessibility description"
        )
        AlertCompactTile(
            WeatherAlertCompact(WeatherAlertLevel.orange, "Code yellow for strong winds tonight from 18:00-20:00"),
            "Accessibility description"
        )
        AlertCompactTile(
            WeatherAlertCompact(WeatherAlertLevel.yellow, "Code yellow for strong winds tonight from 18:00-20:00"),
            "Accessibility description"
        )
        AlertCompactTile(
            WeatherAlertCompact(WeatherAlertLevel.potential, "Potential alert for strong winds tonight from 18:00-20:00"),
            "Accessibility description"
        )
    }
}
