/*
 * Supplies a serializer for WeatherBackgroundPrecipitation that writes each entry under a fixed
 * string name. It builds this through the library's internal enum factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nl.obvomex.weer.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer that maps each entry to its serial name.
object WeatherBackgroundPrecipitationSerializerProvider : () -> KSerializer<Any> {
	override fun invoke(): KSerializer<Any> {
		// The seven names are matched to values() by position. The all-null annotation array adds
		// no per-entry annotations.
		return createAnnotatedEnumSerializer(
			"nl.obvomex.weer.models.WeatherBackgroundPrecipitation",
			WeatherBackgroundPrecipitation.values(),
			arrayOf<String?>("lightRain", "mediumRain", "heavyRain", "hail", "lightSnow", "mediumSnow", "heavySnow"),
			arrayOfNulls<Array<Annotation>>(7),
			null
		) as KSerializer<Any>
	}
}
