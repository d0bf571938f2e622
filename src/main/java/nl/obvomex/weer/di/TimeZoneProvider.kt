/*
 * Fixes the app's time zone to Europe/Amsterdam, reachable through a field and a getter.
 */
package nl.obvomex.weer.di

import kotlinx.datetime.TimeZone

object TimeZoneProvider {
    @JvmField
    val timeZone: TimeZone = TimeZone.of("Europe/Amsterdam")

    fun getTimeZone(): TimeZone {
        return timeZone
    }
}
