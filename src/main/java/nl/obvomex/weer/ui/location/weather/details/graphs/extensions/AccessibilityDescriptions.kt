/*
 * Builds screen-reader text for the weather charts from their data. Each `generateDescription`
 * fills a shared template with the chart name. Each `generateGraphDescription` formats one
 * localized item string per data point, then passes the list of items as a single argument to a
 * full-graph template together with the chart name from `graphName`. Every function here except
 * `toOrdinal` calls `stringResource`, so they must run inside composition. Day numbers are turned
 * into ordinals by `toOrdinal`, which picks English or Dutch suffixes from the default locale.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.github.mikephil.charting.data.CandleEntry
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WindSource
import nl.obvomex.weer.ui.location.weather.details.graphs.model.DailyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.HourlyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.WindAdditionalData
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationLineGraphData
import nl.obvomex.weer.util.toName
import java.util.Locale
import kotlin.math.roundToInt

@Composable
fun HourlyGraphData.generateDescription(): String = with(this)  {
    stringResource(R.string.accessibility_graph, graphName())
}

@Composable
fun DailyGraphData.generateDescription(): String = with(this)  {
    stringResource(R.string.accessibility_graph, graphName())
}

/**
 * The radar has no graph data object, so its label comes straight from the `precipitation_radar`
 * string.
 */
@Composable
fun generateDescriptionForRainRadarGraph(): String {
    return stringResource(R.string.accessibility_graph, stringResource(R.string.precipitation_radar))
}

@Composable
fun HourlyGraphData.generateGraphDescription(): String = when (this) {
    is HourlyGraphData.RainGraphData -> {
        // The x value is truncated to a whole hour, while precipitation is passed unrounded.
        val contents = this.points.map { datapoint ->
            val hour = datapoint.x.toInt()
            val precipitation = datapoint.y
            stringResource(R.string.accessibility_precipitation_graph_item, hour, precipitation)
        }
        stringResource(R.string.accessibility_graph_full, this.graphName(), contents)
    }
    is HourlyGraphData.TemperatureGraphData -> {
        val contents = this.points.map { datapoint ->
            val hour = datapoint.x.toInt()
            val temperature = datapoint.y.roundToInt()
            // When the point's extra data is an Int, it goes through `toName()` and `toInt()`, and
            // the result is used as a string resource id. Any other data gives an empty string.
            val weatherCodeString = (datapoint.data as? Int)?.toName()?.toInt()?.let { stringResource(it) } ?: ""
            stringResource(R.string.accessibility_temperature_graph_item,  hour, temperature, weatherCodeString)
        }
        stringResource(R.string.accessibility_graph_full, this.graphName(), contents)
    }
    is HourlyGraphData.WindGraphData -> {
        val contents = this.pointsSpeed.map { datapoint ->
            val hour = datapoint.x.toInt()
            val windSpeed = datapoint.y.roundToInt()
            // The gust point is matched by exact x equality. If no gust point matches, the no-data
            // text is shown in place of a number.
            val windSpeedGust: Int? = this.pointsGusts.find { pointGust -> pointGust.x == datapoint.x }?.y?.roundToInt()
            val gustName = windSpeedGust ?:  stringResource(R.string.generic_no_data_available)
            // The source is optional, so the additional data may be missing or of another type.
            val source: WindSource? = (datapoint.data as? WindAdditionalData)?.windSource
            // The enum ordinal indexes `R.array.wind_source`, so the array entries must stay in
            // the same order as the `WindSource` constants.
            val sourceName = source?.let { stringArrayResource(R.array.wind_source)[it.ordinal] } ?: stringResource(R.string.generic_no_data_available)

            stringResource(R.string.accessibility_wind_graph_item, hour, windSpeed, gustName, sourceName)
        }
        stringResource(R.string.accessibility_graph_full, this.graphName(), contents)
    }
}

