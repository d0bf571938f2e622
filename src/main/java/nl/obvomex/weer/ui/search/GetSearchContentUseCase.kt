/*
 * A suspending search that takes a query and a showTyped flag and returns a Result of locations.
 */
package nl.obvomex.weer.ui.search

import nl.obvomex.weer.models.WeatherLocation

interface GetSearchContentUseCase {
    suspend operator fun invoke(searchQuery: String, showTyped: Boolean): Result<List<WeatherLocation>>
}
