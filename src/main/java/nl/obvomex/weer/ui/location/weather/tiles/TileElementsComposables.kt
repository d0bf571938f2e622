/*
 * Stacks four WeatherIconWithPrecipitationPercentage rows. Three share one warning drawable, a
 * zero chance and a null third argument, and differ only in alert level: red, yellow and
 * potential. A fourth row uses another icon.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherAlertLevel

val tileElementsLambda1 = @Composable {
    // Arrangement.Top puts each row directly below the last, without the spacedBy gap used by the
    // other tile columns.
    Column(verticalArrangement = Arrangement.Top) {
        // Only level changes across these three calls.
        WeatherIconWithPrecipitationPercentage(
            iconId = R.drawable.ic_1370_warning_lowvisibility,
            precipitationChance = 0,
            null,
            level = WeatherAlertLevel.red
        )
        WeatherIconWithPrecipitationPercentage(
            iconId = R.drawable.ic_1370_warning_lowvisibility,
            precipitationChance = 0,
            null,
            level = WeatherAlertLevel.yellow
        )
        WeatherIconWithPrecipitationPercentage(
            iconId = R.drawable.ic_1370_warning_lowvisibility,
            precipitationChance = 0,
            null,
            level = WeatherAlertLevel.potential
        )
        // No level is passed, so its default applies; this row uses a nonzero probability of
        // 35.
        WeatherIconWithPrecipitationPercentage(
            iconId = R.drawable.ic_1375_partlysunny,
            precipitationChance = 35,
            null,
        )
    }
}
