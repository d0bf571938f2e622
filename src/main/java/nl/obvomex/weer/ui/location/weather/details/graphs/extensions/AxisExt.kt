package nl.obvomex.weer.ui.location.weather.details.graphs.extensions

import android.content.Context
import androidx.annotation.ColorInt
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.details.graphs.model.Shift

/**
 * Half a unit left, so each point sits between two grid lines instead of on one. The daily
 * formatter subtracts it again before converting the value to a day.
 */
const val SHIFT_TO_HAVE_DATA_BETWEEN_GRIDLINES = -0.5f
/**
 * Values below this get a leading zero, e.g. 7 becomes "07".
 */
const val UNTIL_TWO_DIGITS_NUMBERS = 10

/**
 * Set up the grid lines of the X-axis.
 *
 * The grid lines are drawn every four hours, except for the current hour and the first hour.
 *
 * @param currentHourXValue The x-axis value corresponding to the current hour, if any.
 * @param values The list of data points to be plotted on the graph.
 * @param shouldDisplayAxisLine Whether the current hour line is drawn thicker.
 * @param shouldDisplayGridLines Whether to display the grid lines or not.
 * @param lineColor The color of the grid lines.
 * @param currentHourLineColor The color of the current hour line.
 * @return A list of [LimitLine] objects that were added to the X-axis.
 */
fun XAxis.setUpXAxisGridLines(
    currentHourXValue: Float?,
    values: List<Entry>,
    shouldDisplayAxisLine: Boolean = false,
    shouldDisplayGridLines: Boolean = false,
    @ColorInt lineColor: Int,
    @ColorInt currentHourLineColor: Int
): List<LimitLine> {
    val addedLimitLines = mutableListOf<LimitLine>()

    // Keeps the dashed and grid limit lines from covering the plotted line.
    this.drawLimitLinesBehindData = true

    // When present, the current-hour line is added first, so it is the first item of the returned
    // list.
    if (currentHourXValue != null) {
        LimitLine(currentHourXValue).apply {
            lineWidth = if (shouldDisplayAxisLine) 2.5F else 1.5F
            this.lineColor = currentHourLineColor
            enableDashedLine(10f, 10f, 0f)
            this@setUpXAxisGridLines.addLimitLine(this)
            addedLimitLines.add(this)
        }
    }

    this.setDrawGridLines(shouldDisplayGridLines)
    this.gridColor = lineColor
    this.gridLineWidth = 1f

    values.forEach {
        val currentXValue = it.x
        // Every fourth whole x gets a line, except x 0 and the current hour, which already has its
        // own line. The x is truncated first, so 4.5 also counts as 4. For x 0..11 with the
        // current hour at 8, lines are drawn only at 4.
        val shouldDrawGridLineAtPoint =
            currentXValue.toInt() % 4 == 0 && currentXValue != currentHourXValue && currentXValue.toInt() != 0

        if (shouldDrawGridLineAtPoint) {
            LimitLine(currentXValue).apply {
                lineWidth = 1f
                this.lineColor = lineColor
                this@setUpXAxisGridLines.addLimitLine(this)
                addedLimitLines.add(this)
            }
        }
    }

    // Returns a copy, so callers cannot change the local list.
    return addedLimitLines.toList()
}

/**
 * Draws a limit line on the given x-axis at the specified x-value.
 *
 * @param currentHourXValue the x-value on which the limit line should be drawn. Can be null.
 * @param lines other limit lines to draw.
 */
fun XAxis.drawLimitLine(
    currentHourXValue: Float?, // the x-value on which we want to draw the limit line
    lines: List<LimitLine>, // set of limitLines we want to draw
    @ColorInt currentHourLineColor: Int
) {
    // This also drops grid lines made by setUpXAxisGridLines, so the caller must pass them in
    // `lines` to keep them.
    this.removeAllLimitLines() // remove all the existed ones
    if (currentHourXValue != null) {
        // This current-hour line is solid and 1.5 wide, unlike the dashed one in
        // setUpXAxisGridLines.
        LimitLine(currentHourXValue).apply {
            lineWidth = 1.5f
            this.lineColor = currentHourLineColor
            this@drawLimitLine.addLimitLine(this)
        }
    }
    lines.forEach {
        this.addLimitLine(it)
    }
}

