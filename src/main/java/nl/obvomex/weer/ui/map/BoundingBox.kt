/*
 * Holds a rectangular geographic area given by its south-west and north-east corner points.
 */
package nl.obvomex.weer.ui.map

import nl.obvomex.weer.models.GeoPoint

data class BoundingBox(
    val southWest: GeoPoint,
    val northEast: GeoPoint
)
