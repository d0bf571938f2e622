/*
 * Passes an optional location and a start view index, with both defaulting when omitted.
 */
package nl.obvomex.weer.ui.main.precipitation.detail

import nl.obvomex.weer.models.WeatherLocation

data class PrecipitationDetailArg(
    val location: WeatherLocation? = null,
    val startView: Int = 0
)
