/*
 * Serializable pairing of a category string with an Alert payload.
 */
package nl.obvomex.weer.notification

import kotlinx.serialization.Serializable

@Serializable
data class AlertMessage(
    val category: String,
    val alert: Alert,
)
