/*
 * Groups weather and seismic notification preferences into one object that kotlinx.serialization
 * can encode and decode.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class UserNotificationSettings(
    val weather: WeatherNotificationSettings,
    val seismic: SeismicNotificationSettings
)
