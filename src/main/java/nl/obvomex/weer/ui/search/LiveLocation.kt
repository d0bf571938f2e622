package nl.obvomex.weer.ui.search

import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherLocation

/**
 * Placeholder for "my current location" in search results and saved locations; its place is filled
 * in from the device location when it is shown. Compared by equality, so it is one fixed value.
 */
val liveLocation: WeatherLocation = WeatherLocation(
    id = "live",
    locationType = LocationType.live,
    name = "",
    city = "",
    disambiguator = "",
    search = "",
    geoPoint = GeoPoint(0.0, 0.0, GeoPointProjection.epsg4326),
    sort = 0,
)
