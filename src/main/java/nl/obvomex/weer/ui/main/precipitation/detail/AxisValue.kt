/*
 * Pairs a chart x-axis timestamp with its y-axis amount label text.
 */
package nl.obvomex.weer.ui.main.precipitation.detail

import kotlinx.datetime.Instant

data class AxisValue(val xAxisTimestamp: Instant, val yAxisAmount: String)
