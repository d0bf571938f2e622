/*
 * Holds a list of precipitation frames with the instant they were created, and formats an instant
 * as a local clock time for display.
 */
package nl.obvomex.weer.ui.main

import android.content.Context
import android.text.format.DateFormat
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Instant
import java.util.Date

data class PrecipitationMapData(
    val framesCreatedAt: Instant,
    val frames: ImmutableList<PrecipitationFrame> = persistentListOf()
) {
    companion object {
        /**
         * Converts through epoch milliseconds to Date, then applies the device's locale and
         * 12/24-hour setting, so 14:05 may show as 2:05 PM.
         */
        fun getFrameTime(frameTime: Instant, context: Context): String {
            val timeFormat = DateFormat.getTimeFormat(context)
            return timeFormat.format(Date(frameTime.toEpochMilliseconds()))
        }
    }
}
