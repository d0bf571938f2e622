/*
 * Builds two fixed sample layouts of TwilightTile, each held as a composable lambda that is
 * created once and stored in a field of one object. The first lambda lays out tiles side by side
 * in two rows. One row uses generated sunrise and sunset data, the other uses twilights with no
 * times. The second lambda stacks a generated sunrise tile and a generated sunset tile in a single
 * column.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.ProximumTwilight
import nl.obvomex.weer.ui.location.weather.generateProximumSunrise
import nl.obvomex.weer.ui.location.weather.generateProximumSunset
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium

/**
 * Each field is built by composableLambdaInstance, which takes an integer key, a tracking flag
 * that is false here, and the content. The object is created once, so every caller reads the same
 * lambda instance.
 */
internal object ComposableSingletonsTwilightTileKt {
    @JvmField
    var lambda_1 = composableLambdaInstance(
        -382520992,
        false,
        @Composable {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The height of 240.dp is applied before the padding of large, so the tiles get
                // 240.dp minus twice large vertically, and fillMaxHeight fills exactly that space.
                Row(
                    modifier = Modifier
                        .height(240.dp)
                        .fillMaxWidth()
                        .padding(large),
                    horizontalArrangement = Arrangement.spacedBy(medium),
                    verticalAlignment = Alignment.Top
                ) {
                    // Both tiles in this row use weight(1f), so they split the row's width, minus
                    // the gap of medium between them, into two equal halves.
                    TwilightTile(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        twilight = generateProximumSunrise()
                    )
                    TwilightTile(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        twilight = generateProximumSunset()
                    )
                }

                // This row has the same layout as the first one, but its twilights are built by
                // hand with upcomingTime and followingTime set to null, so the tiles render the
                // case where no times are known.
                Row(
                    modifier = Modifier
                        .height(240.dp)
                        .fillMaxWidth()
                        .padding(large),
                    horizontalArrangement = Arrangement.spacedBy(medium),
                    verticalAlignment = Alignment.Top
                ) {
                    TwilightTile(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        twilight = ProximumTwilight(
                            R.string.twilight_sunrise,
                            upcomingTime = null,
                            R.drawable.ic_horizon_sunrise,
                            R.string.twilight_sunset,
                            followingTime = null,
                        )
                    )
                    TwilightTile(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        twilight = ProximumTwilight(
                            R.string.twilight_sunset,
                            upcomingTime = null,
                            R.drawable.ic_horizon_sunset,
                            R.string.twilight_sunrise,
                            followingTime = null,
                        )
                    )
                }
            }
        }
    )

    @JvmField
    var lambda_2 = composableLambdaInstance(
        -1403736264,
        false,
        @Composable {
            // No width modifier is set on these tiles, so each tile takes its width from its own
            // content. Only the height and the padding are fixed.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TwilightTile(
                    modifier = Modifier
                        .height(240.dp)
                        .padding(large),
                    twilight = generateProximumSunrise(),
                )

                TwilightTile(
                    modifier = Modifier
                        .height(240.dp)
                        .padding(large),
                    twilight = generateProximumSunset(),
                )
            }
        }
    )
}
