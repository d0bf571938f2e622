/*
 * Turns a search query kept in SavedStateHandle into a stream of search UI states.
 * onSearchQueryChanged stores the query under the key "searchQuery". searchQuery reads it back
 * from that key, and suggestionResultUiState maps each value to EmptyQuery, Loading, Success or
 * SearchFailed. The state stays shared while it has collectors and for 5 seconds after the last
 * one leaves.
 */
package nl.obvomex.weer.ui.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import nl.obvomex.weer.repository.AppSettingsRepository
import nl.obvomex.weer.ui.search.SearchResultUiState.EmptyQuery
import nl.obvomex.weer.ui.search.SearchResultUiState.Loading
import nl.obvomex.weer.ui.search.SearchResultUiState.SearchFailed
import nl.obvomex.weer.ui.search.SearchResultUiState.Success

@HiltViewModel
class SearchViewModel @Inject constructor(private val settingsRepository: AppSettingsRepository
,private val getSearchContentUseCase: GetSearchContentUseCase
,private val savedStateHandle: SavedStateHandle
):ViewModel() {
    val searchQuery = savedStateHandle.getStateFlow("searchQuery","")
    @OptIn(ExperimentalCoroutinesApi::class)
    val suggestionResultUiState: StateFlow<SearchResultUiState> =searchQuery.transformLatest { query ->
           val isTrackingOnLocation = settingsRepository.isTrackingLive.first().not()
            when{
               // Queries of 0 or 1 characters skip the use case: "a" gives EmptyQuery, but "am"
               // starts a search.
               query.length < 2 -> emit(EmptyQuery(isTrackingOnLocation))

               else ->{
                 emit(Loading)
                  // transformLatest cancels this block when a newer query arrives, so an older
                  // query never emits its result after a newer one.
                  val result = withContext(Dispatchers.IO){
                      getSearchContentUseCase(query, isTrackingOnLocation)
                  }
                  // A failure emits SearchFailed and does not pass on the error.
                  if(result.isSuccess){
                      emit(Success(result.getOrThrow().toImmutableList()))
                  }else{
                      emit(SearchFailed)
                  }
               }

            }

    }.stateIn(scope = viewModelScope,
       started = SharingStarted.WhileSubscribed(5_000),
        initialValue = Loading)
    private var previousSearchQuery ="";
    fun onSearchQueryChanged(query:String){

        // Writing the same query twice in a row is skipped. The starting "" matches the flow's
        // default value.
        if (query != previousSearchQuery){
            savedStateHandle["searchQuery"] = query
            previousSearchQuery = query
        }
    }
}
