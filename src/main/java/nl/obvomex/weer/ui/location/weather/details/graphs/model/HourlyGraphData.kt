/*
 * Holds chart-ready values for three hourly weather graphs, built on MPAndroidChart Entry and
 * BarEntry points. Every variant shares a time, a y-axis range, a today flag and a shift, and adds
 * its own point lists.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.model

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import kotlinx.datetime.Instant

sealed interface HourlyGraphData {
    val currentTime: Instant
    val minAxis: Float
    val maxAxis: Float
    val isForToday: Boolean
    val shift: Float

    /**
     * The axis defaults to 0 to 40, and the speed and gust series each carry their own current
     * point.
     */
    data class WindGraphData(
        override val minAxis: Float = 0f,
        override val maxAxis: Float = 40f,
        override val currentTime: Instant,
        override val isForToday: Boolean,
        override val shift: Float = 0f,
        val currentSpeedPoint: Entry,
        val currentGustsPoint: Entry,
        val pointsSpeed: List<Entry>,
        val pointsGusts: List<Entry>
    ) : HourlyGraphData

    /**
     * Rain is drawn as bars, with an axis that defaults to 0 to 20.
     */
    data class RainGraphData(
        override val minAxis: Float = 0f,
        override val maxAxis: Float = 20f,
        override val currentTime: Instant,
        override val isForToday: Boolean,
        override val shift: Float = 0f,
        val currentPoint: BarEntry,
        val currentPrecipitationLevel: PrecipitationLevel,
        val points: List<BarEntry>
    ) : HourlyGraphData

    /**
     * Only temperature defaults to a negative floor, running from -5 to 40.
     */
    data class TemperatureGraphData(
        override val minAxis: Float = -5f,
        override val maxAxis: Float = 40f,
        override val currentTime: Instant,
        override val isForToday: Boolean,
        override val shift: Float = 0f,
        val minPoint: Entry,
        val maxPoint: Entry,
        val points: List<Entry>
    ) : HourlyGraphData
}
