/*
 * Design-time preview of the search screen when a search succeeds but returns no locations.
 */
package nl.obvomex.weer.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import kotlinx.collections.immutable.persistentListOf

@Composable
@Preview
private fun SearchScreenEmptyPreview() {
    // EmptyDestinationsNavigator does nothing on navigation calls, so the preview renders without
    // a real navigation graph.
    SearchScreen("cannot find me", SearchResultUiState.Success(persistentListOf()), EmptyDestinationsNavigator)
}
