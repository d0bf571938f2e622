/*
 * Serializable error payload carrying a status code, title and correlation id, all three required.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
  val status: Int,
  val title: String,
  val correlationId: String
)
