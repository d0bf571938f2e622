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
            // This sample list tries each kind of title with updating set to false and then to
            // true. A divider follows every item, including the last one.
            Column(
                modifier = androidx.compose.ui.Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // RoundedCornerShape(medium, medium) sets only topStart and topEnd, so just the
                // top corners are rounded and the bottom corners stay square.
                RegionNavigationListItem(
                    title = "",
                    updating = false,
                    modifier = Modifier.clip(RoundedCornerShape(medium, medium))
                )
                HorizontalDivider()
                RegionNavigationListItem(
                    title = "Gelderland",
                    updating = false
                )
                HorizontalDivider()
                RegionNavigationListItem(
                    title = "Gelderland and Noord-Brabant",
                    updating = false,
                    modifier = Modifier.clip(RoundedCornerShape(medium, medium))
                )
                HorizontalDivider()
                // Long comma-separated titles with doubled spaces show how wrapping and spacing
                // look when several regions are chosen.
                RegionNavigationListItem(
                    title = "Gelderland,  Noord-Brabant,  Flevoland",
                    updating = false,
                    modifier = Modifier.clip(RoundedCornerShape(medium, medium))
                )
                HorizontalDivider()
                RegionNavigationListItem(
                    title = "",
                    updating = true
                )
                HorizontalDivider()
                RegionNavigationListItem(
                    title = "Gelderland",
                    updating = true
                )
                HorizontalDivider()
                // A leading comma shows a title that starts with a separator while updating.
                RegionNavigationListItem(
                    title = ", Gelderland,  Noord-Brabant",
                    updating = true
                )
                HorizontalDivider()
            }
        }
}
