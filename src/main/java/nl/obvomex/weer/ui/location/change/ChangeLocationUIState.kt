/*
 * Screen state: the location list, plus an isDone flag that is set once a save finishes.
 */
package nl.obvomex.weer.ui.location.change

import androidx.compose.runtime.Immutable

import nl.obvomex.weer.ui.main.WeatherLocationData

@Immutable
data class ChangeLocationUIState(
    val data: List<WeatherLocationData> = listOf(),
    val isDone: Unit? = null,
)
