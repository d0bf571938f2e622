/*
 * Models what the widget shows as a sealed state: loading, error, empty, or data holding the
 * current readings plus optional hourly and daily forecast rows. Error can turn itself into a Data
 * with every reading null, so one rendering path can draw both. Hourly rows build their own time
 * label, and daily rows expose their weekday number.
 */
package nl.obvomex.weer.widget.ui

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.LocalDateTime
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.ui.location.weather.toDate

@Stable
sealed class WidgetState {
    data object Loading : WidgetState()
    data object Error : WidgetState() {
        /**
         * Settings are turned off here, and both forecast lists keep their empty defaults.
         */
        fun toNullableWidgetDataState() = Data(
            location = null,
            temperature = null,
            maxTemperature = null,
            minTemperature = null,
            iconId = null,
            settingsEnabled = false
        )
    }
    data object Empty : WidgetState()
    /**
     * Both forecast lists default to empty persistent lists, yet null is still accepted, so
     * readers must handle both.
     */
    data class Data(
        val location: WeatherLocation?,
        val temperature: Int?,
        val maxTemperature: Int?,
        val minTemperature: Int?,
        @DrawableRes val iconId: Int?,
        val settingsEnabled: Boolean,
        val hourlyForecast: ImmutableList<HourlyData>? = persistentListOf(),
        val dailyForecast: ImmutableList<DailyData>? = persistentListOf()
    ) : WidgetState()

    data class HourlyData(
        val dateTime: LocalDateTime,
        val temperature: Int,
        @DrawableRes val iconId: Int,
        val isNow: Boolean
    ) {
        val date: Date
            get() = dateTime.toDate()

        /**
         * The row marked as now gets the localized label; every other row gets a 24-hour time in
         * the device's default locale, such as 14:05.
         */
        fun formatTime(context: Context): String {
            val hourlyTime = if (isNow) {
                context.getString(R.string.now)
            } else {
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
            }
            return hourlyTime
        }
    }

    data class DailyData(
        val dateTime: LocalDateTime,
        val isToday: Boolean,
        val maxTemperature: Int?,
        val minTemperature: Int?,
        @DrawableRes val iconId: Int,
        val precipitationAmount: Int
    ) {
        /**
         * The ISO day-of-week number (1 = Monday, 7 = Sunday).
         */
        fun dayOfWeekPosition(): Int {
            return dateTime.dayOfWeek.value
        }
    }
}
