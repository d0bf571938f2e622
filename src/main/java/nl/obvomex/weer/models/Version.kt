/*
 * Wraps a single version name string in a data class that kotlinx.serialization can encode and
 * decode.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class Version(val name: String)
