/*
 * Previews five alert rows stacked in a column, one for each WeatherAlertLevel used here. The rows
 * use a navigator that does nothing when a row is tapped.
 */
package nl.obvomex.weer.ui.main.alerts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import nl.obvomex.weer.models.WeatherAlertLevel

@DefaultPreviews
@Composable
fun WeatherAlertListPreview() {
    Column(
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        WeatherAlertItem(0 , 0, WeatherAlertLevel.none, EmptyDestinationsNavigator)
        WeatherAlertItem(1 , 1, WeatherAlertLevel.yellow, EmptyDestinationsNavigator)
        WeatherAlertItem(2 , 2, WeatherAlertLevel.orange, EmptyDestinationsNavigator)
        WeatherAlertItem(3 , 3, WeatherAlertLevel.red, EmptyDestinationsNavigator)
        // The first argument repeats the 1 from the yellow row while the second keeps counting, so
        // this pairing differs from the others.
        WeatherAlertItem(1 , 4, WeatherAlertLevel.potential, EmptyDestinationsNavigator)
    }
}
