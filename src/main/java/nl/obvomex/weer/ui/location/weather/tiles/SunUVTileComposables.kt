/*
 * Shows SunUVTile twice in a column spaced by the theme's large value, both at 250 dp: once with
 * UV index 6 and once with no index.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.ui.location.weather.UvIndex
import nl.obvomex.weer.ui.theme.large

val sunUVTileLambda1 = @Composable {
    Column(verticalArrangement = Arrangement.spacedBy(large)) {
        SunUVTile(
            uvIndex = UvIndex(6),
            modifier = Modifier.size(250.dp),
        )
        // A null index exercises the tile's path for missing UV data.
        SunUVTile(
            uvIndex = null,
            modifier = Modifier.size(250.dp),
        )
    }
}
