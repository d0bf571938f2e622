/*
 * Navigation arguments that hand the weather location list to the change-location screen.
 */
package nl.obvomex.weer.ui.location.change

import nl.obvomex.weer.ui.main.WeatherLocationData

data class ChangeLocationScreenNavArgs(
    val weatherLocationList: ArrayList<WeatherLocationData>
)
