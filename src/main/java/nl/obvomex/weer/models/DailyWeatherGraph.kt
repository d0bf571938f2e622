/*
 * Serializable pair of daily temperature and precipitation graphs, each defaulting to null when
 * absent.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class DailyWeatherGraph(
    val temperature: DailyTemperatureGraph? = null,
    val precipitation: DailyPrecipitationGraph? = null
)
