/*
 * Supplies the SeismicActivityType serializer as a zero-argument function object; the suppression
 * lets it extend the internal Lambda class and call the library's internal enum-serializer
 * factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nl.obvomex.weer.models

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the SeismicActivityType serializer, mapping each entry to its serial name
object SeismicActivityTypeCompanion1 : Function0<KSerializer<SeismicActivityType>>,
    Lambda<KSerializer<SeismicActivityType>>(0) {
    override fun invoke(): KSerializer<SeismicActivityType> {
        // Names pair with values() by position, so induced, natural and other must follow the
        // enum's declaration order.
        return createAnnotatedEnumSerializer(
            "nl.obvomex.weer.models.SeismicActivityType",
            SeismicActivityType.values(),
            arrayOf(
                "induced",
                "natural",
                "other"
            ),
            arrayOf(null, null, null),
            null
        )
    }
}
