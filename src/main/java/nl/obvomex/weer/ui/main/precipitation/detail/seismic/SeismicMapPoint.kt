/*
 * Holds one seismic event to place on the map, with its location, type, magnitude text and
 * measurement type.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.seismic

import androidx.compose.runtime.Stable
import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.SeismicActivityType

@Stable
data class SeismicMapPoint(
    val activityId: String,
    val geoPoint: GeoPoint,
    val description: String = "",
    val type: SeismicActivityType,
    val link: String,
    val magnitude: String,
    val measurementType: SeismicMeasurementType
)
