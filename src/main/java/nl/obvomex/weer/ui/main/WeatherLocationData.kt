/*
 * A serializable UI model that joins a weather location with its optional latest snapshot and an
 * error flag.
 */
package nl.obvomex.weer.ui.main

import kotlinx.serialization.Serializable
import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.models.WeatherSnapshot

/**
 * Every property has a default, so kotlinx.serialization treats each one as optional and the class
 * can be built with no arguments.
 */
@Serializable
data class WeatherLocationData(
    val location: WeatherLocation = WeatherLocation(
        "",
        LocationType.city,
        "",
        "",
        "",
        "",
        GeoPoint(0.0, 0.0, GeoPointProjection.epsg4326),
        1.toInt()
    ),
    val weatherData: WeatherSnapshot? = null,
    val hasError: Boolean = false
)
