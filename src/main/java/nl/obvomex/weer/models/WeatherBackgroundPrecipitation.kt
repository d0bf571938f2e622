/*
 * Precipitation layers of a weather background: rain in three strengths, hail, and snow in three
 * strengths.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

/**
 * Serial names as in WeatherBackgroundPrecipitationSerializerProvider.
 */
@Serializable
enum class WeatherBackgroundPrecipitation {
    lightRain,
    mediumRain,
    heavyRain,
    hail,
    lightSnow,
    mediumSnow,
    heavySnow
}
