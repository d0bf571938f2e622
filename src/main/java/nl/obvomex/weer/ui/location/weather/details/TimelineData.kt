/*
 * Holds, as one of four variants, the data a weather details timeline can carry, from hourly graph
 * points down to nothing at all. The three non-empty variants always include a non-null
 * ProximumTwilight, and each optional reading may be null on its own.
 */
package nl.obvomex.weer.ui.location.weather.details

import kotlinx.collections.immutable.ImmutableList
import nl.obvomex.weer.ui.location.weather.ChanceOfRain
import nl.obvomex.weer.ui.location.weather.ClimateInfo
import nl.obvomex.weer.ui.location.weather.ProximumTwilight
import nl.obvomex.weer.ui.location.weather.SunshineHours
import nl.obvomex.weer.ui.location.weather.UvIndex
import nl.obvomex.weer.ui.location.weather.WindInfo
import nl.obvomex.weer.ui.location.weather.details.graphs.model.DailyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.HourlyGraphData

/**
 * Being sealed, a when over TimelineData can cover all four variants without an else branch.
 */
sealed class TimelineData {
    /**
     * Only variant whose graph series is hourly.
     */
    data class MostPreciseData(
        val hourlyGraphData: ImmutableList<HourlyGraphData>,
        val sunshineHours: SunshineHours?,
        val chanceOfRain: ChanceOfRain?,
        val windInfo: WindInfo?,
        val proximumTwilight: ProximumTwilight,
        val uvIndex: UvIndex?,
        val climateInfo: ClimateInfo?
    ): TimelineData()

    data class MediumPreciseData(
        val dailyGraphData: ImmutableList<DailyGraphData>,
        val sunshineHours: SunshineHours?,
        val chanceOfRain: ChanceOfRain?,
        val windInfo: WindInfo?,
        val proximumTwilight: ProximumTwilight,
        val uvIndex: UvIndex?,
        val climateInfo: ClimateInfo?
    ): TimelineData()

    /**
     * Drops sunshine, rain, wind and UV readings, keeping daily graph points, twilight and
     * climate.
     */
    data class LeastPreciseData(
        val dailyGraphData: ImmutableList<DailyGraphData>,
        val proximumTwilight: ProximumTwilight,
        val climateInfo: ClimateInfo?
    ): TimelineData()

    /**
     * Has no fields, so every Empty value is the same single instance.
     */
    data object Empty: TimelineData()
}
