/*
 * Holds the list of points drawn on the map, with one shared empty instance for when there are no
 * points.
 */
package nl.obvomex.weer.ui.main.precipitation.detail

import androidx.compose.runtime.Stable

@Stable
data class MapPoints(
    val points: List<MapPoint>
) {
    companion object {
        val EMPTY = MapPoints(emptyList())
    }
}
