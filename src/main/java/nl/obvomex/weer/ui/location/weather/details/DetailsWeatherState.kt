/*
 * Immutable snapshot of the details screen: the date, the days, optional alerts, timeline data, a
 * loading flag and any error.
 */
package nl.obvomex.weer.ui.location.weather.details

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.datetime.LocalDateTime
import nl.obvomex.weer.models.WeatherAlertCompact
import nl.obvomex.weer.network.errors.toUserMessage

@Stable
data class DetailsWeatherState(
    val dateTime: LocalDateTime,
    val days: ImmutableList<DayData>,
    val alerts: ImmutableList<WeatherAlertCompact>?,
    val timelineData: TimelineData = TimelineData.Empty,
    val isLoading: Boolean = false,
    val exception: Throwable? = null,
) {
    /**
     * Declared in the body, so it is not part of equals or the copy parameters and is computed
     * again for each new instance.
     */
    val userMessage = exception.toUserMessage()
}
