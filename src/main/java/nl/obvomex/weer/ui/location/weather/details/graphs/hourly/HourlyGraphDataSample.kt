/*
 * Keeps one hourly preview list per graph type in a single object, built once when the object is
 * first used.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.hourly

import kotlinx.collections.immutable.ImmutableList
import nl.obvomex.weer.ui.location.weather.details.generateHourlyRainGraphData
import nl.obvomex.weer.ui.location.weather.details.generateHourlyTemperatureGraphData
import nl.obvomex.weer.ui.location.weather.details.generateHourlyWindGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.HourlyGraphData

/**
 * Preview data of the hourly graph tile, one list per graph type.
 */
object HourlyGraphDataSample {
    val rain: ImmutableList<HourlyGraphData> = generateHourlyRainGraphData()
    val temperature: ImmutableList<HourlyGraphData> = generateHourlyTemperatureGraphData()
    /**
     * Only the wind sample carries extra data on its points, the wind direction of each hour.
     */
    val wind: ImmutableList<HourlyGraphData> = generateHourlyWindGraphData()
}
