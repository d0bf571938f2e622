/*
 * Serializable notification text made of three required, non-null strings.
 */
package nl.obvomex.weer.notification

import kotlinx.serialization.Serializable

@Serializable
data class Alert(
    val title: String,
    val subtitle: String,
    val body: String
)
