/*
 * Serializable place record pairing a city name with a disambiguator and geo point.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val city: String,
    val disambiguator: String,
    val geoPoint: GeoPoint,
)
