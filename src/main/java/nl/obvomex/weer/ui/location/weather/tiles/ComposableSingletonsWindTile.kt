/*
 * Shows WindTile in one column for several wind inputs: north, east and south-east with matching
 * clockwise angles, a variable wind that has no angle, and no wind data at all. The speed-like
 * value of 100 and Beaufort 10 are the same in each case, so only the direction differs between
 * the tiles.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.models.WindSource
import nl.obvomex.weer.ui.location.weather.WindInfo

internal object ComposableSingletonsWindTileKt {
    @JvmField
    var lambda_1 = composableLambdaInstance(
        -1513430304,
        false,
        @Composable {
            // Adjacent tiles are separated by a fixed gap of 16.dp.
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The third constructor argument is left at its default value
                WindTile(
                    windInfo = WindInfo(WindSource.N.ordinal, 100, beaufort = 10, clockWiseAngle = 0.0),
                )

                // The angles are measured clockwise from north: N is 0.0, E is 90.0, and SE is
                // 135.0.
                WindTile(
                    windInfo = WindInfo(WindSource.E.ordinal, 100, beaufort = 10, clockWiseAngle = 90.0),
                )

                WindTile(
                    windInfo = WindInfo(WindSource.SE.ordinal, 100, beaufort = 10, clockWiseAngle = 135.0),
                )

                // The VAR source is paired with a null clockWiseAngle because a variable wind has
                // no single bearing.
                WindTile(
                    windInfo = WindInfo(WindSource.VAR.ordinal, 100, beaufort = 10, clockWiseAngle = null),
                )

                // A null windInfo covers the case where no wind data is available.
                WindTile(
                    windInfo = null,
                )
            }
        }
    )
}
