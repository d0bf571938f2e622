/*
 * Serializable summary of weather alerts, combining per-region alert lists with a title,
 * description, flat alert snapshots and advice entries.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

@Serializable
data class WeatherAlerts(
    val regions: List<WeatherAlertsRegion>,
    val title: String,
    val description: String,
    val alerts: List<WeatherRegionAlertSnapshot>,
    val advice: List<WeatherAlertAdvice>
)
