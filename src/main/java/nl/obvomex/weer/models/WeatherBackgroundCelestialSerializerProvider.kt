@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nl.obvomex.weer.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer that maps each entry to its serial name.
object WeatherBackgroundCelestialSerializerProvider : () -> KSerializer<Any> {
	override fun invoke(): KSerializer<Any> {
		// Serial names pair with values() by index, so "sun" and "moon" must follow the enum's
		// declaration order.
		return createAnnotatedEnumSerializer(
			"nl.obvomex.weer.models.WeatherBackgroundCelestial",
			WeatherBackgroundCelestial.values(),
			arrayOf<String?>("sun", "moon"),
			arrayOfNulls<Array<Annotation>>(2),
			null
		) as KSerializer<Any>
	}
}
