/*
 * Serializable value tying a postal code to a name, disambiguator and GeoPoint.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

/**
 * Property names become the kotlinx-serialization keys, so renaming one changes the encoded form.
 */
@Serializable
data class PostalCodePoint(
    val name: String,
    val disambiguator: String,
    val postalCode: String,
    val geoPoint: GeoPoint
)
