/*
 * Reads the bundled alert-region GeoJSON asset into one UTF-8 string, and use closes the stream
 * even if reading fails.
 */
package nl.obvomex.weer.crs

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okio.buffer
import okio.source

class DefaultRegionGeoJsonProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) : RegionGeoJsonProvider {
    override suspend fun getRegionGeoJson(): String {
        return context.assets.open("alert_regions_simplified.geojson").source().buffer().use { it.readUtf8() }
    }
}
