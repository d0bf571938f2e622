/*
 * Contract for a switchable feature: a key, a default value, a title and an explanation.
 */
package nl.obvomex.weer.flag.feature.flags

interface Feature {

    val key: String

    val defaultValue: Boolean

    val title: String

    val explanation: String
}
