/*
 * Holds one shared composable lambda that shows SevenDaysForecastTile twice in a padded column,
 * first with a generated daily forecast and then with null.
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
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import kotlinx.collections.immutable.toImmutableList
import nl.obvomex.weer.ui.location.weather.generateDailyForecast
import nl.obvomex.weer.ui.theme.large

object ComposableSingletonsSevenDaysForecastTileKt {
    // Preview content: a tile with a generated forecast and an empty tile
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1021552400, false) @Composable {
        Column(
            modifier = Modifier.padding(large),
            verticalArrangement = Arrangement.spacedBy(large),
            horizontalAlignment = Alignment.Start
        ) {
            // EmptyDestinationsNavigator does nothing, so any navigation the tile starts has no
            // effect here.
            SevenDaysForecastTile(data = generateDailyForecast().toImmutableList(), navigator = EmptyDestinationsNavigator)
            // Passing null data shows how the tile renders when there is no forecast.
            SevenDaysForecastTile(data = null, navigator = EmptyDestinationsNavigator)
        }
    } as Function2<Composer, Int, Unit>
}
