/*
 * Builds row content showing the ready label in the medium title style, followed by a check-mark
 * icon, for any caller that supplies a RowScope.
 */
package nl.obvomex.weer.ui.location.change

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.small

/**
 * The RowScope receiver means this can only be invoked inside a Row-based slot. The icon passes
 * null as its content description, so the text beside it is the only label. The small start
 * padding keeps the icon apart from the text.
 */
internal val lambda3: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.ready),
        style = MaterialTheme.typography.titleMedium
    )
    Icon(Icons.Filled.Check, null, modifier = Modifier.padding(start = small))
}
