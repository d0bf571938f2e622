package nl.obvomex.weer.ui.location.weather.details.graphs.extensions

import com.github.mikephil.charting.data.Entry
import nl.obvomex.weer.ui.location.weather.details.graphs.model.HourlyGraphData

/**
 * Helper function to check if the [currentHour] is valid and calculate its corresponding [Float]
 * value to use for the `gridLine`s on the graph.
 *
 * @param currentHour The current hour of the day.
 * @return The corresponding [Float] value on the graph if found, otherwise null.
 */
fun HourlyGraphData.calculateCurrentValue(currentHour: Int): Float? {
    // Wind data uses its speed points to place the current-hour line.
    val dataList = when (this) {
        is HourlyGraphData.TemperatureGraphData -> this.points
        is HourlyGraphData.WindGraphData -> this.pointsSpeed
        is HourlyGraphData.RainGraphData -> this.points
    }
    // Gives no line when there are no points or the data is not for today.
    return if (dataList.isEmpty() || !this.isForToday) {
        null
    } else if (currentHour < dataList[0].x) {
        dataList[0].x
    } else {
        // Picks the first point whose converted hour matches. If no point matches, for example an
        // hour past the last point, the result is null.
        val data = dataList.firstOrNull {
            it.x
                .getHoursFromShiftedValue(this.shift).toInt() == currentHour
        }

        data?.x
    }
}
