/*
 * Describes one weather background at an instant. The sky is required, and the celestial, cloud
 * and precipitation layers are optional and default to null.
 */
package nl.obvomex.weer.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WeatherBackground(
    @Contextual val dateTime: Instant,
    @Contextual val sky: WeatherBackgroundSky,
    @Contextual val celestial: WeatherBackgroundCelestial? = null,
    @Contextual val clouds: WeatherBackgroundClouds? = null,
    @Contextual val precipitation: WeatherBackgroundPrecipitation? = null
) {
}
