/*
 * Serializable holder pairing alert and region counts with alert entries and integer weather
 * types.
 */
package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the encoder and decoder for these four properties.
 */
@Serializable
data class WeatherAlertsSnapshot(
    val alertCount: Int,
    val regionCount: Int,
    val alerts: List<WeatherRegionAlertSnapshot>,
    val weatherTypes: List<Int>
)
