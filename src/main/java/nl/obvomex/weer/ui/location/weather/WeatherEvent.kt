/*
 * Holds one forecast entry for the location weather screen, with its time, icon, temperature, wind
 * and alert data. It formats that time as a 24-hour clock string, or as the localized "now" text
 * when the caller passes now = true.
 */
package nl.obvomex.weer.ui.location.weather

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WindSource

data class WeatherEvent(
    val id: String,
    val dateTime: LocalDateTime,
    val iconId: Int,
    val temperature: Int,
    val precipitation: String,
    val percentage: Int = 0,
    val windSpeedBft: Int?,
    val windSource: WindSource?,
    val descriptionId: Int,
    val withAlert: WithAlert? = null,
    val isNow: Boolean = false,
) {
    val date: Date get() = dateTime.toDate()
    fun formatTime(context: Context, now: Boolean = false): String {
        return if (now)
            context.getString(R.string.now)
        else
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
    }
}
