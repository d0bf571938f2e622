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
 * Singleton holding a composable lambda used by the warning screen.
 */
internal object WarningScreenLambda3 {
    /**
     * The lambda stored in this variable renders the trailing arrow icon.
     */
    @Suppress("ktlintStandardFunctionNaming")
    @JvmField
    val lambda3 =
        @Composable
        {
            // This matches RegionNavigationListItemLambda2.lambda2: an arrow that mirrors in
            // right-to-left layouts, padded only at the end by large. Keep the two in step.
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
