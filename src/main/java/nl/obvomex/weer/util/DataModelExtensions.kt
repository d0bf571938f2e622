/*
 * Converts sun times, precipitation chance and climate models into the UI state types of the
 * weather location screen. A null precipitation or climate input gives null. Missing sun data
 * still gives a twilight value, with null times but labels and icon set.
 */
package nl.obvomex.weer.util

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import nl.obvomex.weer.R
import nl.obvomex.weer.di.NumberFormaterProvider
import nl.obvomex.weer.models.Climate
import nl.obvomex.weer.models.PrecipitationChance
import nl.obvomex.weer.models.SunData
import nl.obvomex.weer.ui.location.weather.ChanceOfRain
import nl.obvomex.weer.ui.location.weather.ClimateAverageTempRange
import nl.obvomex.weer.ui.location.weather.ClimateInfo
import nl.obvomex.weer.ui.location.weather.ProximumTwilight
import nl.obvomex.weer.ui.location.weather.TempRange
import kotlin.math.roundToInt

fun createProximumTwilight(sunData: SunData?, timeZone: TimeZone, currentTime: LocalDateTime, noonToday: LocalDateTime): ProximumTwilight = sunData?.let {
    val sunRise = it.sunrise.toLocalDateTime(timeZone)
    val sunSet = it.sunset.toLocalDateTime(timeZone)
    // Comparison is strict, so noon itself counts as afternoon. Before noon, sunrise leads with
    // the sunrise icon and sunset comes second; from noon on, the order and icon flip. For
    // example, 09:00 leads with sunrise and 12:00 leads with sunset.
    if (currentTime < noonToday)
        ProximumTwilight(
            R.string.twilight_sunrise,
            sunRise,
            R.drawable.ic_horizon_sunrise,
            R.string.twilight_sunset,
            sunSet
        )
    else
        ProximumTwilight(
            R.string.twilight_sunset,
            sunSet,
            R.drawable.ic_horizon_sunset,
            R.string.twilight_sunrise,
            sunRise
        )
}
    ?: if (currentTime < noonToday)
        /**
         * Without sun data the same noon split still picks the labels and icon, but both times are
         * null.
         */
        ProximumTwilight(
            R.string.twilight_sunrise,
            null,
            R.drawable.ic_horizon_sunrise,
            R.string.twilight_sunset,
            null
        )
    else
        ProximumTwilight(
            R.string.twilight_sunset,
            null,
            R.drawable.ic_horizon_sunset,
            R.string.twilight_sunrise,
            null
        )

/**
 * @return the chances in percentage (0 - 100) rounded to integer
 */
fun PrecipitationChance?.mapToChanceOfRain(): ChanceOfRain? = this?.let {
    // The fraction is scaled by 100 and rounded to the nearest integer, so 0.37 becomes 37.
    ChanceOfRain((it.chance * 100).roundToInt(), it.summary)
}

fun Climate?.mapToState(numberFormat: NumberFormaterProvider): ClimateInfo? = this?.run {
    // toInt truncates each bound toward zero, so 21.8 becomes 21, and null bounds stay null. The
    // average range also keeps text for each bound from the given number formatter.
    ClimateInfo(
        currentRange = TempRange(
            max = this.currentTemperatureRange.max?.toInt(),
            min = this.currentTemperatureRange.min?.toInt()
        ),
        averageRange = ClimateAverageTempRange(
            max = numberFormat.format(this.averageTemperatureRange.max),
            min = numberFormat.format(this.averageTemperatureRange.min),
            maxValue = this.averageTemperatureRange.max?.toInt(),
            minValue = this.averageTemperatureRange.min?.toInt()
        ),
        averageLabel = this.label,
        summary = this.summary
    )
}
