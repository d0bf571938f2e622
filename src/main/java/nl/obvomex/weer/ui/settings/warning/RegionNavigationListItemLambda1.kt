/*
 * Stores one parameterless composable that draws the localized weather regions label as a
 * full-width bodyLarge line, with xLarge padding above it and xSmall padding below it. It reads no
 * shared state, so it can fill any composable content slot, and RegionNavigationListItemLambdas
 * exposes it as lambda1.
 */
package nl.obvomex.weer.ui.settings.warning

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.xLarge
import nl.obvomex.weer.ui.theme.xSmall

/**
 * Singleton holding a composable lambda used by the region navigation list item.
 */
internal object RegionNavigationListItemLambda1 {
    /**
     * The lambda stored in this variable renders the weather regions label.
     */
    @Suppress("ktlintStandardFunctionNaming")
    @JvmField
    val lambda1 =
        @Composable
        {
            // Start and end padding are zero, so the label's horizontal edges follow the parent
            // layout and only the vertical spacing is set here.
            Text(
                text = stringResource(R.string.warning_weather_regions_label),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            end = 0.dp,
                            top = xLarge,
                            bottom = xSmall
                        ),
                style = MaterialTheme.typography.bodyLarge
            )
        }
}
