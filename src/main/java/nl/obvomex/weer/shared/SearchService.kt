/*
 * Ranks bundled residence names against a normalised query and returns the best matches. Locations
 * are loaded once from a JSON asset. Each one is scored by prefix match or by a length-adjusted
 * edit distance, then filtered, sorted and thinned if too many remain. Every new search cancels
 * the one still running in the shared supervisor scope, so only the latest caller gets a normal
 * result.
 */
package nl.obvomex.weer.shared

import co.touchlab.kermit.Logger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import nl.obvomex.weer.shared.models.SuggestedLocation
import nl.obvomex.weer.shared.util.distanceDamerauLevenshtein
import unnamed.ReadFromAssetsUseCase

class SearchService(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val readFromAssetsUseCase: ReadFromAssetsUseCase = ReadFromAssetsUseCase()
) {

    /**
     * Public so the owner can cancel it, which stops every running search and makes later ones
     * fail.
     */
    val job = SupervisorJob()
    private val scope = CoroutineScope(job + dispatcher)
    /**
     * Starts as an already completed empty result, so the first call finds nothing active to
     * cancel.
     */
    private var currentSearch: Deferred<List<SuggestedLocation>> = CompletableDeferred(emptyList())


    /**
     * Read on first access, which happens inside the first search on the dispatcher.
     */
    val suggestedLocations: List<SuggestedLocation> by lazy {
        readFromAssetsUseCase.invoke("assets/residences.json")
    }


    private companion object Constants {
        // scores below this value count as a match
        private const val SCORE_THRESHOLD: Int = 5

        /**
         * Added back to the score of a location longer than the query, after its extra length is
         * subtracted.
         */
        private const val LENGTH_PENALTY = 3
    }

    fun findMatchesFor(normalizedQuery: String): Flow<List<SuggestedLocation>> {
        return flow {
            val matches = findMatchesForAsync(normalizedQuery)
            emit(matches)
        }.flowOn(dispatcher)
    }


    suspend fun findMatchesForAsync(normalizedQuery: String): List<SuggestedLocation> {
        if (currentSearch.isActive) {
            Logger.i("SearchService") { "Previous search was active" }
            // Cancelling makes the earlier caller's await throw CancellationException instead of
            // returning stale matches.
            currentSearch.cancel()
            Logger.i("SearchService") { "Previous search got cancelled" }
        }
        currentSearch = scope.async { cancellableSearch(normalizedQuery) }
        Logger.i("SearchService") { "New search about to start" }

        return currentSearch.await()
    }

    private suspend fun cancellableSearch(normalizedQuery: String): List<SuggestedLocation> {
        val withContext = withContext(scope.coroutineContext) {
            val queryLength = normalizedQuery.length

            // a single character only matches locations starting with it
            val localThreshold = if (queryLength == 1) 0 else SCORE_THRESHOLD

            val list = suggestedLocations
                .map { location ->
                    val locationName = location.normalised

                    // Example: a 4-character query against a 9-character name with distance d
                    // scores d - 5 + 3 = d - 2, so d = 6 gives 4, which passes threshold 5.
                    var score = if (locationName.startsWith(normalizedQuery)) {
                        //ranked at the top
                        -1
                    } else {
                        val locationLength = location.normalised.length
                        val isShorterFirst = locationLength > queryLength
                        val distance =
                            locationName.distanceDamerauLevenshtein(normalizedQuery)
                        val lengthPenalty = locationLength - queryLength

                        if (isShorterFirst) {
                            distance - lengthPenalty + LENGTH_PENALTY
                        } else {
                            distance
                        }
                    }
                    // The copy carries the score, so the loaded list stays unscored for the next
                    // search.
                    location.copy(score = score)
                }
            list
                .filter { it.score < localThreshold }
                .sortedWith { l1, l2 ->
                    if (l1.score == l2.score) {
                        // equal scores: shorter names first
                        l1.name.length - l2.name.length
                    } else {
                        l1.score - l2.score
                    }
                }
                .let { results ->
                    // too many results: tighten the threshold by one
                    if (results.size > 48) {
                        // Example: threshold 5 becomes 4 and drops score-4 entries, while
                        // threshold 0 stays 0, so one-character queries are never thinned and can
                        // return more than 48.
                        val newScoreDueToPerformance = (localThreshold - 1).coerceAtLeast(0)
                        results.filter { it.score < newScoreDueToPerformance }
                    } else {
                        results
                    }
                }
        }
        return withContext
    }


}
