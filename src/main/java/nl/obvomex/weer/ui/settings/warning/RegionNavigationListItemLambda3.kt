package nl.obvomex.weer.ui.settings.warning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import nl.obvomex.weer.ui.theme.medium

/**
 * Singleton holding a composable lambda used by the region navigation list item.
 */
internal object RegionNavigationListItemLambda3 {
    /**
     * The lambda stored in this variable renders a column of sample region navigation list items.
     */
    @Suppress("ktlintStandardFunctionNaming")
    @JvmField
    val lambda3 =
        @Composable
        {
            // This sample list tries each kind of regions text with includeMyLocation set to false
            // and then to true. A divider follows every item, including the last one.
            Column(
                modifier = androidx.compose.ui.Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // RoundedCornerShape(medium, medium) sets only topStart and topEnd, so just the
                // top corners are rounded and the bottom corners stay square.
                RegionNavigationListItem(
                    regions = "",
                    includeMyLocation = false,
                    modifier = Modifier.clip(RoundedCornerShape(medium, medium))
                )
                HorizontalDivider()
                RegionNavigationListItem(
                    regions = "Gelderland",
                    includeMyLocation = false
                )
                HorizontalDivider()
                RegionNavigationListItem(
                    regions = "Gelderland and Noord-Brabant",
                    includeMyLocation = false,
                    modifier = Modifier.clip(RoundedCornerShape(medium, medium))
                )
                HorizontalDivider()
                // Long comma-separated region texts with doubled spaces show how wrapping and spacing
                // look when several regions are chosen.
                RegionNavigationListItem(
                    regions = "Gelderland,  Noord-Brabant,  Flevoland",
                    includeMyLocation = false,
                    modifier = Modifier.clip(RoundedCornerShape(medium, medium))
                )
                HorizontalDivider()
                RegionNavigationListItem(
                    regions = "",
                    includeMyLocation = true
                )
                HorizontalDivider()
                RegionNavigationListItem(
                    regions = "Gelderland",
                    includeMyLocation = true
                )
                HorizontalDivider()
                // A leading comma shows a region text that starts with a separator, with includeMyLocation on.
                RegionNavigationListItem(
                    regions = ", Gelderland,  Noord-Brabant",
                    includeMyLocation = true
                )
                HorizontalDivider()
            }
        }
}
