/*
 * Serializable pairing of one region with its extended alerts.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WeatherAlertsRegion(
    @Contextual val region: WeatherRegion,
    val alerts: List<WeatherAlertExtended>
)
