/*
 * Builds WeatherLocation values for search: it maps suggested locations and postal code points,
 * defines fixed preview, default and live locations, and adds a check for the live type. Mapped
 * locations always get sort 0.
 */
package nl.obvomex.weer.ui.search

import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.PostalCodePoint
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.shared.models.SuggestedLocation

/**
 * Each suggestion becomes a city-type location, with its name used for both name and city.
 * coordinates needs at least two elements, or indexing throws.
 */
fun List<SuggestedLocation>.mapToWeatherLocation(): List<WeatherLocation> = map {
    WeatherLocation(
        id = it.id,
        locationType = LocationType.city,
        name = it.name,
        city = it.name,
        disambiguator = it.disambiguator,
        it.normalised,
        // coordinates are stored as [longitude, latitude]
        GeoPoint(it.coordinates[1].toDouble(),it.coordinates[0].toDouble(), GeoPointProjection.epsg4326),
        sort = 0
    )
}


/**
 * The postal code becomes the id, and name fills name, city and search.
 */
fun PostalCodePoint.mapToWeatherLocation() = WeatherLocation(
        id= postalCode,
        name = name,
        city = name,
        disambiguator = disambiguator,
        locationType = LocationType.postalCode,
        search = name,
        geoPoint = geoPoint,
        sort = 0,
    )


/**
 * The id is a random number from 0 to 100 inclusive, so two preview locations can share an id.
 */
internal fun previewLocation(
    name: String = "De Pijp Amsterdam",
    city:String="Amsterdam",
    disambiguator:String="Noord Holland",
    locationType:LocationType = LocationType.city
) = WeatherLocation(
    id = (0..100).random().toString(),
    locationType = locationType,
    name = name,
    city = city,
    disambiguator = disambiguator,
    search = "amsterdam",
    geoPoint = GeoPoint(52.088692201109794,5.095203628106458, GeoPointProjection.epsg4326),
    sort = 1
)

internal val defaultLocation = WeatherLocation(
    id = "wp2934",
    locationType = LocationType.city,
    name = "De Bilt",
    city = "De Bilt",
    disambiguator = "Utrecht",
    search = "",
    geoPoint = GeoPoint(52.10306092831558,5.192789146846687, GeoPointProjection.epsg4326),
    sort = 0,
)

/**
 * The live entry has empty text and a 0,0 point, so only its type marks it.
 */
internal val liveLocation = WeatherLocation(
    id = "live",
    locationType = LocationType.live,
    name = "",
    city = "",
    disambiguator = "",
    search = "",
    geoPoint = GeoPoint(0.0,0.0, GeoPointProjection.epsg4326),
    sort = 0,
)

/**
 * Only locationType is compared, so any location of type live counts, whatever its id.
 */
internal val WeatherLocation.isLive get() = locationType == LocationType.live
