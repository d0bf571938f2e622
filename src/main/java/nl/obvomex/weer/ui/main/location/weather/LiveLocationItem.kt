/*
 * Draws one row with a location icon followed by a text label. Both take the theme's onSurface
 * colour, so they follow the light or dark scheme. The caller only passes the modifier, which goes
 * on the outer row.
 */
package nl.obvomex.weer.ui.main.location.weather

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.xSmall

/**
 * Overline of a live-location row: the location marker and the "current location" label.
 */
@Composable
fun LiveLocationItem(
    modifier: Modifier = Modifier,
) {
    // Vertical centring lines up the 16 dp icon with the label's line, whichever of the two is
    // taller.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null description leaves the icon to screen readers as decoration, since the label
        // next to it gives the words. The end padding puts 4 dp (xSmall) between icon and text.
        Icon(
            painter = painterResource(id = R.drawable.ic_location),
            contentDescription = null,
            modifier = Modifier
                .padding(end = xSmall)
                .size(large),
            tint = MaterialTheme.colorScheme.onSurface,
        )
        // The colour is set through a copy of bodyMedium, so the style itself carries onSurface.
        Text(
            text = stringResource(R.string.current_location),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
            ),
        )
    }
}
