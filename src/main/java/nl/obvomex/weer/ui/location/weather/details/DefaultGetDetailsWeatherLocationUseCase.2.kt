package nl.obvomex.weer.ui.location.weather.details

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import java.time.Year
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime
import nl.obvomex.weer.di.TimeZoneProvider
import nl.obvomex.weer.models.DailyPrecipitationGraph
import nl.obvomex.weer.models.DailyTemperatureGraph
import nl.obvomex.weer.models.DailyWeatherGraph
import nl.obvomex.weer.models.HourlyWeatherForecast
import nl.obvomex.weer.ui.location.weather.details.graphs.model.DailyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.HourlyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.PrecipitationLevel
import nl.obvomex.weer.ui.location.weather.details.graphs.model.Shift
import nl.obvomex.weer.ui.location.weather.details.graphs.model.WindAdditionalData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.mapToPrecipitationLevel

internal fun mapToHourlyGraphData(forecastData: HourlyWeatherForecast, startTime: Instant, canRune: Boolean): ImmutableList<HourlyGraphData>? {
    // Returning here means minBy, maxBy, !! and [0] below never see an empty list.
    if (forecastData.forecast.isEmpty()) return null

    // The x value is the hour of the day, so a forecast past midnight wraps (22, 23, 0, 1). The
    // current-hour lookups below pick the first matching hour.
    val hours = forecastData.forecast.map { record -> record.dateTime.toLocalDateTime(TimeZoneProvider.timeZone).hour.toFloat() }
    val currentHourO = startTime.toLocalDateTime(TimeZoneProvider.timeZone)
    val currentHour: Int = currentHourO.hour
    val temperature: List<Entry> = forecastData.forecast.mapIndexed { index, record ->
        Entry(hours[index], record.temperature, record.weatherType)
    }

    // The range is at least -5..40 and extends 1 past either extreme. A low of -8 gives -9.
    val lowestLabelEntryTemperature = temperature.minBy { it.y }
    val topLabelEntryTemperature = temperature.maxBy { it.y }

    val windData = mapToWindData(forecastData, hours, startTime, canRune, currentHour)

    val rain: List<BarEntry> = forecastData.forecast.mapIndexed { index, entry ->
        BarEntry(hours[index], entry.precipitation.amount.toFloat(), entry.weatherType)
    }
    val topLabelEntryForRain = rain.maxByOrNull { it.y }!!
    val firstTemperatureLabel = temperature[0]
    return persistentListOf(
        HourlyGraphData.TemperatureGraphData(
            if (lowestLabelEntryTemperature.y < -5f) lowestLabelEntryTemperature.y - 1f else -5f,
            if (topLabelEntryTemperature.y > 40f) topLabelEntryTemperature.y + 1f else 40f,
            startTime,
            canRune,
            firstTemperatureLabel.x,
            lowestLabelEntryTemperature,
            topLabelEntryTemperature,
            temperature
        ),
        windData,
        HourlyGraphData.RainGraphData(
            0f,
            if (topLabelEntryForRain.y > 20f) topLabelEntryForRain.y + 1f else 20f,
            startTime,
            canRune,
            rain[0].x,
            rain.firstOrNull { it.x == currentHour.toFloat() } ?: rain[0],
            (forecastData.forecast.firstOrNull { it.dateTime.toLocalDateTime(TimeZoneProvider.timeZone).hour == currentHour }
                ?: forecastData.forecast[0]).precipitation.amount.mapToPrecipitationLevel(),
            rain
        ),
    )
}

internal fun mapToWindData(forecastData: HourlyWeatherForecast, hours: List<Float>, startTime: Instant, canRune: Boolean, currentHour: Int): HourlyGraphData.WindGraphData {
        // no wind data is available
        if (forecastData.forecast.any { it.wind == null }) return HourlyGraphData.WindGraphData(
            0f,
            40f,
            startTime,
            canRune,
            0f,
            Entry(),
            Entry(),
            emptyList(),
            emptyList()
        )

        val wind: MutableList<Entry> = mutableListOf()
        val gust: MutableList<Entry> = mutableListOf()

        forecastData.forecast.forEachIndexed { dataPosition, record ->
            val hour = record.dateTime.toLocalDateTime(TimeZoneProvider.timeZone).hour.toFloat()
            val windSpeed = record.wind?.speed ?: 0f
            val windGust = record.wind?.gusts ?: 0f
            val sourceData = record.wind?.source
            wind.add(Entry(hour, windSpeed, WindAdditionalData(sourceData)))
            gust.add(Entry(hours[dataPosition], windGust))
        }

        // The scale covers both speed and gust: at least 40, otherwise the peak plus 1. A gust of
        // 52 gives 53.
        val topWind = maxOf(wind.maxByOrNull { it.y }?.y ?: 0f, gust.maxByOrNull { it.y }?.y ?: 0f)

        val firstWindLabel = wind[0]
        return HourlyGraphData.WindGraphData(
            0f,
            if (topWind > 40f) topWind + 1f else 40f,
            startTime,
            canRune,
            firstWindLabel.x,
            wind.firstOrNull { it.x == currentHour.toFloat() } ?: wind[0],
            gust.firstOrNull { it.x == currentHour.toFloat() } ?: gust[0],
            wind.toList(),
            gust.toList(),
        )
    }

