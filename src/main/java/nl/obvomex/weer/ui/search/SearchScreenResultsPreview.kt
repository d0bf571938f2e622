/*
 * Design-time preview of the search screen with an empty query and three successful results.
 */
package nl.obvomex.weer.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import kotlinx.collections.immutable.persistentListOf

@Composable
@Preview
private fun SearchScreenResultsPreview() {
    SearchScreen(
        "",
        SearchResultUiState.Success(
            persistentListOf(
                liveLocation,
                previewLocation("De Bilt", "De Bilt", "Utrecht"),
                previewLocation("Amsterdam", "Amsterdam", "Noord Holland")
            )
        ),
        EmptyDestinationsNavigator
    )
}
