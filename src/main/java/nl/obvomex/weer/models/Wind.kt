/*
 * Serializable wind reading with speed, gusts, Beaufort force, its source and an optional
 * BigDecimal direction.
 */
package nl.obvomex.weer.models

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Wind(
  @Contextual val source: WindSource,
  val speed: Int,
  val gusts: Int,
  val beaufort: Int,
  @Contextual val degree: BigDecimal? = null
)
