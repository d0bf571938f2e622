/*
 * Models a location's weather screen as exactly one of three cases: loading, failed, or loaded.
 * All three carry the same header fields (name, live flag, temperature, background, debugId), so a
 * screen can draw its header whatever the case. LoadError takes its message value from its
 * exception once, when it is built. detailArgsForToday builds the argument for opening details on
 * today's date.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toLocalDateTime
import nl.obvomex.weer.di.TimeZoneProvider
import nl.obvomex.weer.models.WeatherAlert
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.network.errors.toUserMessage
import nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationArg

@Stable
sealed interface WeatherState {
    val locationName: String
    val isLive: Boolean
    val temperature: Int?
    val background: WeatherBackgroundResources
    val debugId: String

    /**
     * Only the name and debugId are needed here, so a loading screen shows no temperature and the
     * default background.
     */
    data class Loading(
        override val locationName: String,
        override val isLive: Boolean = false,
        override val temperature: Int? = null,
        override val background: WeatherBackgroundResources = WeatherBackgroundResources(),
        override val debugId: String,
    ) : WeatherState

    data class LoadError(
        override val locationName: String,
        override val isLive: Boolean = false,
        override val temperature: Int? = null,
        override val background: WeatherBackgroundResources = WeatherBackgroundResources(),
        override val debugId: String,
        val exception: Throwable
    ) : WeatherState {
        /**
         * This is declared in the body, not the constructor, so it is left out of the data class's
         * equals, hashCode and copy.
         */
        val userMessage: Int = exception.toUserMessage()
    }

    /**
     * The lists default to empty but accept null, so callers may treat null and empty differently.
     */
    data class Data(
        override val locationName: String,
        override val isLive: Boolean,
        override val temperature: Int?,
        override val background: WeatherBackgroundResources,
        override val debugId: String,
        val windInfo: WindInfo?,
        val proximumTwilight: ProximumTwilight,
        val uvIndex: UvIndex?,

        val feelsLike: String? = null,
        val alerts: ImmutableList<WeatherAlert>? = persistentListOf(),
        val hourlyForecast: ImmutableList<HourlyInfo>? = persistentListOf(),
        val dailyForecast: ImmutableList<DailyInfo>? = persistentListOf(),
    ) : WeatherState

    // Details for today open at noon, local time.
    fun detailArgsForToday(location: WeatherLocation): DetailsWeatherLocationArg {
        // The date comes from the instant read in TimeZoneProvider's zone, so near midnight the
        // chosen day depends on that zone.
        val now = Clock.System.now().toLocalDateTime(TimeZoneProvider.timeZone)

        return DetailsWeatherLocationArg(
            location = location,
            date = LocalDateTime(
                date = now.date,
                time = LocalTime(12, 0, 0)
            )
        )
    }
}
