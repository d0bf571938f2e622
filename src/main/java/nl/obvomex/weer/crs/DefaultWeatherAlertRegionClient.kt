/*
 * Finds which alert region contains a coordinate by testing it against polygons parsed from the
 * region GeoJSON. The parser is built once, on the first lookup, from the provider's text on the
 * IO dispatcher, and later calls reuse it.
 */
package nl.obvomex.weer.crs

import com.google.maps.android.PolyUtil
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonParser
import com.google.maps.android.data.geojson.GeoJsonPolygon
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nl.obvomex.weer.di.IoDispatcher
import nl.obvomex.weer.shared.Coordinate2D
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class DefaultWeatherAlertRegionClient @Inject constructor(
    private val regionGeoJsonProvider: RegionGeoJsonProvider,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : WeatherAlertRegionClient {
    /**
     * Stays uninitialized while loading keeps failing, so the next lookup tries the load again.
     */
    private lateinit var allRegionPolygons: GeoJsonParser

    override suspend fun getRegionIdForLocation(coordinate: Coordinate2D): Int? {
        // Region polygons are loaded lazily on first lookup
        if (!::allRegionPolygons.isInitialized) {
            try {
                allRegionPolygons = initializeGeoJson()
            } catch (ioException: IOException) {
                Timber.e("Failed to load region GeoJson for region polygons")
            }catch (jsonException: JSONException) {
                Timber.e("Failed to parse GeoJson for region polygons")
            }
            // Either catch leaves the field unset, so the lookup returns null instead of reading
            // an uninitialized property.
            if (!::allRegionPolygons.isInitialized) return null
        }
        // Only Polygon geometries are tested. A feature counts if the point falls in any of its
        // rings, and the first match in feature order wins.
        return allRegionPolygons.features.mapNotNull { feature ->
            if (feature.geometry.geometryType == "Polygon") {
                val polygon = feature.geometry as GeoJsonPolygon
                if (polygon.coordinates.any { ring ->
                        PolyUtil.containsLocation(
                            coordinate.latitude, coordinate.longitude, ring, true
                        )
                    }) {
                    feature
                } else null
            } else null
        }.firstOrNull()?.let { feature ->
            if ((feature as GeoJsonFeature).hasProperty("id") && feature.getProperty(
                    "id"
                ) != null
            ) {
                // The id property is read as a string and converted to Int.
                feature.getProperty("id").toInt()
            } else {
                Timber.e("Region does not have an ID property or ID cannot be parsed.")
                null
            }
        }
    }

    private suspend fun initializeGeoJson(): GeoJsonParser = withContext(dispatcher) {
        val geoJson = regionGeoJsonProvider.getRegionGeoJson()
        // A JSONObject failure is logged here, and null is handed to the parser instead of the
        // error being rethrown.
        GeoJsonParser(try {
            JSONObject(geoJson)
        } catch (e: JSONException) {
            Timber.e("Failed to parse json to JSONObject")
            null
        })
    }
}
