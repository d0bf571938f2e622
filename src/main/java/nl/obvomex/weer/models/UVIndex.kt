/*
 * Decimal UV value with a summary; encoding needs a contextual BigDecimal serializer registered.
 */
package nl.obvomex.weer.models

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UVIndex(
    @Contextual val value: BigDecimal,
    val summary: String
)
