package nl.obvomex.weer.ui.settings.warning

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.ui.theme.large

/**
 * Singleton holding a composable lambda used by the region navigation list item.
 */
internal object RegionNavigationListItemLambda2 {
    /**
     * The lambda stored in this variable renders the trailing arrow icon.
     */
    @Suppress("ktlintStandardFunctionNaming")
    @JvmField
    val lambda2 =
        @Composable
        {
            // The auto-mirrored arrow flips to point left in right-to-left layouts. Only the end
            // side is padded, by large, which keeps the arrow clear of the trailing edge. The
            // other sides stay at zero.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "",
                modifier =
                    Modifier.padding(
                        start = 0.dp,
                        end = large,
                        top = 0.dp,
                        bottom = 0.dp
                    )
            )
        }
}
