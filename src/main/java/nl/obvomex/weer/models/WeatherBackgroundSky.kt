package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

/**
 * Serial names as in WeatherBackgroundSkySerializerProvider.
 */
@Serializable
enum class WeatherBackgroundSky {
    dayClear,
    dayLightCloud,
    dayMediumCloud,
    dayHeavyCloud,
    nightClear,
    nightMediumCloud,
    nightHeavyCloud;

    /** The serial name, which is the entry's name. */
    val value: String get() = name
}
