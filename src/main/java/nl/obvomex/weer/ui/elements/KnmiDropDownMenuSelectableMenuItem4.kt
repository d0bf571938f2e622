/*
 * Draws a check-mark icon, labelled with a localized description, only for the checked menu item.
 */
package nl.obvomex.weer.ui.elements

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.obvomex.weer.R

class KnmiDropDownMenuSelectableMenuItem4(
    private val isChecked: Boolean,
) {
    @Composable
    operator fun invoke() {
        // When unchecked, nothing is emitted, so unselected rows show no icon.
        if (isChecked) {
            Icon(
                Icons.Default.Check,
                contentDescription = stringResource(id = R.string.current_selected_item)
            )
        }
    }
}
