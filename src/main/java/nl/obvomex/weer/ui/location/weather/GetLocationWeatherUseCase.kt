/*
 * A suspending call that turns an optional location, placeholder temperature and offset into a
 * WeatherState.
 */
package nl.obvomex.weer.ui.location.weather

import nl.obvomex.weer.models.WeatherLocation

interface GetLocationWeatherUseCase {
    suspend operator fun invoke(weatherLocation: WeatherLocation?, placeholderTemperature: String?,
            earliestDatasetOffset: Int?): WeatherState
}
