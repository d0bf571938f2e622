/*
 * Shows a precipitation radar map above a line graph and keeps both on one shared frame index. The
 * index steps forward every 400 ms while automatic playback is on, and follows the graph's manual
 * choice when it is off. The graph gets setters to switch modes and pick a frame, and
 * `loadSelected` is passed to it unchanged.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.ui.main.PrecipitationMapData
import nl.obvomex.weer.ui.main.precipitation.detail.MapPoints
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationLineGraphData
import nl.obvomex.weer.ui.theme.AppTheme

@Composable
fun ColumnScope.PrecipitationDetailRadarView(
    location: WeatherLocation?,
    minValue: Int,
    maxValue: Int,
    isLoading: Boolean,
    mapPoints: MapPoints,
    precipitationMapData: PrecipitationMapData,
    precipitationGraphData: PrecipitationLineGraphData,
    loadSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The frame index that both the map and the graph display.
    var globalSelectedTime by remember {
        mutableIntStateOf(0)
    }
    val (isAutomatic, setAutomatic) = remember {
        mutableStateOf(true)
    }
    val (manualSelectedTime, setManualSelectedTime) = remember {
        mutableIntStateOf(0)
    }

    // `globalSelectedTime` is itself a key, so each increment cancels and relaunches this effect,
    // which restarts the 400 ms delay for every step.
    LaunchedEffect(isAutomatic, globalSelectedTime, isLoading, precipitationMapData, precipitationGraphData) {
        if (isAutomatic && precipitationMapData.frames.isNotEmpty() && !isLoading) {
            // Keeps cycling through the radar frames until the effect is cancelled
            val frameCount = precipitationMapData.frames.size
            // The `mod` keeps the index below `frameCount`, so this condition stays true. With 5
            // frames, index 4 becomes 5 and then wraps to 0.
            while (globalSelectedTime < frameCount) {
                delay(400)
                globalSelectedTime++
                globalSelectedTime = globalSelectedTime.mod(frameCount)
            }
        }

        // While loading, playback is skipped and the index is pinned to the first frame.
        if (isLoading) {
            globalSelectedTime = 0
        }
    }

    // In manual mode the graph's chosen index is copied to the shared index, but only once frames
    // exist.
    LaunchedEffect(isAutomatic, manualSelectedTime, precipitationMapData, precipitationGraphData) {
        if (!isAutomatic && precipitationMapData.frames.isNotEmpty()) {
            globalSelectedTime = manualSelectedTime
        }
    }

    PrecipitationRadarMapView(mapPoints, precipitationMapData, globalSelectedTime, modifier.fillMaxSize())

    PrecipitationLineGraphView(
        location,
        minValue,
        maxValue,
        isLoading,
        precipitationGraphData,
        globalSelectedTime,
        isAutomatic,
        setAutomatic,
        setManualSelectedTime,
        loadSelected,
        Modifier
            .height(265.dp)
            .weight(1f)
    )
}

@Preview(showSystemUi = true)
@Composable
fun Preview_PrecipitationRadarView() {
    // The preview renders only the theme, with no radar content.
    AppTheme {
    }
}