/**
 * Ranges match the minimum ranges used for mapped data, so the axes do not jump when data arrives.
 */
internal fun hourlyEmptyGraphData(startTime: Instant, canRune: Boolean): ImmutableList<HourlyGraphData> {
    return listOf<HourlyGraphData>(
        HourlyGraphData.TemperatureGraphData(
            -5f,
            40f,
            startTime,
            canRune,
            0f,
            Entry(), Entry(),
            emptyList()
        ),
        HourlyGraphData.WindGraphData(
            0f,
            40f,
            startTime,
            canRune,
            0f,
            Entry(), Entry(),
            emptyList(),
            emptyList()
        ),
        HourlyGraphData.RainGraphData(
            0f,
            20f,
            startTime,
            canRune,
            0f,
            BarEntry(0f, 0f),
            PrecipitationLevel.UNKNOWN,
            emptyList()
        )
    ).toImmutableList()
}

/**
 * Temperature and rain fall back to their empty graphs independently, so one can be shown without
 * the other.
 */
internal fun mapToDailyGraphData(dailyWeatherForecast: DailyWeatherGraph?, startTime: LocalDateTime): ImmutableList<DailyGraphData> {
    return listOf<DailyGraphData>(
        dailyWeatherForecast?.temperature?.let { dailyTemperatureGraph ->
            mapToDailyTemperatureGraphData(dailyTemperatureGraph, startTime)
        } ?: dailyEmptyTemperatureGraphData(),
        dailyWeatherForecast?.precipitation?.let { dailyPrecipitationGraph ->
            mapToDailyRainGraphData(dailyPrecipitationGraph, startTime)
        } ?: dailyEmptyRainGraphData()
    ).toImmutableList()
}

internal fun mapToDailyTemperatureGraphData(dailyTemperatureGraph: DailyTemperatureGraph, startTime: LocalDateTime): DailyGraphData.TemperatureGraphData {
    val days = dailyTemperatureGraph.dates
    // The x value is the day of the month, so a range crossing a month boundary wraps (30, 31, 1,
    // 2). Any lookup by day can therefore match only the first occurrence.
    val daysOfTheMonth = days.map { it.toLocalDateTime(TimeZoneProvider.timeZone).dayOfMonth.toFloat() }

    // minTemperatures and maxTemperatures must hold at least as many values as dates, or indexing
    // throws. dates must be non-empty, because minBy, maxBy and first() throw on empty lists.
    val lowLabelEntries = daysOfTheMonth.mapIndexed { index, day ->
        Entry(day, dailyTemperatureGraph.minTemperatures[index].toFloat())
    }

    val topLabelEntries = daysOfTheMonth.mapIndexed { index, day ->
        Entry(day, dailyTemperatureGraph.maxTemperatures[index].toFloat())
    }

    // Candles are built only when both bounds exist; otherwise the list is empty. Shadows are
    // zero, and open and close are the lower and upper bound.
    val lowCandleEntries =
        if (dailyTemperatureGraph.lowerMinTemperatures != null && dailyTemperatureGraph.upperMinTemperatures != null) {
            daysOfTheMonth.mapIndexed { index, day ->
                CandleEntry(
                    day, 0f, 0f,
                    dailyTemperatureGraph.lowerMinTemperatures!![index].toFloat(),
                    dailyTemperatureGraph.upperMinTemperatures!![index].toFloat()
                )
            }
        } else listOf()

    val topCandleEntries =
        if (dailyTemperatureGraph.lowerMaxTemperatures != null && dailyTemperatureGraph.upperMaxTemperatures != null) {
            daysOfTheMonth.mapIndexed { index, day ->
                CandleEntry(
                    day, 0f, 0f,
                    dailyTemperatureGraph.lowerMaxTemperatures!![index].toFloat(),
                    dailyTemperatureGraph.upperMaxTemperatures!![index].toFloat()
                )
            }
        } else listOf()

    // This is -1 when the start day is not among the dates, and the current low and high below are
    // then null.
    val nowLabelIndex = lowLabelEntries.indexOfFirst { it.x == startTime.dayOfMonth.toFloat() }

    val lowestTemperature = lowLabelEntries.minBy { it.y }
    val topTemperature = topLabelEntries.maxBy { it.y }

    // Month length comes from the first date, so the shift counts days from that date to the end
    // of its month. Example: a first day of 28 in a 31-day month gives Shift(31 - 28 + 1 = 4, 31).
    val lastDay = dailyTemperatureGraph.dates.first().toLocalDateTime(TimeZoneProvider.timeZone)
    val lengthOfCurrentMonth = lastDay.month.length(Year.of(lastDay.year).isLeap).toFloat()
    return DailyGraphData.TemperatureGraphData(
        if (lowestTemperature.y < -5f) lowestTemperature.y - 1f else -5f,
        if (topTemperature.y > 40f) topTemperature.y + 1f else 40f,
        nowLabelIndex,
        Shift((lengthOfCurrentMonth - lowLabelEntries.first().x) + 1f, lengthOfCurrentMonth),
        false,
        if (nowLabelIndex in lowLabelEntries.indices) lowLabelEntries[nowLabelIndex].y.toInt() else null,
        if (nowLabelIndex in topLabelEntries.indices) topLabelEntries[nowLabelIndex].y.toInt() else null,
        lowLabelEntries, topLabelEntries, lowCandleEntries, topCandleEntries
    )
}

