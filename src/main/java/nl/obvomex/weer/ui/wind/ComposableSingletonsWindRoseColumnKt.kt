/*
 * Holds one composable lambda that arranges WindRoseColumn calls in two vertically centered rows,
 * passing each a wind source's ordinal, an accepted-from angle in degrees and a fixed 100 dp size.
 */
package nl.obvomex.weer.ui.wind

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.models.WindSource

// Sample grid of wind rose columns for the four diagonal wind sources
object ComposableSingletonsWindRoseColumnKt {
    internal val lambda_1: @Composable () -> Unit = {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The angles step by 90 degrees, from 45 for NE through 135 and 225 to 315 for NW.
                WindRoseColumn(WindSource.NE.ordinal, acceptedFrom = 45.0, modifier = Modifier.size(100.dp))
                WindRoseColumn(WindSource.SE.ordinal, acceptedFrom = 135.0, modifier = Modifier.size(100.dp))
                WindRoseColumn(WindSource.SW.ordinal, acceptedFrom = 225.0, modifier = Modifier.size(100.dp))
            }
            // The second row holds only NW, so the grid is three columns over one.
            Row(verticalAlignment = Alignment.CenterVertically) {
                WindRoseColumn(WindSource.NW.ordinal, acceptedFrom = 315.0, modifier = Modifier.size(100.dp))
            }
        }
    }
}
