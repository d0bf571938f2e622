/*
 * Streams the saved weather locations, swapping in the device's current position while live
 * tracking is on, and records the first and latest lists it emits. Each change of the tracking
 * setting makes transformLatest cancel the previous inner stream and start a new one.
 * includePreview adds an extra location on top of that stream, and wasWeatherLocationsListChanged
 * compares the recorded snapshots; it returns false until the stream is collected, since both
 * start null.
 */
package nl.obvomex.weer.repository.location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.repository.AppSettingsRepository

class WeatherLocationRuntimeRepository(
    private val locationProvider: LocationProvider,
    private val appSettings: AppSettingsRepository,
) {
    /**
     * Set by the first emission only and kept for this object's lifetime.
     */
    private var initialWeatherLocationsList: List<WeatherLocation>? = null
    /**
     * Overwritten on every emission.
     */
    private var finalWeatherLocationsList: List<WeatherLocation>? = null

    val presentableLocations: Flow<List<WeatherLocation>> =
        appSettings.isTrackingLive
            .transformLatest { isLiveLocationTrackingOn ->
                val liveLocationsFlow = when {
                    // The saved "live" entry is replaced by the current device location
                    isLiveLocationTrackingOn -> combine(
                        appSettings.savedLocations,
                        locationProvider.createLiveLocationFlow()
                            .catch { emit(locationProvider.getLastLocation()) }
                    ) { locations, liveLocation ->
                        locations.map { location ->
                            when (location.locationType) {
                                // Every entry of type live becomes the same device location.
                                LocationType.live -> liveLocation
                                else -> location
                            }
                        }
                    }

                    else -> appSettings.savedLocations
                }

                // Snapshots are taken during collection, so every collector updates the same two
                // fields.
                emitAll(liveLocationsFlow.map {
                    if (initialWeatherLocationsList == null) initialWeatherLocationsList = it
                    finalWeatherLocationsList = it
                    it
                })
            }

    /**
     * The preview is appended only when no entry already equals it; a null preview leaves the list
     * unchanged.
     */
    fun includePreview(previewLocation: WeatherLocation?): Flow<List<WeatherLocation>> =
        presentableLocations.map { value ->
            if (previewLocation != null && previewLocation !in value) value + previewLocation else value
        }

    fun wasWeatherLocationsListChanged(): Boolean {
        // List equality compares elements in order, so an identical list emitted again counts as
        // unchanged.
        return initialWeatherLocationsList != finalWeatherLocationsList
    }
}
