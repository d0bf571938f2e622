/*
 * Design-time preview of the search screen in its loading state, with a query filled in and no
 * navigation.
 */
package nl.obvomex.weer.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

@Composable
@Preview
private fun SearchScreenLoadingPreview() {
    SearchScreen("cannot find me", SearchResultUiState.Loading, EmptyDestinationsNavigator)
}
