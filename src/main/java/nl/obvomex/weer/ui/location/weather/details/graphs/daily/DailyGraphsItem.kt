/*
 * Renders the daily graph section of a weather detail screen, choosing a temperature or rain chart
 * by the selected graph type. DailyGraphsItem picks the first matching entry from the data list
 * and hands it to TemperatureGraphItem or RainGraphItem. Each of those always shows a legend row,
 * then either an empty-state overlay or a chart view. Before charting, every point's x value is
 * passed through shiftDaysBy with the entry's shift settings, while the y and candle values are
 * carried over unchanged. Accessibility descriptions are attached to the chart only when
 * accessibility touch mode is on.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.daily

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import kotlinx.collections.immutable.ImmutableList
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.details.graphs.MinMaxItemWithLegend
import nl.obvomex.weer.ui.location.weather.details.graphs.RainPointItemWithLegend
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.generateDescription
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.generateGraphDescription
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.shiftDaysBy
import nl.obvomex.weer.ui.location.weather.details.graphs.model.DailyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.GraphType
import nl.obvomex.weer.ui.location.weather.details.graphs.view.RainDailyGraphView
import nl.obvomex.weer.ui.location.weather.details.graphs.view.TemperatureDailyGraphView
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.util.accessibleGraph
import nl.obvomex.weer.util.isInAccessibilityTouchMode

/**
 * Entry point for the daily graphs, shown inside a top-start column; it draws at most one chart
 * for the given selectedGraphType.
 */
@Composable
fun DailyGraphsItem(
    selectedGraphType: GraphType,
    data: ImmutableList<DailyGraphData>,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Only the first entry of the matching subtype is used and any later ones are ignored. For
        // example, with data [Rain, Temperature, Temperature] and TEMPERATURE selected, the
        // element at index 1 is drawn. If no entry matches, firstOrNull returns null and the
        // column stays empty.
        when (selectedGraphType) {
            GraphType.TEMPERATURE -> {
                data
                    .filterIsInstance<DailyGraphData.TemperatureGraphData>()
                    .firstOrNull()
                    ?.let { TemperatureGraphItem(it) }
            }

            GraphType.RAIN -> {
                data
                    .filterIsInstance<DailyGraphData.RainGraphData>()
                    .firstOrNull()
                    ?.let { RainGraphItem(it) }
            }

            // WIND has no daily chart here, so this leaves the column empty.
            GraphType.WIND -> {}
        }
    }
}

/**
 * Draws the min/max temperature legend followed by the candle-and-line temperature chart, or the
 * empty-state overlay when the data reports itself empty.
 */
@Composable
@Suppress("MagicNumber")
fun TemperatureGraphItem(data: DailyGraphData.TemperatureGraphData, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The legend is drawn before the emptiness check, so it appears even when there is no
        // chart data.
        MinMaxItemWithLegend(
            minTemperature = data.minTemperature,
            maxTemperature = data.maxTemperature,
            modifier = Modifier.padding(end = small),
        )
        // This uses the data's own isEmpty flag rather than checking the individual point lists.
        if (data.isEmpty) {
            TemperatureEmptyGraphItem(data = data)
        } else {
            // LocalContext has to be read during composition, so it is captured here for the
            // accessibility-mode check below.
            val context = LocalContext.current
            Box(
                // Graph descriptions are only attached when accessibility touch mode is active
                modifier = if (isInAccessibilityTouchMode(context)) {
                    Modifier
                        .padding(end = small)
                        .accessibleGraph(
                            localView = LocalView.current,
                            description = data.generateDescription(),
                            fullDescription = data.generateGraphDescription(),
                        )
                } else {
                    Modifier.padding(end = small)
                },
                contentAlignment = Alignment.TopStart,
            ) {
                // copy replaces only the four point lists; all other fields, including shift
                // itself, are passed on as they are.
                TemperatureDailyGraphView(
                    data.copy(
                        minRangePoints = data.minRangePoints.map {
                            // Only x is re-keyed through shiftDaysBy; high, low, open and close
                            // are copied as they are, so the candle's vertical extent is
                            // unchanged.
                            CandleEntry(
                                shiftDaysBy(it.x, data.shift.shift, data.shift.daysInMonth),
                                it.high,
                                it.low,
                                it.open,
                                it.close,
                            )
                        },
                        maxRangePoints = data.maxRangePoints.map {
                            CandleEntry(
                                shiftDaysBy(it.x, data.shift.shift, data.shift.daysInMonth),
                                it.high,
                                it.low,
                                it.open,
                                it.close,
                            )
                        },

                        minPoints = data.minPoints.map {
                            // Line points are rebuilt in the same way, with the shifted x and the
                            // original y, so the lines stay aligned with the shifted candles.
                            Entry(
                                shiftDaysBy(it.x, data.shift.shift, data.shift.daysInMonth),
                                it.y.toFloat(),
                            )
                        },
                        maxPoints = data.maxPoints.map {
                            Entry(
                                shiftDaysBy(it.x, data.shift.shift, data.shift.daysInMonth),
                                it.y.toFloat(),
                            )
                        },
                    ),
                )
            }
        }
    }
}

