/*
 * Draws a card holding an hourly weather graph for one day, with a today or tomorrow heading and a
 * dropdown for picking the graph type. The selected type comes from the caller and goes, with
 * onGraphChange, to graphTypeMenu, and also to HourlyGraphsItem, which draws the graph. The menu's
 * open or closed flag is kept in local remembered state. The previews render the tile with sample
 * data inside the app theme.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.hourly

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.ImmutableList
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.details.graphs.model.GraphType
import nl.obvomex.weer.ui.location.weather.details.graphs.model.HourlyGraphData
import nl.obvomex.weer.ui.location.weather.tiles.DayTitle
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xLarge
import nl.obvomex.weer.util.isInAccessibilityTouchMode

@Composable
fun HourlyGraphTile(graphData: ImmutableList<HourlyGraphData>, selectedGraphType: GraphType, onGraphChange: (GraphType) -> Unit, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(), colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
    ) {
        Column(
            modifier = Modifier
                .padding(top = large, bottom = medium), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Remembered so the open flag survives recomposition; it starts closed and resets
            // whenever the tile leaves and re-enters composition.
            val expanded = remember { mutableStateOf(false) }

            // The heading depends on the first entry alone, and graphData must not be empty
            // because first() throws on an empty list.
            val isForToday = graphData.first().isForToday
            val context = LocalContext.current

            // Any data whose first entry is not flagged for today gets the tomorrow heading.
            val dayTitleId =
                if (isForToday) R.string.weather_location_today_title else R.string.weather_location_tomorrow_title
            DayTitle(dayTitleId, modifier = Modifier
                .fillMaxWidth()
                .padding(start = large, end = large), false)

            // Both toggles write the same expanded state, and graphTypeMenu reads that state to
            // show or hide its items.
            ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = {
                // Outside accessibility touch mode the clickable modifier below toggles the menu
                if (isInAccessibilityTouchMode(context)) {
                    expanded.value = !expanded.value
                }
            }, modifier = Modifier
                .padding(top = small, start = large, end = large, bottom = xLarge)
                .clickable { expanded.value = !expanded.value }
                .focusable()) {
                graphTypeMenu(selectedGraphType, expanded, onGraphChange)
            }
            // Draws the selectedGraphType passed in rather than local state, so a new pick only
            // appears once the caller supplies the new type.
            HourlyGraphsItem(selectedGraphType, graphData)

        }
    }
}

/**
 * Each preview uses the Dutch locale, pairs a sample set with its matching graph type, and passes
 * a callback that does nothing.
 */
@Composable
@Preview(locale = "nl", showBackground = false)
fun Preview_Default_Rain() {
    AppTheme(false, false) { HourlyGraphTile(HourlyGraphDataSample.rain, GraphType.RAIN, {}) }
}

@Composable
@Preview(locale = "nl", showBackground = false)
fun Preview_Graph_Temperature() {
    AppTheme(false, false) { HourlyGraphTile(HourlyGraphDataSample.temperature, GraphType.TEMPERATURE, {}) }
}

@Composable
@Preview(locale = "nl", showBackground = false)
fun Preview_Graph_Wind() {
    AppTheme(false, false) { HourlyGraphTile(HourlyGraphDataSample.wind, GraphType.WIND, {}) }
}

@Composable
@Preview(locale = "nl", showBackground = false)
fun Preview_EmptyHourlyGraphTile() {
    // Uses the rain sample, not an empty list, which would make first() throw.
    AppTheme(false, false) { HourlyGraphTile(HourlyGraphDataSample.rain , GraphType.RAIN, {}) }
}
