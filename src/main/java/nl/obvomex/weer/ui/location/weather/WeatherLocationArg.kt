/*
 * Bundles optional location details for the weather screen; every field has a default.
 */
package nl.obvomex.weer.ui.location.weather

import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherLocation

data class WeatherLocationArg(
    val location: WeatherLocation? = null,
    val locationId: String? = null,
    val temperature: Int? = null,
    val isPreview: Boolean = false,
){
    /**
     * Set once at construction; it is false when location is null.
     */
    val isLive: Boolean = location?.locationType == LocationType.live
}
