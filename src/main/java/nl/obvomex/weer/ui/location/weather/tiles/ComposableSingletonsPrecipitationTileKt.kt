/*
 * Holds one shared composable lambda that stacks three PrecipitationTile samples in a padded
 * column: a generated forecast, a fixed three-entry list, and null. Seen side by side, they show
 * the tile with generated, hand-picked and missing data. Every onDetailsClick is an empty lambda,
 * so taps on the samples do nothing.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.toImmutableList
import nl.obvomex.weer.ui.location.weather.PrecipitationInfo
import nl.obvomex.weer.ui.location.weather.generatePrecipitationForecast
import nl.obvomex.weer.ui.theme.large

object ComposableSingletonsPrecipitationTileKt {
    // Preview content: generated, fixed and empty precipitation tiles
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1798491944, false) @Composable {

        Column(
            modifier = Modifier.padding(large),
            verticalArrangement = Arrangement.spacedBy(large),
            horizontalAlignment = Alignment.Start
        ) {
            // The generated list is converted with toImmutableList before it is passed in as data.
            PrecipitationTile(
                data = generatePrecipitationForecast().toImmutableList(),
                onDetailsClick = {}
            )
            // The amounts 0, 38 and 0.8 cover a zero, a large and a fractional value over three
            // consecutive entries.
            PrecipitationTile(
                data = listOf(
                    PrecipitationInfo(
                        17,
                        0f
                    ),
                    PrecipitationInfo(
                        18,
                        38f
                    ),
                    PrecipitationInfo(
                        19,
                        0.8f
                    ),
                ).toImmutableList(),
                onDetailsClick = {}
            )
            // Passing null data shows how the tile renders when no forecast is available.
            PrecipitationTile(
                data = null,
                onDetailsClick = {}
            )
        }
    } as Function2<Composer, Int, Unit>
}
