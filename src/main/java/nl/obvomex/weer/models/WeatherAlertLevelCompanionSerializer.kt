/*
 * Enumerates alert severities; each one is encoded as its lowercase name when serialized.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class WeatherAlertLevel {
    /**
     * The explicit serial names fix the encoded strings, so renaming a constant won't change the
     * serialized values.
     */
    @SerialName("none")
    none,

    @SerialName("potential")
    potential,

    @SerialName("yellow")
    yellow,

    @SerialName("orange")
    orange,

    @SerialName("red")
    red
}
