/*
 * Lists every menu entry as a selectable item and highlights the one equal to the selected state.
 * A click passes the item to the callback, then updates the caller-owned selection state and
 * closes the menu.
 */
package nl.obvomex.weer.ui.elements

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableList

class KnmiDropDownMenuKnmiDropDownMenu2_2(
    private val menuEntries: ImmutableList<KnmiDropDownMenuItem>,
    private val onItemSelected: (KnmiDropDownMenuItem) -> Unit,
    private val selectedMenuItemState: MutableState<KnmiDropDownMenuItem>,
    private val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        menuEntries.forEach {
            SelectableMenuItem(it,
                onItemSelected = { item ->
                    onItemSelected(item)
                    selectedMenuItemState.value = item
                    expandedState.value = false
                },
                selected = it == selectedMenuItemState.value)
        }
    }
}
