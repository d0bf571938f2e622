/*
 * Builds a one-candle data set marking the highlighted day, or null when highlightedDayIndex lies
 * outside entries, such as index 5 with five entries.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.extensions

import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import nl.obvomex.weer.ui.location.weather.details.graphs.model.DailyGraphData

fun createCurrentDayDataSet(
    entries: List<Entry>,
    data: DailyGraphData
): CandleDataSet? {
    val maxValue = data.maxAxis
    val minValue = data.minAxis
    val currentEntry = entries.getOrNull(data.highlightedDayIndex)
    // Column spanning the whole axis range at the highlighted day
    val currentRange = currentEntry?.let { CandleEntry(it.x, 0f, 0f, maxValue, minValue) }
    // Open is maxAxis and close is minAxis with zero shadows, so the body spans the axis range.
    return currentRange?.let {
        CandleDataSet(listOf(it), "")
    }
}
