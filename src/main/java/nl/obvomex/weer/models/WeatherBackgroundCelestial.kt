package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

/**
 * Serial names as in WeatherBackgroundCelestialSerializerProvider.
 */
@Serializable
enum class WeatherBackgroundCelestial {
    sun,
    moon
}
