/*
 * Holds list and date helpers: one turns a kotlinx LocalDateTime into a java.util.Date in the
 * system default zone, the other pairs each list element with its neighbours.
 */
@file:JvmName("HourlyInfoKt")

package nl.obvomex.weer.ui.location.weather

import java.time.ZoneId
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Triple
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

fun LocalDateTime.toDate(): Date {
    val instant = this.toJavaLocalDateTime().atZone(ZoneId.systemDefault()).toInstant()

    return Date.from(instant)
}

fun <T> List<T>.withPreviousAndNext(): List<Triple<T?, T, T?>> {
    // Starts at -1 so the first increment yields index 0.
    val idx = AtomicInteger(-1)
    return map {
        val currentIdx = idx.incrementAndGet()
        // getOrNull gives null at both ends, e.g. [a, b] yields (null, a, b) then (a, b, null); an
        // empty list yields an empty list.
        Triple(getOrNull(currentIdx - 1), it, getOrNull(currentIdx + 1))
    }
}
