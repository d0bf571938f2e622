/*
 * Renders one weather alert as a tappable card. A level badge from CodeNameTitle comes first, then
 * the bold title, the description and a "goto advice" row with an arrow. Tapping the card or that
 * row navigates to the alerts detail destination. The alert level is mapped to a badge color, a
 * contrasting color, an icon and a label through extension functions, and the preview shows the
 * tile with a navigator that does nothing.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.ramcosta.composedestinations.generated.destinations.AlertsDetailRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherAlert
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.util.onColorInclusive
import nl.obvomex.weer.util.toColorInclusive
import nl.obvomex.weer.util.toDescription
import nl.obvomex.weer.util.toIcon

/**
 * The description parameter is used only as the accessibility text for the whole card. The visible
 * texts come from alert. Navigation goes to the detail destination without passing this alert.
 */
@Composable
fun AlertTile(
    alert: WeatherAlert,
    description: String,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
) {
    // The title and the link text set their own colors, so onSurfaceVariant only affects content
    // that sets no color, such as the alert description.
    val alertTileColors = CardDefaults.cardColors(
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurfaceVariant
    )
    // The caller's modifier comes first in the chain, so outer padding (medium in the preview)
    // stays outside the focus and click area. mergeDescendants makes a screen reader treat the
    // card as one node carrying the given description.
    Card(
        modifier = modifier
            .focusable()
            .semantics(mergeDescendants = true) {
                contentDescription = description
            }
            .clickable { navigator.navigate(AlertsDetailRouteDestination) },
        colors = alertTileColors,
    ) {
        CodeNameTitle(alert)
        Text(
            text = alert.title,
            modifier = Modifier.padding(start = large, top = large, end = large),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold
            )
        )
        Text(
            text = alert.description,
            modifier = Modifier.padding(start = large, top = xSmall, end = large),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        )
        // This row has its own clickable inside the clickable card, so a tap here is handled by
        // the row. It leads to the same destination as a tap anywhere else on the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = large, end = large, top = xSmall, bottom = large)
                .clickable { navigator.navigate(AlertsDetailRouteDestination) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.weather_location_alert_goto_advice),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold

                )
            )
            // The empty contentDescription leaves the arrow unannounced, because the text beside
            // it carries the meaning.
            Icon(
                Icons.AutoMirrored.Outlined.KeyboardArrowRight,
                contentDescription = "",
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

/**
 * EmptyDestinationsNavigator lets the tile render in the preview, and taps there go nowhere.
 */
@Preview
@Composable
fun Preview_AlertTile() {
    AppTheme {
        AlertTile(
            alert = WeatherAlert(
                level = WeatherAlertLevel.none,
                title = "Hittegolf aaaaaaaaaa bbbbbbbbbb",
                description = "Vooraankondiging van KNMI. De etenstijd voor dinsdag wordt 1.5 uur",
            ),
            description = "Waarschuwing voor zware onweersbuien voor Overvecht-Zuid",
            navigator = EmptyDestinationsNavigator,
            modifier = Modifier.padding(medium)
        )
    }
}

/**
 * The order padding, background, padding makes the first padding an outer margin. The background
 * fills only the area inside it, and the inner small padding separates the badge edge from its
 * icon and text. The Row has no fillMaxWidth, so the badge is only as wide as its content.
 */
@Composable
fun CodeNameTitle(
    alert: WeatherAlert,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(start = large, end = large, top = large)
            .background(
                color = alert.level.toColorInclusive(),
                shape = RoundedCornerShape(small)
            )
            .padding(small),
        horizontalArrangement = Arrangement.spacedBy(small),
        verticalAlignment = Alignment.Top
    ) {
        // This color is computed once and shared by the icon and the text so both contrast with
        // the level's background color.
        val onColor = alert.level.onColorInclusive()
        Icon(
            painter = painterResource(alert.level.toIcon()),
            contentDescription = "",
            tint = onColor
        )
        // The resolved string resource is uppercased, which uses the device's default locale.
        Text(
            text = stringResource(alert.level.toDescription()).uppercase(),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = onColor,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
