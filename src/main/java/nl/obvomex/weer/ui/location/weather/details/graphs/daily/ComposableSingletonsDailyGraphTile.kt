/*
 * Holds four composable lambdas. Each one renders DailyGraphTile with generated data, covering the
 * temperature and rain graph types with both filled and empty data. Each lambda passes an empty
 * lambda as the tile's third argument, so that callback does nothing. Nothing is shared between
 * the lambdas.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.daily

import androidx.compose.runtime.Composable
import nl.obvomex.weer.ui.location.weather.details.generateDailyRainGraphData
import nl.obvomex.weer.ui.location.weather.details.generateDailyTemperatureGraphData
import nl.obvomex.weer.ui.location.weather.details.generateEmptyDailyRainGraphData
import nl.obvomex.weer.ui.location.weather.details.generateEmptyDailyTemperatureGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.GraphType

// Preview content for the daily graph tile, filled and empty, per graph type.
object ComposableSingletonsDailyGraphTileKt {

    /**
     * Because these are mutable vars, code in the same module can swap the content.
     */
    internal var lambda_1: @Composable (() -> Unit) = @Composable {
        DailyGraphTile(generateDailyTemperatureGraphData(), GraphType.TEMPERATURE, { })
    }

    internal var lambda_2: @Composable (() -> Unit) = @Composable {
        DailyGraphTile(generateDailyRainGraphData(), GraphType.RAIN, { })
    }

    /**
     * This lambda and the next reuse the same types as the pair above, but with empty data.
     */
    internal var lambda_3: @Composable (() -> Unit) = @Composable {
        DailyGraphTile(generateEmptyDailyTemperatureGraphData(), GraphType.TEMPERATURE, { })
    }

    internal var lambda_4: @Composable (() -> Unit) = @Composable {
        DailyGraphTile(generateEmptyDailyRainGraphData(), GraphType.RAIN, { })
    }
}
