/*
 * Shows a compact weather alert as a focusable card, with the alert level indicator beside the
 * alert text, and includes a themed preview. The caller's description replaces the semantics of
 * everything inside the card, so screen readers announce that string instead of the visible text.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import nl.obvomex.weer.models.WeatherAlertCompact
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.util.AlertComposable

@Preview
@Composable
fun Preview_AlertCompactTile() {
    AppTheme {
        // The preview passes an empty description, so it shows only the visual layout and gives
        // screen readers nothing to announce.
        AlertCompactTile(WeatherAlertCompact(WeatherAlertLevel.yellow, description = "Groundfrost"), "")
    }
}

@Composable
fun AlertCompactTile(alert: WeatherAlertCompact, description: String, modifier: Modifier = Modifier) {
    // Because clearAndSetSemantics drops the child semantics, alert.description is not read on its
    // own.
    FocusableCard(
        modifier = modifier
            .clearAndSetSemantics { contentDescription = description }) {
        Row(
            Modifier.padding(large),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(large)
        ) {
            AlertComposable(alert.level)
            Text(
                alert.description,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
