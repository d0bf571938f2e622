/*
 * Supplies the region GeoJSON as one string from a suspend call.
 */
package nl.obvomex.weer.crs

interface RegionGeoJsonProvider {
    suspend fun getRegionGeoJson(): String
}
