/*
 * Serializable subscription payload: an absent locale decodes as nl_NL, and deviceFamily needs a
 * contextual serializer registered in the serializers module.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CreateSubscriberRequest(
    val deviceToken: String,
    @Contextual val deviceFamily: DeviceFamily,
    val locale: String? = "nl_NL",
    val debug: Boolean? = null
)
