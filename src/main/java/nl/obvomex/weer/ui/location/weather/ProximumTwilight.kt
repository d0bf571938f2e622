/*
 * Holds the next two twilight moments, each with a title int and optional time, plus a background
 * drawable, and formats either time for display through formatTime.
 */
package nl.obvomex.weer.ui.location.weather

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import kotlinx.datetime.LocalDateTime
import nl.obvomex.weer.util.formatTime
import java.util.Date

@Stable
data class ProximumTwilight(
    val upcomingTitle: Int = 0,
    val upcomingTime : LocalDateTime?,
    @DrawableRes val backgroundImage : Int = 0,
    val followingTitle: Int = 0,
    val followingTime : LocalDateTime?,
) {
    /**
     * Converted once at construction and null when the time is null; as a body property it is left
     * out of equals and hashCode.
     */
    private val upcoming: Date? = upcomingTime?.let { it.toDate() }
    private val following: Date? = followingTime?.let { it.toDate() }

    fun formatUpcomingTime(context: Context) = formatTime(context, upcoming)
    fun formatFollowingTime(context: Context) = formatTime(context, following)
}
