/*
 * Chooses what the dropdown header shows from a boolean target state. True shows the full current
 * item inside the exposed dropdown box scope, passing the expanded flag and modifier. False shows
 * only the collapsed form of the selected item.
 */
package nl.obvomex.weer.ui.elements

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class KnmiDropDownMenuCollapsibleMenu4_2(
    private val scope: ExposedDropdownMenuBoxScope,
    private val selectedMenuItem: KnmiDropDownMenuItem,
    private val menuExpanded: Boolean,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        targetState: Boolean,
    ) {
        // The animation scope argument is not used; only targetState decides which branch is
        // shown.
        if (targetState) {
            scope.CurrentMenuItem(selectedMenuItem, menuExpanded, modifier)
        } else {
            CollapsedCurrentMenuItem(selectedMenuItem)
        }
    }
}
