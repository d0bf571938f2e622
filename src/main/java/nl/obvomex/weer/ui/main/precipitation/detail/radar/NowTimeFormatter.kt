/*
 * Builds x-axis labels for the radar chart, where each x value is an entry index whose data is an
 * AxisValue timestamp. At construction it finds the timestamp nearest the provider's frame time
 * and decides which indices keep a label. getFormattedValue then shows currentText for that
 * nearest frame, a formatted clock time for the other kept ones, and an empty string for the rest.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.radar

import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime
import nl.obvomex.weer.di.TimeProvider
import nl.obvomex.weer.di.TimeZoneProvider
import nl.obvomex.weer.ui.main.precipitation.detail.AxisValue
import nl.obvomex.weer.util.formatTime
import okhttp3.internal.toImmutableList
import java.util.Date

class NowTimeFormatter(dataPoints: List<Entry>, val context: Context, val currentText: String,
    timeProvider: TimeProvider = TimeProvider()
) : ValueFormatter() {
    /**
     * Distance is compared in whole minutes. An empty list yields null and falls back to the
     * current instant. This property must stay above showLabelsFor, which reads it while
     * initializing.
     */
    val closestTimeframeToNow = timeProvider.getFrameTimeForTimeZone(TimeZoneProvider.timeZone).let {
        dataPoints.map { it.data as AxisValue }
            .map { it.xAxisTimestamp }
            .minByOrNull { timeStamp -> (timeStamp - it).absoluteValue.inWholeMinutes }
    } ?: Clock.System.now()

    val showLabelsFor = if(dataPoints.isEmpty()) emptyList() else dataPoints
        .map{ it.data as AxisValue }
        .map {it.xAxisTimestamp}
        .avoidNowCollision()

    // Only keeps labels at the minute mark furthest from the "now" label; all other entries become null.
    fun List<Instant>.avoidNowCollision(): List<Instant?> {
        val minute = closestTimeframeToNow.toLocalDateTime(TimeZoneProvider.timeZone).minute
        // Example: the now frame at minute 10 keeps the :30 labels, and at minute 25 it keeps the
        // :00 labels.
        val ignoreMinutes = if(minute < 20 || minute > 40) 30 else 0

        return this.map {
            if (it.toLocalDateTime(TimeZoneProvider.timeZone).minute == ignoreMinutes || it == closestTimeframeToNow)
                it
            else
                null

        }.toImmutableList()
    }

    override fun getFormattedValue(value: Float): String {
        // The float axis value is truncated to an index, and indices outside the list give an
        // empty label.
        val index = value.toInt()
        return if (index >= 0 && index < showLabelsFor.size) {
            showLabelsFor[index]?.takeIf { it == closestTimeframeToNow }?.let{
                currentText
            }?: showLabelsFor[index]?.let{ formatTime(context, Date(it.toEpochMilliseconds())) }
            ?: ""
        } else {
            ""
        }
    }
}
