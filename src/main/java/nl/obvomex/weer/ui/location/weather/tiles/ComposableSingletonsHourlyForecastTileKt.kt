/*
 * Holds two composable lambdas, each kept as one shared instance. The first is an AnimatedContent
 * content block: it gets a string resource id as its target state, resolves and upper-cases that
 * text, and shows it full width. The second lays out sample HourlyForecastTile content in a padded
 * column: a tile with two days of generated hours above a tile given null, so the filled and empty
 * states appear together. Neither lambda keeps state of its own, and each runs only when invoked
 * inside a composition.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.persistentListOf
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.HourlyInfo
import nl.obvomex.weer.ui.location.weather.WeatherLocationParameterPreview
import nl.obvomex.weer.ui.theme.large

object ComposableSingletonsHourlyForecastTileKt {
    // Upper-cased title for the given string resource, shown inside AnimatedContent
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function4<AnimatedContentScope, Int, Composer, Int, Unit> = composableLambdaInstance(
        849454964,
        false,
        @Composable fun AnimatedContentScope.(title: Int) {

            // stringResource reads the id's text from the current configuration, so the title
            // follows language changes; uppercase() with no arguments is locale-invariant.
            val upCase = stringResource(title).uppercase()

            // headlineSmall is copied with only its color replaced, so the theme's size and weight
            // stay in effect.
            Text(
                upCase,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.headlineSmall.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            )
        }
    ) as Function4<AnimatedContentScope, Int, Composer, Int, Unit>

    // Preview content: a tile with generated forecasts and an empty tile
    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-222000166, false) @Composable {
        // The large padding keeps the tiles off the preview edges, and spacedBy(large) puts the
        // same gap between the two tiles.
        Column(
            modifier = Modifier.padding(large),
            verticalArrangement = Arrangement.spacedBy(large),
            horizontalAlignment = Alignment.Start
        ) {
            // Both days are built the same way, each from a new WeatherLocationParameterPreview
            // instance, with the today and tomorrow title ids.
            HourlyForecastTile(
                days = persistentListOf(
                    HourlyInfo(
                        dayTitle = R.string.weather_location_today_title,
                        hours = WeatherLocationParameterPreview().generateEventsForDays()
                    ),
                    HourlyInfo(
                        dayTitle = R.string.weather_location_tomorrow_title,
                        hours = WeatherLocationParameterPreview().generateEventsForDays()
                    )
                )
            )
            // Passing null shows how the tile renders when it has no days.
            HourlyForecastTile(days = null)
        }
    } as Function2<Composer, Int, Unit>
}
