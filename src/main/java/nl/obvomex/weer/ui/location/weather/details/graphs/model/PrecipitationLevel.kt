package nl.obvomex.weer.ui.location.weather.details.graphs.model

import androidx.annotation.StringRes
import nl.obvomex.weer.R

/**
 * Intensity classes of precipitation. level is the amount in mm per hour from which the class
 * starts, and where the graphs draw its line; shortDescription labels that line and
 * detailedDescription names the class in text.
 */
enum class PrecipitationLevel(
    val level: Int,
    @StringRes val shortDescription: Int,
    @StringRes val detailedDescription: Int,
) {
    NONE(0, R.string.radar_details_no_precipitation, R.string.weather_details_no_precipitation),
    LOW(1, R.string.radar_details_light_precipitation, R.string.weather_details_light_precipitation),
    MEDIUM(5, R.string.radar_details_average_precipitation, R.string.weather_details_average_precipitation),
    HIGH(10, R.string.radar_details_heavy_precipitation, R.string.weather_details_heavy_precipitation),
    EXTREME(20, R.string.radar_details_extreme_precipitation, R.string.weather_details_extreme_precipitation),
    UNKNOWN(0, R.string.generic_no_data_available, R.string.generic_no_data_available),
}

/**
 * Amount in mm per hour to its class: nothing is NONE, anything below MEDIUM is LOW, and so on up
 * to EXTREME.
 */
fun Double.mapToPrecipitationLevel(): PrecipitationLevel = when {
    this <= 0.0 -> PrecipitationLevel.NONE
    this < PrecipitationLevel.MEDIUM.level -> PrecipitationLevel.LOW
    this < PrecipitationLevel.HIGH.level -> PrecipitationLevel.MEDIUM
    this < PrecipitationLevel.EXTREME.level -> PrecipitationLevel.HIGH
    else -> PrecipitationLevel.EXTREME
}
