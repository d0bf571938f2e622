/*
 * Maps each WindSource compass point to the drawable resource id of its wind direction icon, and
 * VAR to a separate variable-direction icon.
 */
package nl.obvomex.weer.util

import nl.obvomex.weer.R
import nl.obvomex.weer.models.WindSource

/**
 * The when has no else, so a new WindSource entry will not compile until it has an icon. The
 * drawable letters run from a at W, through the southern points to m at N, and on to p at WNW.
 */
fun WindSource.mapToIcon(): Int = when (this) {
    WindSource.N -> R.drawable.ic_1436_windrichting_m
    WindSource.NNE -> R.drawable.ic_1435_windrichting_l
    WindSource.NE -> R.drawable.ic_1434_windrichting_k
    WindSource.ENE -> R.drawable.ic_1433_windrichting_j
    WindSource.E -> R.drawable.ic_1432_windrichting_i
    WindSource.ESE -> R.drawable.ic_1431_windrichting_h
    WindSource.SE -> R.drawable.ic_1430_windrichting_g
    WindSource.SSE -> R.drawable.ic_1429_windrichting_f
    WindSource.S -> R.drawable.ic_1428_windrichting_e
    WindSource.SSW -> R.drawable.ic_1427_windrichting_d
    WindSource.SW -> R.drawable.ic_1426_windrichting_c
    WindSource.WSW -> R.drawable.ic_1425_windrichting_b
    WindSource.W -> R.drawable.ic_1424_windrichting_a
    WindSource.WNW -> R.drawable.ic_1439_windrichting_p
    WindSource.NW -> R.drawable.ic_1438_windrichting_o
    WindSource.NNW -> R.drawable.ic_1437_windrichting_n
    WindSource.VAR -> R.drawable.ic_1440_variable_wind_direction
}
