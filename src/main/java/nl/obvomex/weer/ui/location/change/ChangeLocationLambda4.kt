/*
 * Provides a menu icon at a fixed 25 dp, described by the drag-button string resource.
 */
package nl.obvomex.weer.ui.location.change

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.R

/**
 * Modifier.size requests exactly 25 dp for the icon in place of Icon's own default size.
 */
internal val lambda4: @Composable () -> Unit = {
    Icon(
        Icons.Default.Menu,
        stringResource(R.string.drag_button_text),
        modifier = Modifier.size(25.dp)
    )
}
