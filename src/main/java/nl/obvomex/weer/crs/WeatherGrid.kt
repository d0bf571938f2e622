/*
 * Holds a grid cell's identifier and an optional region number that is null when not given.
 */
package nl.obvomex.weer.crs

data class WeatherGrid(
    val cellId: String,
    val region: Int? = null
)
