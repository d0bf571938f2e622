/*
 * Pairs an ordered list of scale steps with the unit they use.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.measurements

import nl.obvomex.weer.models.MeasurementUnit

data class Scale(val list: List<ScaleStep>, val unit: MeasurementUnit)
