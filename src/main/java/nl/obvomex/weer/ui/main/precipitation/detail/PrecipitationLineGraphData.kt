/*
 * Holds the chart entries and axis settings for the precipitation line graph. The companion reads
 * a single entry's AxisValue to format either its time or its amount. When the index is out of
 * range, it returns a placeholder instead. The companion also builds one flat, all-zero graph,
 * which is used when no data is available.
 */
package nl.obvomex.weer.ui.main.precipitation.detail

import android.content.Context

import com.github.mikephil.charting.data.Entry

import java.util.Date

import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

import kotlinx.datetime.Clock

import nl.obvomex.weer.ui.location.weather.details.graphs.model.PrecipitationLevel
import nl.obvomex.weer.util.formatTime

data class PrecipitationLineGraphData(
    val points: List<Entry>,
    val minAxis: Float = 0f,
    val maxAxis: Float = 20f,
    val indexForCurrentTime: Int = 0,
    val currentPrecipitationLevel: PrecipitationLevel = PrecipitationLevel.MEDIUM
) {
    companion object {
        fun formatFrameTimeAtIndex(index: Int, graphData: PrecipitationLineGraphData, context: Context): String {
            // For an index of -1, or one equal to points.size, this returns "--:--" rather than
            // throwing.
            return if (graphData.points.isNotEmpty() && index >= 0 && index < graphData.points.size) {
                // The cast assumes every entry's data is an AxisValue; any other data type throws
                // a ClassCastException.
                val frameTimestamp = Date((graphData.points[index].data as AxisValue).xAxisTimestamp.toEpochMilliseconds())
                formatTime(context, frameTimestamp)
            } else {
                "--:--"
            }
        }

        fun formatAmountValueAtIndex(index: Int, graphData: PrecipitationLineGraphData): String {
            return if (graphData.points.isNotEmpty() && index >= 0 && index < graphData.points.size) {
                (graphData.points[index].data as AxisValue).yAxisAmount
            } else {
                "-.-"
            }
        }

        /**
         * This is built once, when the companion initialises, so its timestamps are relative to
         * that moment.
         */
        val emptyGraphData = generateEmptyRainGraphData()
        fun generateEmptyRainGraphData(): PrecipitationLineGraphData {
            val points = mutableListOf<Entry>()
            val currentTime = Clock.System.now()
            var xAxisTime = currentTime.minus(2.hours)

            repeat(36) {
                val y = 0f
                // Each amount is "-.-", so formatAmountValueAtIndex shows the same placeholder for
                // in-range indices as for out-of-range ones.
                points.add(Entry(it.toFloat(), y, AxisValue(xAxisTime, "-.-")))
                xAxisTime = xAxisTime.plus(5.minutes)
            }

            val min = 0f

            return PrecipitationLineGraphData(
                points = points,
                minAxis = min,
                maxAxis = 15f,
                indexForCurrentTime = 24,
                currentPrecipitationLevel = PrecipitationLevel.NONE
            )
        }
    }
}
