/*
 * Serializable holder carrying a single detail link as a plain string.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class MeasurementsMapLinks(
    val detail: String
)
