/*
 * Builds fixed chart data for previews of the detail graphs and wraps each set in a one-item
 * immutable list; the empty sets come from other helpers.
 */
package nl.obvomex.weer.ui.location.weather.details

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toInstant
import nl.obvomex.weer.di.TimeZoneProvider
import nl.obvomex.weer.models.WindSource
import nl.obvomex.weer.ui.location.weather.details.graphs.model.DailyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.HourlyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.PrecipitationLevel
import nl.obvomex.weer.ui.location.weather.details.graphs.model.Shift
import nl.obvomex.weer.ui.location.weather.details.graphs.model.WindAdditionalData

// Preview data of the detail graphs: a day of hours from 0 to 23 at noon on 14 May 2024, and the
// fourteen days from 14 to 27 May (Shift(31 - 14 + 1 = 18, 31)).

private val previewTime = LocalDateTime.parse("2024-05-14T12:00:00").toInstant(TimeZoneProvider.timeZone)
private val previewHours = (0..23).map { it.toFloat() }
private val previewDays = (14..27).map { it.toFloat() }
/**
 * Through shiftDaysBy, day 14 lands at (14 + 18 - 1) mod 31 = 0 and day 27 at 13, so the two weeks
 * fill the start of the axis.
 */
private val previewShift = Shift(18f, 31f)

fun generateHourlyRainGraphData(): ImmutableList<HourlyGraphData> {
    // Rain falls only from hour 9 to hour 15, rising 1 mm a step from 1 to 7; every other hour is
    // dry.
    val points = previewHours.map { BarEntry(it, if (it in 9f..15f) it - 8f else 0f) }
    // currentPoint is hour 12, which matches the noon preview time, with 4 mm.
    return persistentListOf(
        HourlyGraphData.RainGraphData(
            currentTime = previewTime,
            isForToday = true,
            currentPoint = points[12],
            currentPrecipitationLevel = PrecipitationLevel.MEDIUM,
            points = points
        )
    )
}

fun generateHourlyTemperatureGraphData(): ImmutableList<HourlyGraphData> {
    // A half sine over the day gives 8 degrees at hour 0, a peak of 18 at hour 12 and about 9.3 at
    // hour 23, so minBy picks hour 0 and maxBy picks hour 12.
    val points = previewHours.map { Entry(it, 8f + 10f * kotlin.math.sin(it / 24f * Math.PI.toFloat())) }
    return persistentListOf(
        HourlyGraphData.TemperatureGraphData(
            currentTime = previewTime,
            isForToday = true,
            minPoint = points.minBy { it.y },
            maxPoint = points.maxBy { it.y },
            points = points
        )
    )
}

fun generateHourlyWindGraphData(): ImmutableList<HourlyGraphData> {
    // Speed is 10 plus the hour; the direction steps through the 17 WindSource entries by hour, so
    // hour 16 is VAR and hour 17 wraps back to N.
    val speed = previewHours.map { Entry(it, 10f + it, WindAdditionalData(WindSource.entries[it.toInt() % WindSource.entries.size])) }
    val gusts = previewHours.map { Entry(it, 20f + it) }
    // Gusts always run 10 above speed, so the current points at hour 12 are 22 and 32.
    return persistentListOf(
        HourlyGraphData.WindGraphData(
            currentTime = previewTime,
            isForToday = true,
            currentSpeedPoint = speed[12],
            currentGustsPoint = gusts[12],
            pointsSpeed = speed,
            pointsGusts = gusts
        )
    )
}

fun generateEmptyHourlyGraphData(): ImmutableList<HourlyGraphData> =
    DetailsWeatherLocationParameterPreview().generateEmptyHourlyGraphData()

fun generateDailyTemperatureGraphData(): ImmutableList<DailyGraphData> {
    // Day 14 gives a minimum of 5 + 14 mod 4 = 7 and a maximum of 15 + 14 mod 5 = 19, which are
    // the values shown for the highlighted first day.
    val min = previewDays.map { Entry(it, 5f + it % 4) }
    val max = previewDays.map { Entry(it, 15f + it % 5) }
    // The range candles carry the spread in their open and close values: 2 degrees either side of
    // each minimum and 3 either side of each maximum.
    return persistentListOf(
        DailyGraphData.TemperatureGraphData(
            highlightedDayIndex = 0,
            shift = previewShift,
            minTemperature = min[0].y.toInt(),
            maxTemperature = max[0].y.toInt(),
            minPoints = min,
            maxPoints = max,
            minRangePoints = min.map { CandleEntry(it.x, 0f, 0f, it.y - 2f, it.y + 2f) },
            maxRangePoints = max.map { CandleEntry(it.x, 0f, 0f, it.y - 3f, it.y + 3f) }
        )
    )
}

fun generateDailyRainGraphData(): ImmutableList<DailyGraphData> {
    // Day 14 gives 14 mod 6 = 2 mm as the current-day amount; each range candle spans from 0 to
    // twice that day's value.
    val points = previewDays.map { Entry(it, it % 6) }
    return persistentListOf(
        DailyGraphData.RainGraphData(
            highlightedDayIndex = 0,
            shift = previewShift,
            currentDayPrecipitation = points[0].y.toInt(),
            points = points,
            rangePoints = points.map { CandleEntry(it.x, 0f, 0f, 0f, it.y * 2f) }
        )
    )
}

fun generateEmptyDailyTemperatureGraphData(): ImmutableList<DailyGraphData> =
    persistentListOf(dailyEmptyTemperatureGraphData())

fun generateEmptyDailyRainGraphData(): ImmutableList<DailyGraphData> =
    persistentListOf(dailyEmptyRainGraphData())
