/*
 * Converts GeoPoints between coordinate systems with proj4j and places already-projected points on
 * a screen area. transform builds the source and target systems through createFactory, which uses
 * each projection's name and proj4 parameter string. When a system cannot be built or the
 * conversion throws, transform hands back the input point unchanged. The companion's
 * screenOffsetDp needs no instance and interpolates linearly inside a bounding box.
 */
package nl.obvomex.weer.crs

import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import javax.inject.Inject
import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.ui.map.BoundingBox
import org.locationtech.proj4j.CRSFactory
import org.locationtech.proj4j.CoordinateReferenceSystem
import org.locationtech.proj4j.CoordinateTransformFactory
import org.locationtech.proj4j.InvalidValueException
import org.locationtech.proj4j.Proj4jException
import org.locationtech.proj4j.ProjCoordinate
import org.locationtech.proj4j.UnsupportedParameterException
import timber.log.Timber

class ProjectionClient @Inject constructor() {
    /**
     * Built on first access, then reused by every createFactory call on this instance.
     */
    val crsFactory: CRSFactory by lazy {
        CRSFactory()
    }

    fun transform(geoPoint: GeoPoint, toProjection: GeoPointProjection): GeoPoint {
        if (geoPoint.projection == toProjection) {
            return geoPoint
        }
        // If either system can't be built, the point comes back still tagged with its source
        // projection, so callers can tell a skipped conversion by the returned projection.
        val src = createFactory(geoPoint.projection) ?: return geoPoint
        val dst = createFactory(toProjection) ?: return geoPoint

        val transform = CoordinateTransformFactory()
        val t = transform.createTransform(src, dst)

        val p2 = ProjCoordinate()
        try {
            // Input goes in as x = lon, y = lat; the result's y is passed first and x second to
            // GeoPoint, mirroring the order of the incoming lat and lon.
            t.transform(
                ProjCoordinate(geoPoint.lon, geoPoint.lat),
                p2
            )
        } catch (e: Proj4jException) {
            Timber.e(e, "Failed to transform GeoPoint $geoPoint to projection $toProjection")
            return geoPoint
        }

        return GeoPoint(p2.y, p2.x, toProjection)
    }

    fun createFactory(projection: GeoPointProjection): CoordinateReferenceSystem? {
        return try {
            crsFactory.createFromParameters(
                projection.toName(),
                projection.toParameters()
            )
        } catch (e: UnsupportedParameterException) {
            Timber.e(e, "Failed to create CRS Factory from parameters for projection $projection")
            null
        } catch (e: InvalidValueException) {
            Timber.e(e, "Failed to create CRS Factory for name ${projection.toName()}")
            null
        }
    }

    companion object {
        const val DEFAULT_POINT_WIDTH = 14

        fun screenOffsetDp(
            geoPoint: GeoPoint,
            boundingBox: BoundingBox,
            size: DpSize,
            pointOverlayDimension: Int = DEFAULT_POINT_WIDTH
        ): DpOffset? {
            // Geographic epsg:4326 points are refused, so only planar coordinates reach the
            // interpolation below.
            if (geoPoint.projection == GeoPointProjection.epsg4326
                || boundingBox.southWest.projection == GeoPointProjection.epsg4326
                || boundingBox.northEast.projection == GeoPointProjection.epsg4326) {
                Timber.e("Unsupported projection for screen offset calculation")
                return null
            }

            val widthDegreesSpan = boundingBox.northEast.lon - boundingBox.southWest.lon
            val heightDegreesSpan = boundingBox.northEast.lat - boundingBox.southWest.lat

            val horizontalFraction = (geoPoint.lon - boundingBox.southWest.lon) / widthDegreesSpan
            // Measured down from the north edge because screen y grows downward. Example: box lon
            // 0..100, lat 0..200, point lon 25, lat 150, size 400×400 dp gives fractions 0.25 and
            // 0.25, offsets 100 and 100, and after subtracting 7 for the default width the result
            // is (93, 93).
            val verticalFraction = (boundingBox.northEast.lat - geoPoint.lat) / heightDegreesSpan

            val xOffset = horizontalFraction * size.width.value
            val yOffset = verticalFraction * size.height.value
            // Subtracting half the overlay size centers the marker on the point; the half uses
            // integer division, so 15 gives 7.
            return DpOffset(
                x = (xOffset - pointOverlayDimension / 2).dp,
                y = (yOffset - pointOverlayDimension / 2).dp
            )
        }

    }
}
