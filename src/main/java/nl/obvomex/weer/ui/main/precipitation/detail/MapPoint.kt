/*
 * Describes one marker on the precipitation map and picks its drawable resource and size from
 * whether it is live and whether it is selected.
 */
package nl.obvomex.weer.ui.main.precipitation.detail

import androidx.compose.runtime.Stable
import nl.obvomex.weer.models.GeoPoint

@Stable
data class MapPoint(
    val locationId: String = "",
    val locationName: String = "",
    val geoPoint: GeoPoint,
    val isLive: Boolean = false,
    val selected: Boolean = false
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy and is derived
     * again from the two flags.
     */
    val drawable = if (isLive) {
        if (selected) nl.obvomex.weer.R.drawable.ic_radar_live_location_selected
        else nl.obvomex.weer.R.drawable.ic_radar_live_location
    } else {
        if (selected) nl.obvomex.weer.R.drawable.ic_radar_location_selected
        else nl.obvomex.weer.R.drawable.ic_radar_location
    }
    val size = if (selected) 18 else 8
}
