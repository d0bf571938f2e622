/*
 * Pairs a float shift with a float days-in-month value.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.model

data class Shift(val shift: Float, val daysInMonth: Float)
