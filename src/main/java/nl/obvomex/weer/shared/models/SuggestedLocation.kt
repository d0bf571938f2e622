/*
 * Holds one suggested location for serialization; score is never encoded and decodes as 0.
 */
package nl.obvomex.weer.shared.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class SuggestedLocation(
    val id: String,
    val name: String,
    val disambiguator: String,
    val normalised: String,
    val coordinates: List<Double>,
    @Transient val score: Int = 0,
)
