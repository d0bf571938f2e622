/*
 * Cloud layers of a weather background, from mist to heavy cloud with lightning, in a day set and
 * a night set.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

/**
 * Serial names as in WeatherBackgroundCloudsSerializerProvider.
 */
@Serializable
enum class WeatherBackgroundClouds {
    dayMist,
    dayLightCloud,
    dayMediumCloud,
    dayHeavyCloud,
    dayHeavyCloudLightning,
    nightMist,
    nightLightCloud,
    nightMediumCloud,
    nightHeavyCloud,
    nightHeavyCloudLightning
}
