package nl.obvomex.weer.ui.location.weather.details.graphs.extensions

/**
 * Hours of the day wrap at this value.
 */
private const val HOURS_IN_DAY = 24f

// The graphs place their points from 0 up. Hourly points carry the hour of the day (22, 23, 0, 1
// ...), and shift is the hour of the first point, so 22 becomes 0 and 1 becomes 3. Daily points
// carry the day of the month, and shift counts the days from the first day to the end of its month
// (Shift(31 - 28 + 1 = 4, 31) for the 28th), so the 28th becomes 0 and the 1st becomes 4.

fun Float.shiftHoursBy(shift: Float): Float = (this - shift).mod(HOURS_IN_DAY)

fun Float.getHoursFromShiftedValue(shift: Float): Float = (this + shift).mod(HOURS_IN_DAY)

fun shiftDaysBy(day: Float, shift: Float, daysInMonth: Float): Float = (day + shift - 1f).mod(daysInMonth)

fun Float.getDaysFromShiftedValue(shift: Float, daysInMonth: Float): Float = (this - shift).mod(daysInMonth) + 1f

// Values are moved up by the (negative) lowest value of the axis, so the axis starts at 0.

fun Float.shiftValuesUpByNegativeValue(minAxis: Float): Float = this - minAxis

fun getValuesFromShiftedValue(value: Float, minAxis: Float): Float = value + minAxis
