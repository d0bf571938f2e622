/*
 * One forecast point: the precipitation amount at a given instant.
 */
package nl.obvomex.weer.network

import kotlinx.datetime.Instant

data class PrecipitationForecastEntry(
    val time: Instant,
    val amount: Double
)