/**
 * Sets up the UI elements of an XAxis object with the given color integers.
 *
 * @param graphLabelColor The color of the axis labels.
 * @param gridLineColor The color of the axis line.
 */
fun XAxis.setUpXAxisUI(
    @ColorInt graphLabelColor: Int,
    @ColorInt gridLineColor: Int
) {
    this.position = XAxis.XAxisPosition.BOTTOM
    this.drawAxisLine = true
    this.textSize = 12f
    this.textColor = graphLabelColor
    this.axisLineColor = gridLineColor
    this.axisLineWidth = 1f
}

fun XAxis.setUpXAxisValuesFormatter(
    amountOfDataPoints: Int,
    shift: Float = 0f,
    currentHour: Int? = null,
    currentText: String? = null
) {
    // With no data points, 24 labels are used. Forcing the count spaces the labels evenly.
    val available24HoursForToday = if (amountOfDataPoints == 0) 24 else amountOfDataPoints
    this.setLabelCount(available24HoursForToday, true)
    this.valueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(currentValue: Float): String {
            val displayed = currentValue.getHoursFromShiftedValue(shift)
            val displayedAsInt = displayed.toInt()

            // The label text is replaced only when both currentHour and currentText are given and
            // the truncated hour matches.
            return if (currentHour != null && displayedAsInt == currentHour && currentText != null) {
                currentText
            } else if (displayed < UNTIL_TWO_DIGITS_NUMBERS) {
                "0$displayedAsInt"
            } else {
                displayedAsInt.toString()
            }
        }
    }
}

fun XAxis.setUpXAxisGridUI(
    minRangePoints: List<CandleEntry>,
    @ColorInt gridLineColor: Int
) {
    this.axisLineColor = gridLineColor
    this.axisLineWidth = 1f
    this.gridColor = gridLineColor
    this.gridLineWidth = 1F

    // The axis runs from the first x to the last x, both shifted by -0.5. For x 0..14 this gives
    // -0.5..13.5. An empty list gives 0..0.
    this.axisMinimum =
        minRangePoints.getOrNull(0)?.run { x + SHIFT_TO_HAVE_DATA_BETWEEN_GRIDLINES } ?: 0f
    this.axisMaximum = minRangePoints.getOrNull(
        minRangePoints.size - 1
    )?.run { x + SHIFT_TO_HAVE_DATA_BETWEEN_GRIDLINES } ?: 0f
}

fun XAxis.setUpXAxisDailyValuesFormatter(amountOfDataPoints: Int = 15, shift: Shift) {
    this.setLabelCount(amountOfDataPoints, true)
    this.valueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(currentValue: Float): String {
            // Undoes the half-unit axis shift, so axis value 2.5 is read as day position 3.0.
            val displayed = (currentValue - SHIFT_TO_HAVE_DATA_BETWEEN_GRIDLINES).getDaysFromShiftedValue(shift.shift, shift.daysInMonth)
            val displayedAsInt = displayed.toInt()

            return if (displayed < UNTIL_TWO_DIGITS_NUMBERS) {
                "0$displayedAsInt"
            } else {
                displayedAsInt.toString()
            }
        }
    }
}

fun YAxis.setUpYAxisUI(
    @ColorInt graphLabelColor: Int,
    @ColorInt gridLineColor: Int
) {
    this.position = YAxis.YAxisLabelPosition.INSIDE_CHART
    this.setDrawGridLines(true)
    this.drawAxisLine = true
    this.textSize = 12f
    this.textColor = graphLabelColor
    this.axisLineColor = gridLineColor
    this.axisLineWidth = 1f
    this.gridColor = gridLineColor
    this.gridLineWidth = 1F

    // When this property is `true`, the top y-label entry will be drawn on the chart.
    // We don't want it to be displayed
    this.setDrawTopYLabelEntry(false)
}

fun YAxis.setUpYAxisRainSpecificUI(minValue: Float, maxValue: Float, context: Context) {
    this.axisMinimum = minValue.toFloat()
    this.axisMaximum = maxValue.toFloat()

    // Show five evenly spaced axis labels.
    this.setLabelCount(5, true)

    // Set a custom value formatter to display the rain amount.
    this.valueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return context.getString(R.string.weather_location_precipitation_amount, value.roundToInt())
        }
    }
}
