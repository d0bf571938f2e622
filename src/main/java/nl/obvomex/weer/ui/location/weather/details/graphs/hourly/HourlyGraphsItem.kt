/*
 * Draws one of three hourly weather charts (temperature, wind or rain), chosen by a graph type,
 * under a header that shows either a summary or the values of the point the user is touching.
 * HourlyGraphsItem takes the first data object of the matching subtype and passes it to a per-type
 * composable. Each of those switches to an empty variant with a "no data available" overlay when
 * it has no points. The populated variants keep two remembered values, whether a highlight is
 * active and the highlighted pair. The chart view sets them through onHighlightGraph and clears
 * them through onHideHighlight, which flips the header between summary and point detail. Before
 * drawing, each entry's x is shifted by data.shift, and icon or arrow drawables are resolved from
 * the entry's payload with the current context.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.hourly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import kotlinx.collections.immutable.ImmutableList
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.details.graphs.MinMaxEmptyItem
import nl.obvomex.weer.ui.location.weather.details.graphs.MinMaxItem
import nl.obvomex.weer.ui.location.weather.details.graphs.RainPointItem
import nl.obvomex.weer.ui.location.weather.details.graphs.TemperaturePointItem
import nl.obvomex.weer.ui.location.weather.details.graphs.WindPointItem
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.generateDescription
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.generateGraphDescription
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.shiftHoursBy
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.shiftValuesUpByNegativeValue
import nl.obvomex.weer.ui.location.weather.details.graphs.model.GraphType
import nl.obvomex.weer.ui.location.weather.details.graphs.model.HourlyGraphData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.WindAdditionalData
import nl.obvomex.weer.ui.location.weather.details.graphs.model.arrowDrawable
import nl.obvomex.weer.ui.location.weather.details.graphs.model.description
import nl.obvomex.weer.ui.location.weather.details.graphs.view.RainGraphView
import nl.obvomex.weer.ui.location.weather.details.graphs.view.TemperatureGraphView
import nl.obvomex.weer.ui.location.weather.details.graphs.view.WindGraphView
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.util.accessibleGraph
import nl.obvomex.weer.util.isInAccessibilityTouchMode
import nl.obvomex.weer.util.toIcon

/**
 * Entry point for the hourly charts. If data holds no object of the subtype that matches
 * selectedGraphType, the column stays empty and no chart or placeholder is shown.
 */
@Composable
fun HourlyGraphsItem(
    selectedGraphType: GraphType,
    data: ImmutableList<HourlyGraphData>,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        when (selectedGraphType) {
            GraphType.TEMPERATURE -> {
                val temperatureData =
                    data.filterIsInstance<HourlyGraphData.TemperatureGraphData>()
                // Only the first matching object is drawn, so any later objects of the same
                // subtype are ignored.
                if (temperatureData.isNotEmpty()) TemperatureGraphItem(temperatureData.first())
            }

            GraphType.WIND -> {
                val windData = data.filterIsInstance<HourlyGraphData.WindGraphData>()
                if (windData.isNotEmpty()) WindGraphItem(windData.first())
            }

            GraphType.RAIN -> {
                val rainData = data.filterIsInstance<HourlyGraphData.RainGraphData>()
                if (rainData.isNotEmpty()) RainGraphItem(rainData.first())
            }
        }
    }
}

