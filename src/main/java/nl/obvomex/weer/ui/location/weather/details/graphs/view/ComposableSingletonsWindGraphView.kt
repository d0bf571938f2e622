/*
 * Previews the wind graph in Compose. It feeds the first sample from the generated hourly wind
 * data into WindGraphView, with no-op callbacks.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.view

import androidx.compose.runtime.Composable
import nl.obvomex.weer.ui.location.weather.details.generateHourlyWindGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.HourlyGraphData

/**
 * Takes index 0 of the generated list and casts it. The cast throws ClassCastException if that
 * entry is not WindGraphData, and indexing throws if the list is empty.
 */
internal val lambda1: @Composable () -> Unit =
    {
        val data = generateHourlyWindGraphData()[0] as HourlyGraphData.WindGraphData
        WindGraphView(data, { _, _ -> }, {})
    }
