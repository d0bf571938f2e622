/*
 * Holds one serializable weather location with its identity, names, search text, coordinates and
 * sort position.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Encoding locationType needs a contextual serializer registered with the format; search and sort
 * may be absent when decoding.
 */
@Serializable
data class WeatherLocation(
    val id: String,
    @Contextual val locationType: LocationType,
    val name: String,
    val city: String,
    val disambiguator: String,
    val search: String = "",
    val geoPoint: GeoPoint,
    val sort: Int = 0
)
