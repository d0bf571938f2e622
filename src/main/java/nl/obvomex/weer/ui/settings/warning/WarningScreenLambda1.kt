/*
 * Stores one parameterless composable that renders the localized weather regions label as a
 * full-width bodyLarge line, with xLarge padding on top and xSmall padding below. Its body matches
 * RegionNavigationListItemLambda1.lambda1, so the two labels must be changed together to keep the
 * screens alike.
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
 * Singleton holding a composable lambda used by the warning screen.
 */
internal object WarningScreenLambda1 {
    /**
     * The lambda stored in this variable renders the weather regions label.
     */
    @Suppress("ktlintStandardFunctionNaming")
    @JvmField
    val lambda1 =
        @Composable
        {
            // fillMaxWidth comes before padding, so the vertical padding is added inside the
            // full-width box rather than narrowing it.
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
