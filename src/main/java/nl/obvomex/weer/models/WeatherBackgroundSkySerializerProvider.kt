/*
 * Supplies a serializer for WeatherBackgroundSky that writes each entry under a fixed string name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nl.obvomex.weer.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer that maps each entry to its serial name.
object WeatherBackgroundSkySerializerProvider : () -> KSerializer<Any> {
	override fun invoke(): KSerializer<Any> {
		// Names are matched to values() by position, so values()[4] is written as "nightClear".
		// The result is cast to KSerializer<Any> to match the declared return type of invoke.
		return createAnnotatedEnumSerializer(
			"nl.obvomex.weer.models.WeatherBackgroundSky",
			WeatherBackgroundSky.values(),
			arrayOf<String?>(
				"dayClear",
				"dayLightCloud",
				"dayMediumCloud",
				"dayHeavyCloud",
				"nightClear",
				"nightMediumCloud",
				"nightHeavyCloud"
			),
			arrayOfNulls<Array<Annotation>>(7),
			null
		) as KSerializer<Any>
	}
}
