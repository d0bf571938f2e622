/*
 * Backs the widget configuration screen by merging the presentable locations with the per-widget
 * location map into one observable state. It also stores the user's choice for this widget.
 * selectLocation writes to the same repository whose locations flow feeds the state.
 */
package nl.obvomex.weer.widget.configuration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository
import nl.obvomex.weer.repository.widget.WidgetLocationRepository
import nl.obvomex.weer.ui.search.isLive

@HiltViewModel
class KNMIWeatherWidgetConfigureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    weatherLocationRuntimeRepository: WeatherLocationRuntimeRepository,
    private val widgetLocationRepository: WidgetLocationRepository
) : ViewModel() {

    /**
     * A missing extra falls back to 0, so the map lookup below then uses key 0.
     */
    private var widgetId: Int = savedStateHandle.get<Int>("appWidgetId") ?: 0

    /**
     * Until the first combined emission, collectors see an empty list with no selection. Sharing
     * stops five seconds after the last collector leaves.
     */
    val configurationState: StateFlow<ConfigurationState> =
        combine(
            weatherLocationRuntimeRepository.presentableLocations,
            widgetLocationRepository.locations
        ) { locations, widgetLocations ->
            // Prefer the location stored for this widget, then the live location, then the first one
            val initialLocation = locations.find { it.id == widgetLocations[widgetId] }
                ?: locations.find {
                    it.isLive
                } ?: locations.firstOrNull()
            // The selection is recomputed from scratch on every emission of either flow.
            ConfigurationState(
                locations = locations,
                selectedLocation = initialLocation,
                widgetId = widgetId,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            ConfigurationState(locations = emptyList(), selectedLocation = null, widgetId = widgetId)
        )

    fun selectLocation(location: WeatherLocation) {
        // The write runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            widgetLocationRepository.updateLocation(widgetId, location.id)
        }
    }

}
