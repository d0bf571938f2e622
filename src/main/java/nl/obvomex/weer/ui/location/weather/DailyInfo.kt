package nl.obvomex.weer.ui.location.weather

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationArg
import nl.obvomex.weer.util.getHighestLevel

/**
 * Row data for one day; the details argument stays private so callers reach it only through
 * detailsWeatherLocationArg().
 */
@Stable
data class DailyInfo(
    private val detailsWeatherLocationArg: DetailsWeatherLocationArg,
    val isToday: Boolean,
    @DrawableRes val iconId: Int,
    @StringRes val descriptionId: Int,
    val maxTemperature: Int?,
    val minTemperature: Int?,
    val precipitationAmount: Int,
    val precipitationPercentage: Int = 0,
    private val alertLevels: List<WeatherAlertLevel>? = null,
) {
    /**
     * Null when no alert levels are given; computed once at construction.
     */
    val alertLevel: WeatherAlertLevel? = alertLevels?.getHighestLevel()

    /**
     * ISO numbering: Monday is 1, Sunday is 7.
     */
    fun dayOfWeekPosition() = detailsWeatherLocationArg.date.dayOfWeek.value

    // The local date, as the details screen and its day picker read it.
    fun detailsWeatherLocationArg(): DetailsWeatherLocationArg = detailsWeatherLocationArg
}
