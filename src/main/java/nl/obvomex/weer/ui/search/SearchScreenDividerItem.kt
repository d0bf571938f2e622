/*
 * Shows a horizontal divider as a lazy-list item, and the LazyItemScope receiver limits it to list
 * item content.
 */
package nl.obvomex.weer.ui.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.SearchScreenDividerItem() {
    HorizontalDivider()
}
