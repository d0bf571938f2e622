/*
 * Shows SunshineTile twice in a column spaced by the theme's large value, both at 194 dp: once
 * with four hours and a description, once with no sunshine data.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.ui.location.weather.SunshineHours
import nl.obvomex.weer.ui.theme.large

val sunshineTileLambda1 = @Composable {
    Column(verticalArrangement = Arrangement.spacedBy(large)) {
        SunshineTile(
            sunshineHours = SunshineHours(
                hours = 4,
                description = "Het regent, het regent, de pannetjes worden nat"
            ),
            modifier = Modifier.size(194.dp),
        )
        // Null covers missing sunshine data, and the equal size keeps both renderings directly
        // comparable.
        SunshineTile(
            sunshineHours = null,
            modifier = Modifier.size(194.dp),
        )
    }
}
