/*
 * Lists the states the search results screen can be in, one type per case.
 */
package nl.obvomex.weer.ui.search

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import nl.obvomex.weer.models.WeatherLocation

sealed interface SearchResultUiState {
    data class Success(val results: ImmutableList<WeatherLocation> = persistentListOf()) :
        SearchResultUiState {
        /**
         * True when the list is empty or holds only liveLocation; for example, [liveLocation, X]
         * gives false.
         */
        fun didNotFindSuggestions(): Boolean =
            results.isEmpty() || (results.size == 1 && results[0] == liveLocation)
    }

    data object Loading : SearchResultUiState
    data object SearchFailed : SearchResultUiState
    data object SearchNotReady : SearchResultUiState
    data class EmptyQuery(val shouldIncludeLive: Boolean) : SearchResultUiState
}
