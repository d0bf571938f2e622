/*
 * Serializable settings made of an alert level, a location flag and a region list; the contextual
 * alert level and region types need serializers registered in the SerializersModule.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WeatherNotificationSettings(
    @Contextual val alertLevel: WeatherAlertLevel,
    val useMyLocation: Boolean,
    val regions: List<@Contextual WeatherRegion>
)
