/*
 * Finds the alert region id for a coordinate, or null when there is none.
 */
package nl.obvomex.weer.crs

import nl.obvomex.weer.shared.Coordinate2D

interface WeatherAlertRegionClient {
    suspend fun getRegionIdForLocation(coordinate2D: Coordinate2D): Int?
}
