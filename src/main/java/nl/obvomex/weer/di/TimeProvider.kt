/*
 * Reads the current system time in a given zone, either as a local date-time or as a frame time
 * rounded up to the next five-minute mark.
 */
package nl.obvomex.weer.di

import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class TimeProvider @Inject constructor() {
    fun getNowForTimeZone(timeZone: TimeZone): LocalDateTime {
        return Clock.System.now().toLocalDateTime(timeZone)
    }

    fun getFrameTimeForTimeZone(timeZone: TimeZone): Instant {
        val timeNow = Clock.System.now()
        // Only whole minutes are added and seconds stay: 10:12:30 has remainder 2, so 3 minutes
        // are added for 10:15:30, while 10:15:30 stays as it is.
        val remainder = timeNow.toLocalDateTime(timeZone).minute % 5
        val minuteModifier = if (remainder == 0) 0 else 5 - remainder
        return timeNow.plus(
            duration = minuteModifier.minutes
        )
    }
}
