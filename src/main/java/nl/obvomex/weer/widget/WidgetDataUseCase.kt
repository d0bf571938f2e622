/*
 * Builds the state shown by a home-screen weather widget and publishes it through one state flow
 * shared by all widget ids. getCurrentWidgetState picks a location for the widget id and waits. It
 * then builds a Data state whose temperatures, icons and forecasts all come from random numbers,
 * returns it and pushes the same value to widgetState.
 */
package nl.obvomex.weer.widget

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import nl.obvomex.weer.di.TimeProvider
import nl.obvomex.weer.di.TimeZoneProvider
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository
import nl.obvomex.weer.repository.widget.WidgetLocationRepository
import nl.obvomex.weer.ui.search.isLive
import nl.obvomex.weer.util.toIcon
import nl.obvomex.weer.widget.ui.WidgetState
import kotlin.random.Random

class WidgetDataUseCase(
  private val widgetLocationRepository: WidgetLocationRepository,
  private val weatherLocationRuntimeRepository: WeatherLocationRuntimeRepository,
  private val timeProvider: TimeProvider
) {
  private val widgetState = MutableStateFlow<WidgetState>(WidgetState.Loading)

  fun observeWidgetState(): Flow<WidgetState> = widgetState

  suspend fun getCurrentWidgetState(id: Int): WidgetState =
    withContext(Dispatchers.IO) {
      // Loading is published first so observers see it during the 800 ms wait below.
      widgetState.update { WidgetState.Loading }
      // Only the first emission of each flow is read; a flow that completes without emitting
      // yields an empty list or map.
      val locations = weatherLocationRuntimeRepository.presentableLocations.firstOrNull() ?: emptyList()
      val widgetLocations = widgetLocationRepository.locations.firstOrNull() ?: emptyMap()

      if (locations.isEmpty()) {
        val emptyState = WidgetState.Empty
        widgetState.update { emptyState }
        emptyState
      } else {
        // widgetLocations maps widget id to location id. If no location has that id, the first
        // live location is used, else the first in the list. Example: widget 7 with no saved entry
        // and locations [A, B(live)] gets B.
        val location = locations.find { it.id == widgetLocations[id] } ?: locations.firstOrNull { it.isLive } ?: locations[0]

        val now = timeProvider.getNowForTimeZone(TimeZoneProvider.timeZone)
        // Truncated to the whole hour, e.g. 14:37 becomes 14:00, which is where the hourly
        // forecast starts.
        val todayHour = LocalDateTime(now.date, LocalTime(now.time.hour, 0))

        // Simulated loading time; the data below is mocked.
        delay(800)
        // settingsEnabled is true only when more than one location exists.
        val dataState = (locations.size > 1)
          .let { isDefault ->
            mockDataState(location, isDefault, todayHour, TimeZoneProvider.timeZone)
          }
        widgetState.update { dataState }
        dataState
      }
    }

  private fun mockDataState(
    location: WeatherLocation,
    isDefault: Boolean,
    todayHour: LocalDateTime,
    timeZone: TimeZone
  ): WidgetState.Data {
    // Max and min are fixed offsets of the same random value, e.g. 20 gives 25 and 15.
    val temperature = randomizeTemperature()
    return WidgetState.Data(
      location = location,
      temperature = temperature,
      maxTemperature = temperature + 5,
      minTemperature = temperature - 5,
      iconId = randomizeWeatherType().toIcon(),
      settingsEnabled = isDefault,
      hourlyForecast = generateHourlyData(todayHour, timeZone),
      dailyForecast = generateDailyData(todayHour, timeZone)
    )
  }

  private fun generateHourlyData(todayHour: LocalDateTime, timeZone: TimeZone): ImmutableList<WidgetState.HourlyData> {
    var nextHour = LocalDateTime(todayHour.date, LocalTime(todayHour.hour, 0)).toInstant(timeZone)

    // Ten entries one elapsed hour apart, stepped on the Instant, e.g. 14:00 through 23:00; none
    // is marked as now.
    return (0 until 10).map {
      WidgetState.HourlyData(
        dateTime = nextHour.toLocalDateTime(timeZone),
        temperature = randomizeTemperature(),
        iconId = randomizeWeatherType().toIcon(),
        isNow = false
      ).apply {
        nextHour = nextHour.plus(1, DateTimeUnit.HOUR)
      }
    }.toPersistentList()
  }

  /**
   * Seven entries start at 08:00 local today, each 24 elapsed hours after the last, and only index
   * 0 is today. All days share one random base, so every max is base+3 and every min is base-3.
   */
  private fun generateDailyData(todayHour: LocalDateTime, timeZone: TimeZone): ImmutableList<WidgetState.DailyData> {
    // Start 8 AM instead of midnight
    var nextHour = LocalDateTime(todayHour.date, LocalTime(8, 0)).toInstant(timeZone)

    val baseTemp = randomizeTemperature()
    return (0 until 7).map {
      WidgetState.DailyData(
        dateTime = nextHour.toLocalDateTime(timeZone),
        isToday = it == 0,
        maxTemperature = baseTemp + 3,
        minTemperature = baseTemp - 3,
        iconId = randomizeWeatherType().toIcon(),
        precipitationAmount = randomizePrecipitation()
      ).apply {
        nextHour = nextHour.plus(24, DateTimeUnit.HOUR)
      }
    }.toPersistentList()
  }

  /**
   * nextInt excludes its upper bound, so these return 0..29, -5..34 and 1364..1423.
   */
  private fun randomizePrecipitation(): Int = Random.nextInt(0, 30)
  private fun randomizeTemperature(): Int = Random.nextInt(-5, 35)
  private fun randomizeWeatherType(): Int = Random.nextInt(1364, 1424)
}
