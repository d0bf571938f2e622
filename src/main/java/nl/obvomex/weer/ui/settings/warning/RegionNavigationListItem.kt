/*
 * Renders a settings list row with a fixed headline, a label for the selected warning regions and
 * a trailing arrow icon. RegionNavigationListItem passes the supporting line to
 * SelectedRegionLabel. SelectedRegionLabel picks one of three layouts from the includeMyLocation
 * flag and the regions string. When the flag is set, a "your location" text and a location icon
 * come first, then the regions: shown as they are when they contain a comma, or wrapped in a
 * formatted string resource when they hold one entry.
 */
package nl.obvomex.weer.ui.settings.warning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.xLarge
import nl.obvomex.weer.ui.theme.xSmall

@Composable
fun ColumnScope.RegionNavigationListItem(
    includeMyLocation: Boolean,
    regions: String,
    modifier: Modifier = Modifier
) {
    // The row itself handles no clicks, so any navigation must come through the modifier the
    // caller passes in; the headline is a fixed label in the secondary color and the selection
    // sits in the supporting slot.
    ListItem(
        modifier = modifier,
        headlineContent = {
            Text(
                text = stringResource(R.string.warning_location),
                style = MaterialTheme.typography.labelMedium.copy(
                    color = MaterialTheme.colorScheme.secondary
                )
            )
        },
        supportingContent = {
            SelectedRegionLabel(includeMyLocation, regions)
        },

        trailingContent = {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "",
                modifier = Modifier.size(large),
                tint = MaterialTheme.colorScheme.primary
            )
        },
        colors = ListItemDefaults.colors(
            trailingIconColor = MaterialTheme.colorScheme.primary,
        )
    )
}

@Composable
fun SelectedRegionLabel(includeMyLocation: Boolean, regions: String) {
    // The branch is re-evaluated on each recomposition from the flag alone; for example,
    // includeMyLocation=false with regions="Utrecht" yields only the plain regions text below.
    if (includeMyLocation) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = xLarge),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The end padding separates this text from the location icon that follows it in the
            // same row.
            Text(
                text = stringResource(id = R.string.warning_your_location),
                modifier = Modifier
                    .padding(end = xSmall),
                style = MaterialTheme.typography.labelLarge.copy(
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold
                )
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = "",
                modifier = Modifier.size(large),
                tint = MaterialTheme.colorScheme.primary
            )

            // With an empty regions string only the location text and icon are shown; nothing is
            // appended after the icon.
            if (regions.isNotEmpty()) {
                // A comma is taken to mean several regions: "A, B" is shown verbatim, while "A"
                // goes through the prefix string resource with "A" as its format argument.
                if (regions.contains(",")) {
                    // A single line with ellipsis keeps the row height fixed; the text only gets
                    // the width left over after the location text and icon, so long lists are cut
                    // at the end of the row.
                    Text(
                        text = regions,
                        modifier = Modifier.padding(start = xSmall),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelLarge.copy(
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold
                        ),
                    )
                } else {
                    Text(
                        text = stringResource(id = R.string.warning_weather_and_prefix, regions),
                        modifier = Modifier.padding(start = xSmall),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelLarge.copy(
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold
                        ),
                    )
                }
            }
        }
    } else {
        // Without the location prefix the regions are shown verbatim, whether or not they contain
        // a comma; an empty string renders no characters but still keeps the bottom padding.
        Text(
            text = regions,
            modifier = Modifier.padding(bottom = xLarge),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge.copy(
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Preview
@Composable
fun Preview_SelectedRegionLabel() {
    AppTheme {
        Column(modifier = Modifier.padding(horizontal = xLarge)) {
            // The nine comma-separated entries take the verbatim branch and are wider than the
            // row, so the preview shows the ellipsis truncation.
            SelectedRegionLabel(
                includeMyLocation = true,
                regions = "test 1, test 2, test 3, test 4, test 5, test 6, test 7, test 8, test 9"
            )
        }
    }
}
