/*
 * Renders the home-screen row that summarises weather alerts: a bold headline with the alert
 * count, a supporting line with the region count, an image for the highest alert level and a
 * trailing arrow. Each count picks its text from a string array, at an index capped at 2, and is
 * then formatted into that text. Tapping the row navigates to the alerts detail destination, and
 * the visible flag changes only the row's accessibility semantics.
 */
package nl.obvomex.weer.ui.main.alerts

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

import com.ramcosta.composedestinations.generated.destinations.AlertsDetailRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import kotlin.math.min

import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.util.LanguagePreviews
import nl.obvomex.weer.util.toDescription
import nl.obvomex.weer.util.toHomeIcon

import okhttp3.internal.format

@Composable
fun WeatherAlertItem(
    alertCount: Int,
    regionCount: Int,
    highestWeatherAlertLevel: WeatherAlertLevel,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
) {
    // For the headline, alertCount 1 selects index 1, while alertCount 5 selects index 2, and that
    // text is formatted with 5. The region line follows the same rule with regionCount.
    ListItem(
        headlineContent = {
            // The array holds the texts for zero, one and more alerts
            val s = stringArrayResource(R.array.home_have_alerts)
            Text(
                text = format(
                    s[min(alertCount, 2)],
                    alertCount
                ),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                ),
            )
        },
        modifier = modifier
            .clickable {
                // No arguments are passed, so the detail destination receives none of the counts
                // or the alert level shown in this row.
                navigator.navigate(AlertsDetailRouteDestination)
            }
            .semantics {
                // When visible is false, the row is still drawn and still handles clicks. It is
                // only marked as hidden from accessibility services.
                if (!visible) {
                    invisibleToUser()
                }
            },
        supportingContent = {
            val s = stringArrayResource(R.array.home_have_alerts_in_regions)
            Text(
                text = format(
                    s[min(regionCount, 2)],
                    regionCount
                ),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                ),
            )
        },
        leadingContent = {
            Image(
                painter = painterResource(id = highestWeatherAlertLevel.toHomeIcon()),
                contentDescription = stringResource(id = highestWeatherAlertLevel.toDescription()),
                alignment = Alignment.Center,
            )
        },
        trailingContent = {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
            )
        },
        colors = ListItemDefaults.colors(
            trailingIconColor = MaterialTheme.colorScheme.primary,
        ),
    )
}

/**
 * The preview is rendered once for each configuration of LanguagePreviews, inside AppTheme with
 * both of its arguments set to false.
 */
@LanguagePreviews
@Composable
fun Preview_WeatherWarningAlertItem() {
    AppTheme(false, false) {
        Surface {
        }
    }
}
