/*
 * Pairs one region with one alert level and serializes both through contextual serializers
 * registered at runtime.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WeatherRegionAlertSnapshot(
    @Contextual val region: WeatherRegion,
    @Contextual val level: WeatherAlertLevel
)
