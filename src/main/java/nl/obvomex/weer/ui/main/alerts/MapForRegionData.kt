/*
 * Holds one region's map, name and alert levels, and derives the most severe level from the alert
 * list. Red is checked before orange and orange before yellow. The level is none when the list
 * holds none of these three, including when it is empty.
 */
package nl.obvomex.weer.ui.main.alerts

import kotlinx.collections.immutable.ImmutableList
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.models.WeatherRegion

data class MapForRegionData(
    val mapId: Int,
    val localisedRegionName: Int,
    val allAlerts: ImmutableList<WeatherAlertLevel>,
    val region: WeatherRegion
) {
    val highestLevel: WeatherAlertLevel
        get() = when {
            allAlerts.contains(WeatherAlertLevel.red) -> WeatherAlertLevel.red
            allAlerts.contains(WeatherAlertLevel.orange) -> WeatherAlertLevel.orange
            allAlerts.contains(WeatherAlertLevel.yellow) -> WeatherAlertLevel.yellow
            else -> WeatherAlertLevel.none
        }

    /**
     * Only these two water regions count as not land.
     */
    fun isLand(): Boolean = this.region != WeatherRegion.IJsselmeergebied && this.region != WeatherRegion.Waddenzee
}
