/*
 * Immutable value holding a location list, an optional selected location and a widget id; copies
 * compare equal by these three fields.
 */
package nl.obvomex.weer.widget.configuration

import nl.obvomex.weer.models.WeatherLocation

data class ConfigurationState(
        val locations: List<WeatherLocation>,
        val selectedLocation: WeatherLocation?,
        val widgetId: Int,
)