@Composable
fun TemperatureGraphItem(
    data: HourlyGraphData.TemperatureGraphData,
    modifier: Modifier = Modifier
) {
    // The early return happens before the remember calls, so while the data is empty no highlight
    // state exists. When points arrive later, the state starts fresh as not shown with a zero
    // pair.
    if (data.points.isEmpty()) return TemperatureEmptyGraphItem(data)
    val context = LocalContext.current
    var isIndicatorShown by remember { mutableStateOf(false) }
    // Placeholder pair, used only after the first highlight sets it. The header never reads it
    // while isIndicatorShown is false.
    var pointData by remember { mutableStateOf(Pair(0, 0)) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The header shows the touched point while the chart reports a highlight, and falls back
        // to the min/max summary once onHideHighlight clears the flag.
        if (isIndicatorShown) {
            TemperaturePointItem(
                pointData = pointData,
                modifier = Modifier,
            )
        } else {
            MinMaxItem(
                minPoint = data.minPoint,
                maxPoint = data.maxPoint,
                modifier = Modifier,
            )
        }

        // In accessibility touch mode the chart box also gets accessibleGraph with the current
        // view and two generated descriptions. Both branches apply the same end padding so the
        // layout does not move when the mode changes.
        val graphAccessibilityModifier = if (isInAccessibilityTouchMode(context)) {
            Modifier
                .padding(end = small)
                .accessibleGraph(
                    LocalView.current,
                    data.generateDescription(),
                    data.generateGraphDescription()
                )
        } else {
            Modifier.padding(end = small)
        }

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = graphAccessibilityModifier,
        ) {
            // The chart receives a copy of data whose points are rebuilt. This mapping is not
            // remembered, so it runs again on every recomposition of this function, including the
            // ones caused by highlight changes.
            TemperatureGraphView(
                data = data.copy(
                    points = ArrayList<Entry>(data.points.map {
                        // x is shifted by data.shift and y is passed through
                        // shiftValuesUpByNegativeValue with data.minAxis. An Int payload is
                        // treated as an icon code, turned into a drawable through toIcon, and any
                        // other payload gives a null icon.
                        Entry(
                            (it.x.shiftHoursBy(data.shift)),
                            (it.y.shiftValuesUpByNegativeValue(data.minAxis)),
                            (it.data as? Int)
                                ?.let { icon -> ContextCompat.getDrawable(context, icon.toIcon()) }
                        )
                    }),
                ),
                onHighlightGraph = { xPos, data ->
                    isIndicatorShown = true
                    pointData = Pair(xPos, data)
                },
                onHideHighlight = { isIndicatorShown = false })
        }
    }
}

@Composable
fun WindGraphItem(
    data: HourlyGraphData.WindGraphData,
    modifier: Modifier = Modifier
) {
    // The empty variant is used only when both series are empty. If only one series has points,
    // the populated chart is drawn with the other series empty.
    if (data.pointsSpeed.isEmpty() && data.pointsGusts.isEmpty()) return WindEmptyGraphItem(data)
    val context = LocalContext.current
    var isIndicatorShown by remember { mutableStateOf(false) }
    // The header reads the first value of this pair as the wind speed and the second as the gust
    // speed.
    var pointData by remember { mutableStateOf(Pair(0, 0)) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // While highlighted, both values come from the pair that the chart passed to
        // onHighlightGraph, formatted with the km/h string.
        if (isIndicatorShown) {
            WindPointItem(
                windSpeed = stringResource(id = R.string.weather_location_wind_kmh, pointData.first),
                windGusts = stringResource(id = R.string.weather_location_wind_kmh, pointData.second),
            )
        } else {
            // Without a highlight the header shows the current speed and gust points. toInt
            // truncates them, so a y of 12.8 is shown as 12.
            WindPointItem(
                windSpeed = stringResource(id = R.string.weather_location_wind_kmh, data.currentSpeedPoint.y.toInt()),
                windGusts = stringResource(id = R.string.weather_location_wind_kmh, data.currentGustsPoint.y.toInt()),
            )
        }

        val graphAccessibilityModifier = if (isInAccessibilityTouchMode(context)) {
            Modifier
                .padding(end = small)
                .accessibleGraph(
                    LocalView.current,
                    data.generateDescription(),
                    data.generateGraphDescription()
                )
        } else {
            Modifier.padding(end = small)
        }

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = graphAccessibilityModifier,
        ) {
            WindGraphView(
                data = data.copy(
                    pointsSpeed = ArrayList<Entry>(data.pointsSpeed.map {
                        // Speed entries carry two optional extras taken from the
                        // WindAdditionalData payload's windSource: an arrow drawable built with
                        // the context and a description. Both are null when the payload is missing
                        // or of another type.
                        Entry(
                            (it.x.shiftHoursBy(data.shift)),
                            it.y,
                            (it.data as? WindAdditionalData)?.windSource
                                ?.let { source ->
                                    source.arrowDrawable(
                                        context = context
                                    )
                                },
                            (it.data as? WindAdditionalData)?.windSource?.description()
                        )
                    }),
                    pointsGusts = ArrayList<Entry>(data.pointsGusts.map {
                        // Gust entries keep only the shifted x and the unchanged y, so they carry
                        // no icon or description.
                        Entry(
                            (it.x.shiftHoursBy(data.shift)),
                            it.y,
                        )
                    }),
                ),
                onHighlightGraph = { xPos, data ->
                    isIndicatorShown = true
                    pointData = Pair(xPos, data)
                },
                onHideHighlight = { isIndicatorShown = false })
        }
    }
}