internal fun mapToDailyRainGraphData(dailyPrecipitationGraph: DailyPrecipitationGraph, startTime: LocalDateTime): DailyGraphData.RainGraphData {
    val days = dailyPrecipitationGraph.dates
    val daysOfTheMonth = days.map { it.toLocalDateTime(TimeZoneProvider.timeZone).dayOfMonth.toFloat() }
    val labelEntries = daysOfTheMonth.mapIndexed { index, day ->
        Entry(day, dailyPrecipitationGraph.amounts[index].toFloat())
    }

    val candleEntries =
        if (dailyPrecipitationGraph.upperAmounts != null && dailyPrecipitationGraph.lowerAmounts != null) {
            daysOfTheMonth.mapIndexed { index, day ->
                CandleEntry(
                    day, 0f, 0f,
                    dailyPrecipitationGraph.lowerAmounts!![index].toFloat(),
                    dailyPrecipitationGraph.upperAmounts!![index].toFloat()
                )
            }
        } else listOf()
    val nowLabelIndex = labelEntries.indexOfFirst { it.x == startTime.dayOfMonth.toFloat() }
    val topRain = labelEntries.maxBy { it.y }
    val lowestRain = labelEntries.minBy { it.y }
    // only Rain uses padding
    val lastDay = dailyPrecipitationGraph.dates.first().toLocalDateTime(TimeZoneProvider.timeZone)
    val lengthOfCurrentMonth = lastDay.month.length(Year.of(lastDay.year).isLeap).toFloat()

    var isItDry = false
    // Sets the flag when any two consecutive daily amounts are both below 0.5. return@forEach only
    // leaves the current window, so later windows are still checked. With fewer than two amounts
    // there are no windows and the flag stays false.
    dailyPrecipitationGraph.amounts.windowed(2).forEach {
        if (it.all { it < 0.5 }) {
            isItDry = true
            return@forEach
        }
    }

//    Widens the range slightly when two consecutive days are (nearly) dry,
//        so a line lying on Y == 0 stays visible above the bottom of the graph
    return DailyGraphData.RainGraphData(
        when {
            // A negative minimum is used without the extra 1 that temperature gets. Dry data gets
            // a bound of -0.1 instead of 0, and an upper bound of 20.3.
            lowestRain.y < 0f -> lowestRain.y
            isItDry -> -0.1f
            else -> 0f
        },
        when {
            topRain.y > 20f -> topRain.y
            isItDry -> 20.3f
            else -> 20f
        },
        nowLabelIndex,
        Shift((lengthOfCurrentMonth - labelEntries.first().x) + 1f, lengthOfCurrentMonth),
        false,
        if (nowLabelIndex in labelEntries.indices) labelEntries[nowLabelIndex].y.toInt() else null,
        labelEntries,
        candleEntries
    )
}

/**
 * Empty daily graphs pass true where mapped data passes false, and hold one zero candle instead of
 * an empty list.
 */
internal fun dailyEmptyTemperatureGraphData(): DailyGraphData =
    DailyGraphData.TemperatureGraphData(
        0f,
        0f,
        0,
        Shift(0f, 0f),
        true,
        null,
        null,
        emptyList(),
        emptyList(),
        listOf(CandleEntry(0f, 0f, 0f, 0f, 0f)),
        listOf(CandleEntry(0f, 0f, 0f, 0f, 0f))
    )

internal fun dailyEmptyRainGraphData(): DailyGraphData =
    DailyGraphData.RainGraphData(
        0f,
        0f,
        0,
        Shift(0f, 0f),
        true,
        null,
        emptyList(),
        listOf(CandleEntry(0f, 0f, 0f, 0f, 0f))

    )
