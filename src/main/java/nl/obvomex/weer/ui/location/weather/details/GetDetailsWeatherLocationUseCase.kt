/*
 * Declares how the details screen gets its state for one location and date, and the range of days
 * it covers.
 */
package nl.obvomex.weer.ui.location.weather.details

import kotlinx.collections.immutable.ImmutableList
import kotlinx.datetime.LocalDateTime
import nl.obvomex.weer.models.WeatherLocation

interface GetDetailsWeatherLocationUseCase {
    suspend operator fun invoke(
        location: WeatherLocation,
        date: LocalDateTime,
        alertCache: List<AlertPerDay>?,
    ): DetailsWeatherState

    /**
     * This is not a suspend function, so it can run outside a coroutine.
     */
    fun calculateTimeframe(currentDay: LocalDateTime): ImmutableList<DayData>
}
