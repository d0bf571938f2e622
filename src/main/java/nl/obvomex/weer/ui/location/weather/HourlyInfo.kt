/*
 * Groups one day's hourly weather events under an integer day title.
 */
package nl.obvomex.weer.ui.location.weather

data class HourlyInfo(
    val dayTitle: Int,
    val hours: List<WeatherEvent>,
)
