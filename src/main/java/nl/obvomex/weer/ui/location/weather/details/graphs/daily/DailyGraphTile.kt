/*
 * Draws a card with a title, a dropdown for choosing the graph type and a daily graph under it.
 * DailyGraphTile keeps only the dropdown's open state itself. The selected type comes from the
 * caller, and a new choice goes back through onGraphChange. The dropdown content and
 * DailyGraphsItem both receive that type, and DailyGraphsItem also receives the graph data. Four
 * previews render the tile with temperature data, with rain data, and with an empty list for each
 * of these two types.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.daily

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.details.generateDailyRainGraphData
import nl.obvomex.weer.ui.location.weather.details.generateDailyTemperatureGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.DailyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.GraphType
import nl.obvomex.weer.ui.location.weather.tiles.DayTitle
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xLarge
import nl.obvomex.weer.util.isInAccessibilityTouchMode

/**
 * The tile does not store the selected type, so the caller must recompose it with the new value
 * after onGraphChange fires, or the dropdown and graph keep showing the old type.
 * ExposedDropdownMenuBox is experimental in Material3, which is why the opt-in is needed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DailyGraphTile(
    graphData: ImmutableList<DailyGraphData>,
    selectedGraphType: GraphType,
    onGraphChange: (GraphType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
    ) {
        Column(
            modifier = Modifier.padding(top = large, bottom = medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The open flag lives in a remembered MutableState, so it survives recomposition but
            // resets to closed when the tile leaves composition. The state object itself is passed
            // to the dropdown content, so that content can read and change it too.
            val expanded = remember { mutableStateOf(false) }
            val context = LocalContext.current
            DayTitle(
                textResource = R.string.weather_details_next_fourteen_days_title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = large, end = large),
            )
            ExposedDropdownMenuBox(
                expanded = expanded.value,
                onExpandedChange = {
                    // Outside accessibility touch mode the clickable modifier handles toggling
                    if (isInAccessibilityTouchMode(context)) {
                        expanded.value = !expanded.value
                    }
                },
                modifier = Modifier
                    .padding(start = large, top = small, end = large, bottom = xLarge)
                    .clickable { expanded.value = !expanded.value },
            ) {
                DailyGraphTileDropdownContent(
                    selectedGraphType,
                    expanded,
                    onGraphChange
                )
            }
            // The graph gets the same selected type as the dropdown, so both always show one
            // choice; the full list is passed unfiltered.
            DailyGraphsItem(
                selectedGraphType,
                graphData,
            )
        }
    }
}

/**
 * The nl locale makes the string resources resolve to their Dutch values in the preview.
 */
@Preview(showBackground = false, locale = "nl")
@Composable
fun Preview_DailyGraphTile_Temperature() {
    AppTheme {
        Surface {
            // The filled previews use the preview data of their graph type.
            DailyGraphTile(
                graphData = generateDailyTemperatureGraphData(),
                selectedGraphType = GraphType.TEMPERATURE,
                onGraphChange = {},
            )
        }
    }
}

@Preview(showBackground = false, locale = "nl")
@Composable
fun Preview_DailyGraphTile_Rain() {
    AppTheme {
        Surface {
            DailyGraphTile(
                graphData = generateDailyRainGraphData(),
                selectedGraphType = GraphType.RAIN,
                onGraphChange = {},
            )
        }
    }
}

/**
 * The empty previews pass persistentListOf() to show the tile when there is no daily data, once
 * for each graph type.
 */
@Preview(showBackground = false, locale = "nl")
@Composable
fun Preview_EmptyDailyTemperatureGraphTile() {
    AppTheme {
        Surface {
            DailyGraphTile(
                graphData = persistentListOf(),
                selectedGraphType = GraphType.TEMPERATURE,
                onGraphChange = {},
            )
        }
    }
}

@Preview(showBackground = false, locale = "nl")
@Composable
fun Preview_EmptyDailyRainGraphTile() {
    AppTheme {
        Surface {
            DailyGraphTile(
                graphData = persistentListOf(),
                selectedGraphType = GraphType.RAIN,
                onGraphChange = {},
            )
        }
    }
}
