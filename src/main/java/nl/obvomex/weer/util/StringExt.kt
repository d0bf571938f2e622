package nl.obvomex.weer.util

import android.content.Context
import android.text.format.DateUtils
import java.util.Date
import java.util.Locale
import nl.obvomex.weer.R

/**
 * Transforms the given [String] into a new one whose first letter is the uppercase variant of the original.
 *
 * @return The transformed instance.
 */
fun String.capitalizeFirstLetter() =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * Today's date is shown with the localized "today" label, and any other date with the device's
 * date format. Both results are lowercased.
 */
fun formatRelativeDay(context: Context, date: Date): String {
    return if (DateUtils.isToday(date.time)) {
        context.getString(R.string.weather_location_today_title).lowercase()
    } else {
        android.text.format.DateFormat.getDateFormat(context).format(date)
            .lowercase()
    }
}

/**
 * A null date yields the localized no-data text instead of a time.
 */
fun formatTime(context: Context, date: Date?): String {
    val timeFormat = android.text.format.DateFormat.getTimeFormat(context)
    return date?.let {
        timeFormat.format(date)
    } ?: context.getString(R.string.generic_no_data)
}

/**
 * Fills the last-refreshed template with the relative day of [dateTime] (today, or the
 * locale's date format otherwise) and its time in the locale's time format.
 * {@see android.text.format.DateFormat.getTimeFormat}
 */
fun formatRelativeTime(context: Context, dateTime: Date): String {
    // The template receives the relative day as its first argument and the time as its second, so
    // its placeholders must follow that order.
    val timeStampTemplate = context.getString(R.string.alerts_details_last_refreshed)
    val timeFormat = android.text.format.DateFormat.getTimeFormat(context)
    return timeStampTemplate.format(
        formatRelativeDay(context, date = dateTime),
        timeFormat.format(dateTime),
    )
}
