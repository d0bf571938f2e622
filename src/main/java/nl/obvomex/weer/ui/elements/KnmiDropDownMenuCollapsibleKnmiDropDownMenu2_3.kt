/*
 * Renders each menu entry as a SelectableMenuItem and marks the one equal to the shared selected
 * state. A click calls the caller's callback, then stores the item as selected and sets the
 * expanded state to false.
 */
package nl.obvomex.weer.ui.elements

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableList

class KnmiDropDownMenuCollapsibleKnmiDropDownMenu2_3(
    private val menuEntries: ImmutableList<KnmiDropDownMenuItem>,
    private val onItemSelected: (KnmiDropDownMenuItem) -> Unit,
    private val selectedMenuItemState: MutableState<KnmiDropDownMenuItem>,
    private val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        menuEntries.forEach {
            // The callback runs before the state write, so it still sees the previous selection.
            // Entries that compare equal would all be marked selected.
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
