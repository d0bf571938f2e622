package nl.obvomex.weer.ui.location.weather.details.graphs.model

import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry

/**
 * Interface used to represent graph related data.
 *
 * @property minAxis Minimum y-axis value
 * @property maxAxis Maximum y-axis value
 * @property highlightedDayIndex Index of the day to highlight
 * @property isEmpty Whether the graph has no data
 * */
sealed interface DailyGraphData {
    /**
     * Each subtype sets its own default y-axis range (rain 0 to 20, temperature -5 to 40), and
     * callers may override either bound.
     */
    val minAxis: Float
    val maxAxis: Float
    val highlightedDayIndex: Int
    val shift: Shift
    /**
     * Both subtypes default this to false and never derive it from their point lists, so an empty
     * graph must be flagged explicitly.
     */
    val isEmpty: Boolean

    /** Data class for rain graph related data */
    data class RainGraphData(
        override val minAxis: Float = 0f,
        override val maxAxis: Float = 20f,
        override val highlightedDayIndex: Int,
        override val shift: Shift,
        override val isEmpty: Boolean = false,
        val currentDayPrecipitation: Int?,
        val points: List<Entry>,
        val rangePoints: List<CandleEntry>
    ) : DailyGraphData
    /** Data class for temperature graph related data */
    data class TemperatureGraphData(
        override val minAxis: Float = -5f,
        override val maxAxis: Float = 40f,
        override val highlightedDayIndex: Int,
        override val shift: Shift,
        override val isEmpty: Boolean = false,
        val minTemperature: Int?,
        val maxTemperature: Int?,
        val minPoints: List<Entry>,
        val maxPoints: List<Entry>,
        val minRangePoints: List<CandleEntry>,
        val maxRangePoints: List<CandleEntry>
    ) : DailyGraphData
}