@Composable
fun DailyGraphData.generateGraphDescription(): String = when (this) {
    is DailyGraphData.RainGraphData -> {
        val contents = this.points.map { datapoint ->
            val day = datapoint.x.toInt()
            val dayString = day.toOrdinal()

            val precipitation = datapoint.y
            // `first` requires a range point for every rain day. A day without one throws
            // `NoSuchElementException`.
            val rangePoint = this.rangePoints.first { rangePoint -> rangePoint.x.toInt() == day }
            val rainStart = rangePoint.open
            val rainEnd = rangePoint.close

            stringResource(R.string.accessibility_precipitation_daily_graph_item, dayString, precipitation, rainStart, rainEnd)
        }
        stringResource(R.string.accessibility_graph_full, this.graphName(), contents)
    }
    is DailyGraphData.TemperatureGraphData -> {
        val contents = this.minPoints.map { datapoint ->
            val day = datapoint.x.toInt()
            val dayString = day.toOrdinal()
            val tempMin = datapoint.y.roundToInt()

            // The max value and both range candles are looked up by exact x match. Each missing
            // one becomes an empty string, so the item string still gets all seven arguments.
            val tempMax: Int? = this.maxPoints.find { pointGust -> pointGust.x == datapoint.x }?.y?.roundToInt()
            val tempMaxString = tempMax ?: ""
            val tempMinRange: CandleEntry? = this.minRangePoints.find { pointGust -> pointGust.x == datapoint.x }
            val tempStart = tempMinRange?.open ?: ""
            val tempEnd = tempMinRange?.close ?: ""

            val tempMaxRange: CandleEntry? = this.maxRangePoints.find { pointGust -> pointGust.x == datapoint.x }
            val tempMaxRangeStart = tempMaxRange?.open ?: ""
            val tempMaxRangeEnd = tempMaxRange?.close ?: ""

            stringResource(R.string.accessibility_temperature_daily_graph_item, dayString, tempMin, tempMaxString, tempStart, tempEnd, tempMaxRangeStart, tempMaxRangeEnd)
        }
        stringResource(R.string.accessibility_graph_full, this.graphName(), contents)
    }
}

@Composable
fun PrecipitationLineGraphData.generateGraphDescription(): String = with(this) {
    // The context is read once, outside the loop, and handed to the frame-time formatter for each
    // point.
    val context = LocalContext.current
    val contents = this.points.map { datapoint ->
        val hour = with(PrecipitationLineGraphData) {
            // Here x is a frame index, not an hour. The formatter on the companion turns it into a
            // display time, using this graph data as the receiver.
            formatFrameTimeAtIndex(datapoint.x.toInt(), this@generateGraphDescription, context)
        }
        val precipitation = datapoint.y

        stringResource(R.string.accessibility_rain_radar_graph_item, hour, precipitation)
    }
    stringResource(R.string.accessibility_graph_full, stringResource(R.string.precipitation_radar), contents)
}

/**
 * Maps each hourly chart type to its spoken name. Both description builders use this name.
 */
@Composable
fun HourlyGraphData.graphName(): String = when (this) {
    is HourlyGraphData.WindGraphData -> stringResource(R.string.accessibility_wind_graph)
    is HourlyGraphData.RainGraphData -> stringResource(R.string.accessibility_precipitation_graph)
    is HourlyGraphData.TemperatureGraphData -> stringResource(R.string.accessibility_temperature_graph)
}

@Composable
fun DailyGraphData.graphName(): String = when (this) {
    is DailyGraphData.RainGraphData -> stringResource(R.string.accessibility_precipitation_graph)
    is DailyGraphData.TemperatureGraphData -> stringResource(R.string.accessibility_temperature_graph)
}

/**
 * With an English default locale, 1 gives "1st", 22 gives "22nd" and 103 gives "103rd". For 112,
 * the last two digits are 12, so the result is "112th". Any other language gets Dutch suffixes: 1
 * gives "1ste" and 2 gives "2de".
 */
private fun Int.toOrdinal(): String {
    return if (Locale.getDefault().language == "en") {
        val lastDigit = this % 10
        val lastTwoDigits = this % 100
        when {
            // 11, 12 and 13 take "th" regardless of their last digit
            lastTwoDigits in 11..13 -> "${this}th"

            lastDigit == 1 -> "${this}st"
            lastDigit == 2 -> "${this}nd"
            lastDigit == 3 -> "${this}rd"

            else -> "${this}th"
        }
    } else {
        // Dutch ordinals
        if (this == 1) "${this}ste" else "${this}de"
    }
}
