/*
 * Lazy-list item that shows the search error message and a try-again hint, both read from string
 * resources.
 */
package nl.obvomex.weer.ui.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nl.obvomex.weer.R

@Composable
fun LazyItemScope.SearchScreenErrorItem() {
    SearchError(R.string.search_error, R.string.search_error_try_again)
}