@Composable
fun RainGraphItem(
    data: HourlyGraphData.RainGraphData,
    modifier: Modifier = Modifier
) {
    if (data.points.isEmpty()) return RainEmptyGraphItem(data)
    val context = LocalContext.current
    var isIndicatorShown by remember { mutableStateOf(false) }
    // The second value is a Float because rain amounts are drawn as fractional values, unlike the
    // Int pairs of the other charts.
    var pointData by remember { mutableStateOf(Pair(0, 0f)) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        if (isIndicatorShown) {
            RainPointItem(
                pointData = pointData,
                modifier = Modifier,
            )
        } else {
            // Without a highlight the header shows the current point, with its x truncated to Int,
            // together with the current precipitation level. The highlighted branch passes no
            // level.
            RainPointItem(
                pointData = Pair(data.currentPoint.x.toInt(), data.currentPoint.y),
                modifier = Modifier,
                level = data.currentPrecipitationLevel
            )
        }

        val graphAccessibilityModifier = if (isInAccessibilityTouchMode(context)) {
            Modifier
                .padding(end = small)
                .accessibleGraph(
                    LocalView.current,
                    data.generateDescription(),
                    data.generateGraphDescription()
                )
        } else {
            Modifier.padding(end = small)
        }

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = graphAccessibilityModifier,
        ) {
            RainGraphView(
                data = data.copy(
                    points = ArrayList<BarEntry>(data.points.map {
                        // Rain uses BarEntry, so it is drawn as bars. x is shifted by data.shift,
                        // y is left as is, and an Int payload becomes an icon drawable as in the
                        // temperature chart.
                        BarEntry(
                            (it.x.shiftHoursBy(data.shift)),
                            it.y,
                            (it.data as? Int)?.let { icon ->
                                ContextCompat.getDrawable(context, icon.toIcon())
                            }
                        )
                    }),
                ),
                onHighlightGraph = { xPos, data ->
                    isIndicatorShown = true
                    pointData = Pair(xPos, data)
                },
                onHideHighlight = { isIndicatorShown = false })
        }
    }
}

/**
 * Placeholder for a temperature chart without points. The data is passed through without shifting
 * or icon mapping, and the callbacks do nothing, so touching the chart never changes the header.
 */
@Composable
fun TemperatureEmptyGraphItem(
    data: HourlyGraphData.TemperatureGraphData,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        MinMaxEmptyItem()

        // The Box centres its children, and the text is declared after the chart, so the "no data
        // available" message is drawn over the empty chart. The accessibility modifier is not
        // applied here.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier,
        ) {
            TemperatureGraphView(
                data = data,
                onHighlightGraph = { _, _ -> },
                onHideHighlight = { },
                modifier = Modifier.padding(end = small)
            )

            Text(
                text = stringResource(id = R.string.generic_no_data_available),
                style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
            )
        }
    }
}

@Composable
fun WindEmptyGraphItem(
    data: HourlyGraphData.WindGraphData,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Both speed and gusts show the same no-wind string, because there are no points to read
        // values from.
        WindPointItem(
            windSpeed = stringResource(id = R.string.weather_details_no_wind_kmh),
            windGusts = stringResource(id = R.string.weather_details_no_wind_kmh),
            modifier = Modifier,
        )

        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier,
        ) {
            WindGraphView(
                data = data,
                onHighlightGraph = { _, _ -> },
                onHideHighlight = { },
                modifier = Modifier.padding(end = small)
            )

            Text(
                text = stringResource(id = R.string.generic_no_data_available),
                style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
            )
        }
    }
}

@Composable
fun RainEmptyGraphItem(
    data: HourlyGraphData.RainGraphData,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The header shows a zero pair with the real current precipitation level, so the level is
        // still visible when there are no points.
        RainPointItem(
            pointData = Pair(0, 0f),
            modifier = Modifier,
            level = data.currentPrecipitationLevel
        )
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier,
        ) {
            // The end padding goes through externalKeyboardModifier here, while the other empty
            // variants pass it as modifier.
            RainGraphView(
                data = data,
                onHighlightGraph = { _, _ -> },
                onHideHighlight = { },
                externalKeyboardModifier = Modifier.padding(end = small)
            )

            Text(
                text = stringResource(id = R.string.generic_no_data_available),
                style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
            )
        }
    }
}
