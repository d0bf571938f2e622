/*
 * Turns a possibly null WeatherBackground model into what a weather backdrop needs: a gradient
 * brush, a text colour and up to three drawable ids for the celestial, cloud and precipitation
 * layers. mapToBackgroundResources is the entry point. It hands the sky to toGradient and each
 * optional layer to its own toImageId mapping. It picks the text colour with a substring test of
 * the sky value against DAY. No state is shared, and each call builds a new immutable result.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherBackground
import nl.obvomex.weer.models.WeatherBackgroundCelestial
import nl.obvomex.weer.models.WeatherBackgroundClouds
import nl.obvomex.weer.models.WeatherBackgroundPrecipitation
import nl.obvomex.weer.models.WeatherBackgroundSky
import nl.obvomex.weer.ui.theme.CLEAR_SKY_DAY_BG
import nl.obvomex.weer.ui.theme.CLEAR_SKY_NIGHT_BG
import nl.obvomex.weer.ui.theme.HEAVY_CLOUDED_SKY_DAY_BG
import nl.obvomex.weer.ui.theme.HEAVY_CLOUDED_SKY_NIGHT_BG
import nl.obvomex.weer.ui.theme.LIGHTLY_CLOUDED_SKY_DAY_BG
import nl.obvomex.weer.ui.theme.MEDIUM_CLOUDED_SKY_DAY_BG
import nl.obvomex.weer.ui.theme.MEDIUM_CLOUDED_SKY_NIGHT_BG
import nl.obvomex.weer.ui.theme.oceanBlue95
import nl.obvomex.weer.ui.theme.textPrimary

/**
 * A class containing the brushes and resources for various weather backgrounds
 */
data class WeatherBackgroundResources(
    val backgroundGradient: Brush = LIGHTLY_CLOUDED_SKY_DAY_BG,
    val textColor: Color = textPrimary,
    @DrawableRes val celestialId: Int? = null,
    @DrawableRes val cloudsId: Int? = null,
    @DrawableRes val precipitationId: Int? = null
)

/**
 * Substring looked for in the sky value: a sky whose value contains it gets textPrimary text, and
 * any other sky gets oceanBlue95.
 */
const val DAY = "day"

/**
 * A null receiver gives the all-default resources: the lightly clouded day gradient, textPrimary
 * text and no drawables. Otherwise a null layer keeps its id null rather than choosing an image.
 */
fun WeatherBackground?.mapToBackgroundResources(): WeatherBackgroundResources =
    if (this != null) {
        // The contains test is case-sensitive, so a sky value that holds "Day" but not "day" gets
        // oceanBlue95 text.
        WeatherBackgroundResources(
            backgroundGradient = sky.toGradient(),
            textColor = if (sky.value.contains(DAY)) textPrimary else oceanBlue95,
            celestialId = celestial?.toImageId(),
            cloudsId = clouds?.toImageId(),
            precipitationId = precipitation?.toImageId(),
        )
    } else WeatherBackgroundResources()

/**
 * This when is used as an expression, so it must cover every sky constant, and adding one breaks
 * compilation until a brush is mapped here.
 */
fun WeatherBackgroundSky.toGradient(): Brush =
    when (this) {
        WeatherBackgroundSky.dayClear -> CLEAR_SKY_DAY_BG
        WeatherBackgroundSky.dayLightCloud -> LIGHTLY_CLOUDED_SKY_DAY_BG
        WeatherBackgroundSky.dayMediumCloud -> MEDIUM_CLOUDED_SKY_DAY_BG
        WeatherBackgroundSky.dayHeavyCloud -> HEAVY_CLOUDED_SKY_DAY_BG
        WeatherBackgroundSky.nightClear -> CLEAR_SKY_NIGHT_BG
        WeatherBackgroundSky.nightMediumCloud -> MEDIUM_CLOUDED_SKY_NIGHT_BG
        WeatherBackgroundSky.nightHeavyCloud -> HEAVY_CLOUDED_SKY_NIGHT_BG
    }

/**
 * Maps the celestial layer to the sun or moon drawable, and it must also stay exhaustive.
 */
fun WeatherBackgroundCelestial.toImageId(): Int =
    when (this) {
        WeatherBackgroundCelestial.sun -> R.drawable.image_star_sun
        WeatherBackgroundCelestial.moon -> R.drawable.image_star_moon
    }


/**
 * Clouds come in matching day and night sets of five, each with its own drawable: mist, light,
 * medium, heavy, and heavy with lightning.
 */
fun WeatherBackgroundClouds.toImageId(): Int =
    when (this) {
        WeatherBackgroundClouds.dayMist -> R.drawable.image_clouds_day_mist
        WeatherBackgroundClouds.dayLightCloud -> R.drawable.image_clouds_day_lightly_clouded
        WeatherBackgroundClouds.dayMediumCloud -> R.drawable.image_clouds_day_medium_clouded
        WeatherBackgroundClouds.dayHeavyCloud -> R.drawable.image_clouds_day_heavy_clouded
        WeatherBackgroundClouds.dayHeavyCloudLightning -> R.drawable.image_clouds_day_heavy_clouded_thunder
        WeatherBackgroundClouds.nightMist -> R.drawable.image_clouds_night_mist
        WeatherBackgroundClouds.nightLightCloud -> R.drawable.image_clouds_night_lightly_clouded
        WeatherBackgroundClouds.nightMediumCloud -> R.drawable.image_clouds_night_medium_clouded
        WeatherBackgroundClouds.nightHeavyCloud -> R.drawable.image_clouds_night_heavy_clouded
        WeatherBackgroundClouds.nightHeavyCloudLightning -> R.drawable.image_clouds_night_heavy_clouded_thunder
    }


/**
 * Precipitation maps light, medium and heavy rain, light, medium and heavy snow, and hail, with no
 * day or night variants.
 */
fun WeatherBackgroundPrecipitation.toImageId(): Int =
    when (this) {
        WeatherBackgroundPrecipitation.lightRain -> R.drawable.image_precipitation_light_rain
        WeatherBackgroundPrecipitation.mediumRain -> R.drawable.image_precipitation_medium_rain
        WeatherBackgroundPrecipitation.heavyRain -> R.drawable.image_precipitation_heavy_rain
        WeatherBackgroundPrecipitation.hail -> R.drawable.image_precipitation_hail
        WeatherBackgroundPrecipitation.lightSnow -> R.drawable.image_precipitation_light_snow
        WeatherBackgroundPrecipitation.mediumSnow -> R.drawable.image_precipitation_medium_snow
        WeatherBackgroundPrecipitation.heavySnow -> R.drawable.image_precipitation_heavy_snow
    }
