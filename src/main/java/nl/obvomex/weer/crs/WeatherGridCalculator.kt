/*
 * Works out the WeatherGrid for a coordinate, or null when there is none.
 */
package nl.obvomex.weer.crs

import nl.obvomex.weer.shared.Coordinate2D

interface WeatherGridCalculator {
    suspend fun calculateWeatherGridForLocation(coordinate2D: Coordinate2D): WeatherGrid?
}
