/*
 * Supplies a serializer for WeatherBackgroundClouds that writes each entry under a fixed string
 * name. The file-level suppression lets it call the library's internal enum-serializer factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nl.obvomex.weer.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer that maps each entry to its serial name.
object WeatherBackgroundCloudsSerializerProvider : () -> KSerializer<Any> {
	override fun invoke(): KSerializer<Any> {
		// Names are matched to values() by position, so values()[0] is written as "dayMist".
		// Reordering either list changes the serialized form.
		return createAnnotatedEnumSerializer(
			"nl.obvomex.weer.models.WeatherBackgroundClouds",
			WeatherBackgroundClouds.values(),
			arrayOf<String?>(
				"dayMist",
				"dayLightCloud",
				"dayMediumCloud",
				"dayHeavyCloud",
				"dayHeavyCloudLightning",
				"nightMist",
				"nightLightCloud",
				"nightMediumCloud",
				"nightHeavyCloud",
				"nightHeavyCloudLightning"
			),
			arrayOfNulls<Array<Annotation>>(10),
			null
		) as KSerializer<Any>
	}
}
