/*
 * Draws a card holding the bare base map with no overlay. When haveError is true, it also shows a
 * padded error message inside the card. The preview renders the card in its error state at each
 * preview screen size.
 */
package nl.obvomex.weer.ui.main.alerts

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.map.BaseMapView
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.util.ScreenSizePreviews

@Composable
fun MapPlaceholderCard(
    haveError: Boolean,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier
            .focusable()
            .semantics(mergeDescendants = true) { contentDescription = "" },
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
    ) {
        // Bare base map without any overlay
        BaseMapView { }
        // Card content is laid out as a column, so the message sits below the map.
        if (haveError) {
            Text(
                stringResource(R.string.fail_could_not_get_data),
                modifier = Modifier.padding(large),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            )
        }
    }
}

@ScreenSizePreviews
@Composable
fun Preview_MapCard() {
    AppTheme {
        MapPlaceholderCard(haveError = true)
    }
}
