/*
 * Maps a coordinate to a WeatherGrid on the IO dispatcher by pairing the grid cell from the remote
 * config's grid definition with the alert region id.
 */
package nl.obvomex.weer.crs

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nl.obvomex.weer.di.IoDispatcher
import nl.obvomex.weer.network.config.AppRemoteConfigProvider
import nl.obvomex.weer.shared.Coordinate2D
import timber.log.Timber

class DefaultWeatherGridCalculator @Inject constructor(
    private val configProvider: AppRemoteConfigProvider,
    private val regionClient: WeatherAlertRegionClient,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : WeatherGridCalculator {

    override suspend fun calculateWeatherGridForLocation(coordinate: Coordinate2D): WeatherGrid? =
        withContext(dispatcher) {
            val cellId =
                configProvider.getAppRemoteConfigClient().gridDefinition.cell(coordinate)
            val regionId = regionClient.getRegionIdForLocation(coordinate)
            // The cell id is required, but the region id may stay null, so a point outside every
            // region still yields a grid.
            if (cellId != null) {
                WeatherGrid(cellId = cellId, region = regionId)
            } else {
                Timber.e("Failed to get cell id for location ${coordinate}")
                null
            }
        }
}

/**
 * JSON error body template with status 400, whose single %s slot takes the coordinates that fell
 * outside the grid.
 */
val INVALID_GRID_ID: String = "{   \"status\":400,\n    \"title\":\"Coordinates outside of grid [%s] - Location not in NL.\"\n}"
