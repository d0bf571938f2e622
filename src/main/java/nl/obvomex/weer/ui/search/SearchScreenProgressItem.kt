/*
 * Wraps ProgressBox as a lazy-list item so a progress indicator can appear inside the results
 * list.
 */
package nl.obvomex.weer.ui.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.SearchScreenProgressItem() {
    ProgressBox()
}
