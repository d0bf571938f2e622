package nl.obvomex.weer.crs

import nl.obvomex.weer.models.GeoPointProjection

/*
* Definitions for the various projection types used on this project.
* Should match with the representations on GeoPointProjection
 */
fun GeoPointProjection.toParameters(): String {
    // The when has no else, so a new enum value will not compile until its parameter string is
    // added here.
    return when (this) {
        // RD is an acronym for Rijksdriehoek, which is the Dutch Cartesian coordinate system
        GeoPointProjection.epsg28992 -> "+proj=sterea +lat_0=52.1561605555556 +lon_0=5.38763888888889 +k=0.9999079 +x_0=155000 +y_0=463000 +ellps=bessel +towgs84=565.4171,50.3319,465.5524,1.9342,-1.6677,9.1019,4.0725 +units=m +no_defs"
        GeoPointProjection.radar -> "+proj=stere +lat_0=90 +lon_0=0 +lat_ts=60 +a=6378.14 +b=6356.75 +x_0=0 y_0=0"
        GeoPointProjection.epsg4326 -> "+proj=longlat +datum=WGS84 +no_defs"
    }
}

/**
 * Only the EPSG-registered projections get a name; radar yields null, which is passed on unchanged
 * to createFromParameters.
 */
fun GeoPointProjection.toName(): String? {
    return when(this) {
        GeoPointProjection.epsg4326 -> "epsg:4326"
        GeoPointProjection.epsg28992 -> "epsg:28992"
        else -> null
    }
}
