/*
 * Turns a search query into weather locations, choosing a postal-code lookup or a name search by
 * whether the trimmed query starts with a digit. Postal input is reshaped to leading digits, a
 * space and uppercase trailing letters before going to the lookup repository. Names are lowercased
 * and stripped of accents before going to the search service. When the live-location button is
 * visible, the live location is put first in either result.
 */
package nl.obvomex.weer.ui.search

import java.text.Normalizer
import javax.inject.Inject
import nl.obvomex.weer.models.PostalCodePoint
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.network.errors.DataFetchException
import nl.obvomex.weer.repository.PostalCodeLookupRepository
import nl.obvomex.weer.shared.SearchService

class DefaultGetSearchContentUseCase @Inject constructor(
    private val postalCodeLookupRepository: PostalCodeLookupRepository,
    private val searchService: SearchService,
) : GetSearchContentUseCase {
    override suspend fun invoke(query: String, liveLocationButtonIsVisible: Boolean): Result<List<WeatherLocation>> {
        val normalizedText = query.trim()
        // Only the first character decides: "1234ab" goes to the postal lookup, while "a1234" and
        // an empty query go to the name search.
        val hasNumbersPrefix = startsWithDigits(normalizedText)
        return if (hasNumbersPrefix) {
            postalCodeLookup(normalizedText, liveLocationButtonIsVisible)
        } else {
            // User query does not start with digits, so it is not a postal code.
            // Treat this as a location name.
            locationNameLookup(normalizedText, liveLocationButtonIsVisible)
        }
    }

    private suspend fun locationNameLookup(
        query: String,
        liveLocationButtonIsVisible: Boolean,
    ): Result<List<WeatherLocation>> {
        // Lowercasing comes before accent removal, so "Émmen" is searched as "emmen".
        val actualQuery = removeNonSpacingMarks(query.lowercase())
        val stationList = searchService.findMatchesForAsync(actualQuery).mapToWeatherLocation()
        val returnValue =
            if (liveLocationButtonIsVisible)
                listOf(liveLocation) + stationList
            else stationList
        return Result.success(returnValue)
    }

    private suspend fun postalCodeLookup(
        query: String,
        liveLocationButtonIsVisible: Boolean,
    ): Result<List<WeatherLocation>> {
        // Format the query and lookup the point.
        // Users may be sloppy with their input. Attempt to normalize it.
        // Keep the leading digits and the trailing letters of the query.
        val preNumbersIndex = query.indexOfFirst { !it.isDigit() }
        // For "1234ab", preChars is "1234" and postChars is "ab", giving "1234 AB"; anything
        // between the digits and the letters is dropped, so "12-34ab" gives "12 AB".
        val preChars = if (preNumbersIndex >= 0) query.substring(0, preNumbersIndex) else query
        val postIndex = query.indexOfLast { !it.isLetter() }
        val postChars = if (postIndex + 1 < query.length) query.substring((postIndex + 1)) else ""
        val postProcessedQuery = postChars.uppercase()
        // All-digit input such as "1234" stays "1234", with no trailing space.
        val newQuery =
            if (postProcessedQuery.isNotEmpty()) {
                "$preChars $postProcessedQuery"
            } else preChars

        // A failure keeps the repository's error as the cause of the DataFetchException.
        return postalCodeLookupRepository.lookupPostalCode(newQuery).fold(
            onSuccess = { point: PostalCodePoint ->
                val pointList =
                    if (liveLocationButtonIsVisible)
                        listOf(
                            liveLocation,
                            point.mapToWeatherLocation(),
                        )
                    else
                        listOf(point.mapToWeatherLocation())
                Result.success(pointList)
            },
            onFailure = { Result.failure(DataFetchException("Failed to lookup postal code", it)) },
        )
    }

    // Decomposes accented characters and strips the combining marks, e.g. "é" becomes "e".
    private fun removeNonSpacingMarks(query: String): String =
        Normalizer.normalize(query, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

    /**
     * The result is true exactly when the first character is a digit.
     */
    private fun startsWithDigits(query: String): Boolean =
        query.take(4).takeWhile { it.isDigit() }.isNotEmpty()
}
