/*
 * Pairs a list of weather regions with an optional live region.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import nl.obvomex.weer.models.WeatherRegion

data class MyRegions(
    val regions: List<WeatherRegion>,
    val liveRegion: WeatherRegion?
)
