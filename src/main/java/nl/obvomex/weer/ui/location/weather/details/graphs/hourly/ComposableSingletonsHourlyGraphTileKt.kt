/*
 * Holds four reusable composable lambdas, each rendering HourlyGraphTile with generated data and a
 * fixed selected graph type. Together they cover rain, temperature, wind and an empty data set.
 * Each graph-change callback ignores its argument, so picking another graph changes nothing.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.hourly

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import nl.obvomex.weer.ui.location.weather.details.generateEmptyHourlyGraphData
import nl.obvomex.weer.ui.location.weather.details.generateHourlyRainGraphData
import nl.obvomex.weer.ui.location.weather.details.generateHourlyTemperatureGraphData
import nl.obvomex.weer.ui.location.weather.details.generateHourlyWindGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.GraphType

object ComposableSingletonsHourlyGraphTileKt {
    /**
     * remember keeps one no-op callback instance across recompositions, so the tile gets the same
     * callback each time.
     */
    @JvmField
    var lambda_1: @Composable (() -> Unit) = {
        HourlyGraphTile(
            graphData = generateHourlyRainGraphData(),
            selectedGraphType = GraphType.RAIN,
            onGraphChange = remember {
                { _ -> }
            }
        )
    }

    @JvmField
   var lambda_2: @Composable (() -> Unit) = {
        HourlyGraphTile(
            graphData = generateHourlyTemperatureGraphData(),
            selectedGraphType = GraphType.TEMPERATURE,
            onGraphChange = remember {
                { _ -> }
            }
        )
    }

    @JvmField
   var lambda_3: @Composable (() -> Unit) = {
        HourlyGraphTile(
            graphData = generateHourlyWindGraphData(),
            selectedGraphType = GraphType.WIND,
            onGraphChange = remember {
                { _ -> }
            }
        )
    }

    /**
     * Pairs empty data with TEMPERATURE to show the tile when no hourly values exist.
     */
    @JvmField
    var lambda_4: @Composable (() -> Unit) = {
        HourlyGraphTile(
            graphData = generateEmptyHourlyGraphData(),
            selectedGraphType = GraphType.TEMPERATURE,
            onGraphChange = remember {
                { _ -> }
            }
        )
    }
}
