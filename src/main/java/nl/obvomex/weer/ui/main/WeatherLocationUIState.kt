/*
 * Bundles weather location data with empty and loading flags; defaults mean loading with nothing
 * yet.
 */
package nl.obvomex.weer.ui.main

data class WeatherLocationUIState(
    val weatherLocationData: List<WeatherLocationData> = emptyList(),
    val isEmpty: Boolean = true,
    val isLoading: Boolean = true
)
