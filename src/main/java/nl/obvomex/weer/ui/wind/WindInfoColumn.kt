/*
 * Draws a wind card inside a Row: a header with an icon and a title, the speed in km/h with a
 * caption, a divider, then the Beaufort force with a caption. EmptyWindInfoColumn shows the same
 * layout with a no-data string in both value slots. Both composables record the max-speed
 * caption's size in remembered state through onSizeChanged and size the divider from its width, so
 * the divider gets its width only after a first layout triggers recomposition. For accessibility,
 * each card is one focusable node whose description replaces its children's semantics;
 * generateDescription builds that text for the filled card.
 */
package nl.obvomex.weer.ui.wind

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.util.pxToDp

/**
 * The caller's modifier is used as given; unlike EmptyWindInfoColumn, this card adds no weight or
 * fillMaxHeight, so its share of the Row depends on the caller.
 */
@Composable
fun RowScope.WindInfoColumn(kmh: Int, bft: Int, modifier: Modifier = Modifier) {
    // Built during composition because stringResource is composable; the order is title, speed
    // caption, speed value, force caption, force value.
    val description = generateDescription(kmh, bft)

    Column(
        modifier = modifier
            .focusable()
            .clearAndSetSemantics {
                // With five entries this gives "A, B, C, D, E", read as one announcement when the
                // column gets focus.
                contentDescription = description.joinToString(", ")
            },
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Pushed to the top by SpaceBetween, while the force block is pushed to the bottom.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_wind),
                contentDescription = null // clearAndSetSemantics is used to set the content description
            )
            Spacer(
                modifier = Modifier
                    .width(small)
            )
            Text(
                text = stringResource(id = R.string.weather_location_wind),
                modifier = Modifier.semantics {
                    heading()
                },
                style = MaterialTheme.typography.headlineSmall
            )
        }
        // Holds the caption's last measured size in pixels. It starts at IntSize.Zero, so on the
        // first frame the divider is zero wide until onSizeChanged stores a real size and
        // recomposes.
        val height = remember {
            mutableStateOf(IntSize.Zero)
        }
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(large))
            Text(
                text = stringResource(id = R.string.weather_location_wind_kmh, kmh),
                style = MaterialTheme.typography.headlineMedium.copy(
                    color = MaterialTheme.colorScheme.onSurface
                )
            )
            // Only this caption is measured, so the force caption's width never affects the
            // divider.
            Text(
                text = stringResource(id = R.string.weather_location_wind_max_speed),
                modifier = Modifier.onSizeChanged { size ->
                    height.value = size
                },
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Spacer(modifier = Modifier.height(medium))
        // Reads only the width from the stored size and passes it through pxToDp; a wider caption,
        // for example in another language, gives a wider divider.
        HorizontalDivider(
            modifier = Modifier.width(pxToDp(height.value.width))
        )
        Spacer(modifier = Modifier.height(medium))
        // The force value and caption form the last block, below the second spacer.
        Column(
            verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.weather_location_wind_bft, bft),
                style = MaterialTheme.typography.headlineMedium.copy(
                    color = MaterialTheme.colorScheme.onSurface
                )
            )
            Text(
                text = stringResource(id = R.string.weather_location_wind_max_force),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Fills the Row's height and takes a weight-1 share of its width; the spoken description is only
 * the no-data string, so the titles and captions are not read.
 */
@Composable
fun RowScope.EmptyWindInfoColumn(modifier: Modifier = Modifier) {
    // Read here in composition so the semantics lambda below uses an already resolved string.
    val description = stringResource(id = R.string.generic_no_data_available)

    Column(
        modifier = modifier
            .fillMaxHeight()
            .weight(weight = 1f)
            .focusable()
            .clearAndSetSemantics {
                contentDescription = description
            },
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_wind),
                contentDescription = null // this is not needed, as we use clearAndSetSemantics
            )
            Spacer(
                modifier = Modifier
                    .width(small)
            )
            Text(
                text = stringResource(id = R.string.weather_location_wind),
                style = MaterialTheme.typography.headlineSmall
            )
        }
        // The same measure-then-recompose loop as the filled card, so both variants' dividers
        // follow the max-speed caption.
        val height = remember {
            mutableStateOf(IntSize.Zero)
        }
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(large))
            // The no-data text stands in the speed slot, but the caption is still measured, so the
            // divider keeps the same width as in the filled card.
            Text(
                text = stringResource(id = R.string.generic_no_data),
                style = MaterialTheme.typography.headlineMedium.copy(
                    color = MaterialTheme.colorScheme.onSurface
                )
            )
            Text(
                text = stringResource(id = R.string.weather_location_wind_max_speed),
                modifier = Modifier.onSizeChanged { size ->
                    height.value = size
                },
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Spacer(modifier = Modifier.height(medium))
        HorizontalDivider(
            modifier = Modifier.width(pxToDp(height.value.width))
        )
        Spacer(modifier = Modifier.height(medium))
        Column(
            verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start
        ) {
            // The force slot also shows the no-data text, with the force caption below it.
            Text(
                text = stringResource(id = R.string.generic_no_data),
                style = MaterialTheme.typography.headlineMedium.copy(
                    color = MaterialTheme.colorScheme.onSurface
                )
            )
            Text(
                text = stringResource(id = R.string.weather_location_wind_max_force),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Must run in composition because it calls stringResource; kmh and bft are formatted into their
 * resources, giving five strings in reading order.
 */
@Composable
fun generateDescription(kmh: Int, bft: Int): List<String> = listOf(
    stringResource(id = R.string.weather_location_wind),
    stringResource(id = R.string.weather_location_wind_max_speed),
    stringResource(id = R.string.weather_location_wind_kmh, kmh),
    stringResource(id = R.string.weather_location_wind_max_force),
    stringResource(id = R.string.weather_location_wind_bft, bft),
)
