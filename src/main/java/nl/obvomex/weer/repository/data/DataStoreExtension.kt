/*
 * Converts between the app's WeatherLocation and GeoPoint models and the SavedLocation and
 * GeoPointProto messages in both directions. Enums are matched by ordinal position on each side.
 */
package nl.obvomex.weer.repository.data

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherLocation

fun List<WeatherLocation>.toSavedLocationList(): List<SavedLocation> {
    return map { weatherLocation ->
        weatherLocation.toSavedLocation()
    }
}

fun WeatherLocation.toSavedLocation(): SavedLocation =
    SavedLocation.newBuilder()
        .setId(id)
        .setLocationType(
            LocationTypeProto.forNumber(locationType.ordinal)
        )
        .setName(name)
        .setCity(city)
        .setDisambiguator(disambiguator)
        .setGeoPoint(
            GeoPointProto.newBuilder()
                .setLat(geoPoint.lat)
                .setLon(geoPoint.lon)
                .setProjection(ProjectionProto.forNumber(geoPoint.projection.ordinal))
        )
        .build()

fun MutableList<SavedLocation>.mapToWeatherLocation(): ImmutableList<WeatherLocation> {
    return map { weatherLocation ->
        WeatherLocation(
            id = weatherLocation.id,
            locationType = LocationType.entries[weatherLocation.locationType.ordinal],
            name = weatherLocation.name,
            city = weatherLocation.city,
            disambiguator = weatherLocation.disambiguator,
            geoPoint = weatherLocation.geoPoint.toGeoPoint()
        )
    }.toImmutableList()
}

fun GeoPointProto.toGeoPoint(): GeoPoint =
    GeoPoint(
        lat = this.lat,
        lon = this.lon,
        projection = GeoPointProjection.entries[this.projection.ordinal]
    )
