/*
 * Holds composable lambdas, each kept in an object field. Two are check and close icons at switch
 * icon size, two are identical trailing arrow icons, and one is a scrollable column that lays out
 * a sample settings list. That column stacks two loading rows, a fixed seismic option row and two
 * navigation rows, with a divider between each pair. Its spacing comes from the theme's large and
 * fourXLarge values.
 */
package nl.obvomex.weer.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.settings.seismic.SeismicKey
import nl.obvomex.weer.ui.settings.warning.WarningKey
import nl.obvomex.weer.ui.theme.fourXLarge
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsSettingsListItemsKt {
    /**
     * The icon is sized to SwitchDefaults.IconSize, the Material 3 size for a switch thumb icon,
     * and its null description leaves it out of accessibility.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            modifier = Modifier.size(SwitchDefaults.IconSize),
        )
    }

    /**
     * This lambda is sized like lambda_1 but draws the close glyph instead of the check.
     */
    internal val lambda_2: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier.size(SwitchDefaults.IconSize),
        )
    }

    /**
     * The icon is AutoMirrored, so it points the other way in right-to-left layouts, and its end
     * padding uses the theme's large spacing.
     */
    internal val lambda_3: @Composable () -> Unit = @Composable {
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            "",
            modifier = Modifier.padding(end = large),
        )
    }

    /**
     * This lambda has the same content as lambda_3 but is a separate instance.
     */
    internal val lambda_4: @Composable () -> Unit = @Composable {
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            "",
            modifier = Modifier.padding(end = large),
        )
    }

    internal val lambda_5: @Composable () -> Unit = @Composable {
        // Scrolling keeps the rows reachable when they are taller than the screen, and
        // rememberScrollState holds the scroll position across recompositions.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = large,
                        end = large,
                        top = fourXLarge,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LoadingSetting(
                WarningKey.RedCode,
            )
            HorizontalDivider()
            LoadingSetting(
                WarningKey.OrangeCode,
            )
            HorizontalDivider()
            // Fixed sample values: shown as checked but disabled, and onCheckedChange ignores any
            // input.
            SettingWithOption(
                isOn = true,
                key = SeismicKey.Natural,
                isPermissionOverride = true,
                onCheckedChange = { },
            )
            HorizontalDivider()
            // Only the string resource is passed, so the other parameters take their default
            // values.
            SettingNavigation(R.string.earthquake_title)
            HorizontalDivider()
            // The second and third arguments are positional: a full-width modifier clipped to
            // medium rounded corners, and the help drawable.
            SettingNavigation(
                R.string.settings_about_app,
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(medium)),
                R.drawable.ic_help,
            )
        }
    }
}
