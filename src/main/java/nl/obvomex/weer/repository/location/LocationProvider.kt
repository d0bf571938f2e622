/*
 * Supplies the device position as WeatherLocation values, either once as the last known location
 * or as a flow of fused location updates. Each Location is reverse geocoded into a place name.
 * When geocoding fails or finds nothing, it falls back to an unnamed location with id "live". The
 * flow emits the last known location first, then registers a listener that pushes mapped updates
 * into the channel, and unregisters it when the flow closes. A missing permission closes the flow
 * with the SecurityException; for the one-off call it returns the generic liveLocation.
 */
package nl.obvomex.weer.repository.location

import android.location.Geocoder
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.flag.feature.flags.TestSetting
import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.network.config.AppRemoteConfigProvider
import nl.obvomex.weer.ui.search.liveLocation
import timber.log.Timber

class LocationProvider
@Inject constructor(
    private val geocoder: Geocoder,
    private val locationClient: FusedLocationProviderClient,
    private val configProvider: AppRemoteConfigProvider
) {

    fun createLiveLocationFlow(
        intervalSeconds: Long = if (RuntimeBehavior.isFeatureEnabled(TestSetting.UPDATE_LOCATION_REDUCE_INTERVAL)) TEST_QUERY_INTERVAL else QUERY_INTERVAL
    ): Flow<WeatherLocation> = callbackFlow {
        // This gives collectors a value before any listener callback arrives. It is a suspend call
        // that can fall back to liveLocation.
        trySendBlocking(getLastLocation())
        // Callbacks arrive on the main looper. Each one launches on the IO dispatcher in the
        // flow's scope, so that the blocking geocoder call and the blocking send stay off the main
        // thread.
        val listener = LocationListener { location -> launch(Dispatchers.IO) {
            val result = trySendBlocking(location.mapToWeatherLocation())

            // Handle the result of the trySend operation
            if (result.isFailure) {
                Timber.e(result.exceptionOrNull(), "Failed to deliver new location")
            }

            if (result.isSuccess) {
                Timber.i("Location update sent successfully")
            }

            // A closed channel also counts as a failure, so this case logs twice.
            if (result.isClosed) {
                Timber.e(result.exceptionOrNull(), "Live location flow channel is closed")
            }
        } }
        try {
            // Register the listener for location updates using the LocationRequest
            locationClient.requestLocationUpdates(
                LocationRequest.Builder(
                    Priority.PRIORITY_HIGH_ACCURACY,
                    TimeUnit.SECONDS.toMillis(intervalSeconds)
                )
                    .setWaitForAccurateLocation(false)
                    .setMinUpdateDistanceMeters(
                        configProvider.getAppRemoteConfigClient().getMinDistanceMeters()
                    )
                    .setMinUpdateIntervalMillis(MIN_UPDATE_INTERVAL)
                    .build(),
                listener,
                Looper.getMainLooper()
            )
                .addOnFailureListener { e ->
                    Timber.e(e, "Failed to request location updates")
                    close(e) // Close the flow if the request fails
                }

            // awaitClose keeps the callbackFlow alive until the collector cancels or close is
            // called. Without it, callbackFlow throws IllegalStateException when the block
            // returns.
            awaitClose {
                // Remove the location listener once the flow is closed
                Timber.i("Removing location updates callback")
                locationClient.removeLocationUpdates(listener)
            }
        } catch (e: SecurityException) {
            // Handle the exception by closing the flow with the error
            close(e)
        }
    }

    // A null last location fails the non-null receiver check of mapToWeatherLocation and lands in
    // the NullPointerException branch.
    suspend fun getLastLocation(): WeatherLocation {
        try {
            // Fetch the last known location asynchronously
            val location = locationClient.lastLocation.await()
            return location.mapToWeatherLocation()
        } catch (e: SecurityException) {
            // Fall back to the generic live location
            return liveLocation
        } catch (e: NullPointerException) {
            return liveLocation
        }
    }

    private fun Location.mapToWeatherLocation(): WeatherLocation =

        try {
            // Only one result is requested. firstOrNull turns an empty or null result into null,
            // which leaves the name and city empty.
            val result = geocoder.getFromLocation(
                latitude,
                longitude,
                1
            )?.firstOrNull()

            WeatherLocation(
                id = "live",
                locationType = LocationType.live,
                name = result?.locality ?: result?.featureName ?: result?.getAddressLine(0) ?: "",
                city = result?.locality ?: "",
                disambiguator = "",
                search = "",
                geoPoint = GeoPoint(
                    lat = latitude,
                    lon = longitude,
                    projection = GeoPointProjection.epsg4326
                ),
                sort = 0
            )
        } catch (e: IOException) {
            // Geocoder throws IOException when the service or network is unavailable. Returning
            // null here routes to the unnamed fallback below.
            Timber.d(e, "Failed to get address from location")
            // Fall back to a location without address details
            null
        } catch (e: IllegalArgumentException) {
            // IllegalArgumentException comes from latitude or longitude outside the valid range
            // and takes the same fallback.
            Timber.d(e, "Failed to get address from location")
            // Fall back to a location without address details
            null
        } ?: WeatherLocation(
            id = "live",
            locationType = LocationType.live,
            name = "",
            city = "",
            disambiguator = "",
            search = "",
            geoPoint = GeoPoint(
                lat = latitude,
                lon = longitude,
                projection = GeoPointProjection.epsg4326
            ),
            sort = 0
        )

    companion object {
        // Default update interval in seconds.
        const val QUERY_INTERVAL: Long = 300
        // Reduced interval in seconds, used when the test setting is enabled.
        const val TEST_QUERY_INTERVAL: Long = 10
        // Fastest allowed update interval in milliseconds.
        const val MIN_UPDATE_INTERVAL: Long = 3000
    }
}
