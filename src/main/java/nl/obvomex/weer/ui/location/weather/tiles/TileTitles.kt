/*
 * Draws tile headings as a row of an optional icon and a text. DayTitle and NextPeriodTitle each
 * choose an icon and text and pass them to the private TileTitle, which does the layout. The text
 * is marked as a heading, so screen reader users can move from one tile title to the next.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.small

/**
 * Title of a tile that covers one day, led by the clock icon the hourly forecast uses.
 */
@Composable
fun DayTitle(
    @StringRes textResource: Int,
    modifier: Modifier = Modifier,
    showIcon: Boolean = true,
) {
    // Only this title lets the caller hide the icon; NextPeriodTitle always keeps TileTitle's
    // default of showing it.
    TileTitle(R.drawable.ic_time, textResource, modifier, showIcon)
}

/**
 * Title of the tiles that cover the coming days.
 */
@Composable
fun NextPeriodTitle(modifier: Modifier = Modifier) {
    TileTitle(R.drawable.ic_calendar, R.string.weather_location_next_period_title, modifier)
}

@Composable
private fun TileTitle(
    @DrawableRes iconRes: Int,
    @StringRes textResource: Int,
    modifier: Modifier = Modifier,
    showIcon: Boolean = true,
) {
    // The icon and text are centred on one vertical line, with a gap of the theme's small size
    // between them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = small, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showIcon) {
            // The icon has no content description, so screen readers read only the title text.
            Icon(
                painter = painterResource(id = iconRes),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
                contentDescription = null
            )
        }
        // Only the text carries the heading semantics, so the row itself gains no accessibility
        // label.
        Text(
            text = stringResource(textResource),
            modifier = Modifier.semantics { heading() },
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