/**
 * Rain counterpart of TemperatureGraphItem: a precipitation legend for the current day, then the
 * rain chart or the empty-state overlay.
 */
@Composable
@Suppress("MagicNumber")
fun RainGraphItem(data: DailyGraphData.RainGraphData, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        RainPointItemWithLegend(
            precipitation = data.currentDayPrecipitation,
            modifier = Modifier.padding(end = small),
        )
        // Emptiness is decided by points alone. If points is empty but rangePoints is not, the
        // range candles are not charted and the empty overlay is shown instead.
        if (data.points.isEmpty()) {
            RainEmptyGraphItem(data = data)
        } else {
            val context = LocalContext.current
            Box(
                // Graph descriptions are only attached when accessibility touch mode is active
                modifier = if (isInAccessibilityTouchMode(context)) {
                    Modifier
                        .padding(end = small)
                        .accessibleGraph(
                            localView = LocalView.current,
                            description = data.generateDescription(),
                            fullDescription = data.generateGraphDescription(),
                        )
                } else {
                    Modifier.padding(end = small)
                },
                contentAlignment = Alignment.TopStart,
            ) {
                // Both the line points and the range candles go through the same shift, so they
                // share one x axis.
                RainDailyGraphView(
                    data.copy(
                        points = data.points.map {
                            // Each rain point keeps its y value and only has its x value passed
                            // through shiftDaysBy with data.shift.
                            Entry(
                                shiftDaysBy(it.x, data.shift.shift, data.shift.daysInMonth),
                                it.y.toFloat(),
                            )
                        },
                        rangePoints = data.rangePoints.map {
                            CandleEntry(
                                shiftDaysBy(it.x, data.shift.shift, data.shift.daysInMonth),
                                it.high,
                                it.low,
                                it.open,
                                it.close,
                            )
                        },
                    ),
                )
            }
        }
    }
}

/**
 * Empty-state view: draws the temperature chart from the data as given, without the x shift, and
 * centres a "no data" message over it.
 */
@Composable
fun TemperatureEmptyGraphItem(
    data: DailyGraphData.TemperatureGraphData,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            TemperatureDailyGraphView(
                data = data,
                modifier = Modifier.padding(end = small),
            )

            // Because this text is declared after the graph inside a centre-aligned Box, it is
            // drawn on top of the chart in the middle of the box.
            Text(
                text = stringResource(id = R.string.generic_no_data_available),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                ),
            )
        }
    }
}

/**
 * Rain version of the empty state: draws the unshifted rain chart and overlays the same centred
 * "no data available" text in the onSurfaceVariant colour.
 */
@Composable
fun RainEmptyGraphItem(
    data: DailyGraphData.RainGraphData,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            RainDailyGraphView(
                data = data,
                modifier = Modifier.padding(end = small),
            )

            Text(
                text = stringResource(id = R.string.generic_no_data_available),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                ),
            )
        }
    }
}
