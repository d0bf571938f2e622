/*
 * Shows a full-width row offering to add the current location: a label, an optional permission
 * hint below it, and a primary-tinted location icon at the far end. The caller's modifier comes
 * first in the chain, so any click handling or padding it carries wraps the whole item. A preview
 * renders the item inside the app theme with the hint off.
 */
package nl.obvomex.weer.ui.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.AppTheme

@Composable
fun CurrentLocationItem(
    modifier: Modifier = Modifier,
    showPermissionHint: Boolean = false,
) {
    // Role.Button makes accessibility services announce the row as a button, yet the row sets no
    // click action of its own, so the action has to come from the passed modifier.
    Row(
        modifier = modifier.fillMaxWidth().semantics { role = Role.Button },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.add_current_location),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                )
            )
            // With the default of false, only the label shows, and the row is one text line tall
            // beside the icon.
            if (showPermissionHint) {
                Text(
                    text = stringResource(R.string.location_permissions_change_hint),
                    modifier = Modifier.padding(top = 2.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                )
            }
        }
        // A null content description keeps screen readers from announcing the icon separately, so
        // only the texts are read.
        Icon(
            painter = painterResource(R.drawable.ic_location),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}

@Composable
@Preview(showBackground = true)
fun Preview_CurrentLocationItem() {
    AppTheme {
        CurrentLocationItem()
    }
}
