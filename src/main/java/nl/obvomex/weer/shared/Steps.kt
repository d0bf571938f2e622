/*
 * Holds integer latitude and longitude values, serializable with kotlinx.serialization.
 */
package nl.obvomex.weer.shared

import kotlinx.serialization.Serializable

@Serializable
data class Steps(
    val latitude: Int,
    val longitude: Int,
)
