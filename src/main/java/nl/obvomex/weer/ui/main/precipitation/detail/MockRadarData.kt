/*
 * Supplies sample map content and a random precipitation graph. Both public values are computed
 * once, when the object is first used. The graph has 36 entries spaced five minutes apart,
 * starting two hours before that moment. Each entry carries an AxisValue holding its timestamp and
 * its formatted amount. The empty variant is reused from PrecipitationLineGraphData.
 */
package nl.obvomex.weer.ui.main.precipitation.detail

import com.github.mikephil.charting.data.Entry

import kotlin.random.Random
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

import kotlinx.datetime.Clock

import nl.obvomex.weer.di.NumberFormaterProvider
import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.ui.location.weather.details.graphs.model.PrecipitationLevel
import nl.obvomex.weer.ui.map.DetailMapConstants

object MockRadarData {

    /**
     * Its timestamps are fixed at the moment the object is initialised, so they drift from the
     * real clock as time passes.
     */
    val rainGraphData = generateRainGraphData()
    val emptyRainGraphData = PrecipitationLineGraphData.emptyGraphData

    /** points that appear on top of the radar layer */
    val mapPoints = generateMapPoints()

    /**
     * Returns three hard-coded points; the coordinates of the first two are in the epsg28992
     * projection.
     */
    fun generateMapPoints(): List<MapPoint> {
        return listOf(
            MapPoint(
                locationId = "2",
                locationName = "Utrecht",
                isLive = false,
                selected = false,
                geoPoint = GeoPoint(455576.070432689, 134830.34042896816, GeoPointProjection.epsg28992)
            ),
            MapPoint(
                locationId = "3",
                locationName = "Nijmegen",
                isLive = true,
                selected = false,
                geoPoint = GeoPoint(427380.74811431416, 185581.19330549415, GeoPointProjection.epsg28992)
            ),
            MapPoint(
                locationId = "3",
                locationName = "x",
                isLive = false,
                selected = true,
                geoPoint = DetailMapConstants.boxCenter
            )
        )
    }

    fun generateRainGraphData(): PrecipitationLineGraphData {
        val points = mutableListOf<Entry>()
        val amountProvider = NumberFormaterProvider()
        val currentTime = Clock.System.now()
        var xAxisTime = currentTime.minus(2.hours)

        var currentTimeIndex = 0

        // With 36 steps of 5 minutes, the last entry (index 35) lies 55 minutes after now, since
        // 35 × 5 − 120 = 55.
        repeat(36) {
            val y = Random.nextDouble(0.0, 20.0).toFloat()
            // Starting two hours back in 5-minute steps, the time equals now at index 24 (120 /
            // 5), so currentTimeIndex ends up as 24.
            if (xAxisTime == currentTime) {
                currentTimeIndex = it
            }
            // The x value is the entry index, not the time; the formatters read the timestamp and
            // amount back from the AxisValue data.
            points.add(Entry(it.toFloat(), y, AxisValue(xAxisTime, amountProvider.format(y))))
            xAxisTime = xAxisTime.plus(5.minutes)
        }

        // The top of the axis follows the largest random value, which is always below 20, while
        // the bottom stays at 0.
        val max = points.maxOf { it.y }
        val min = 0f

        return PrecipitationLineGraphData(
            points = points,
            minAxis = min,
            maxAxis = max,
            indexForCurrentTime = currentTimeIndex,
            currentPrecipitationLevel = PrecipitationLevel.NONE
        )
    }
}
