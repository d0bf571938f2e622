package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import nl.obvomex.weer.ui.main.emptyPrecipitationMapData
import nl.obvomex.weer.ui.main.precipitation.detail.MapPoints
import nl.obvomex.weer.ui.main.precipitation.detail.MockRadarData
import nl.obvomex.weer.ui.search.previewLocation

/**
 * The Column is pinned top-start. It holds a loading radar view combining mock map points, mock
 * rain and emptyPrecipitationMapData at location index 1 of 3.
 */
internal val ComposableSingletonsPrecipitationRadarViewKt1: @Composable (() -> Unit) = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PrecipitationDetailRadarView(
            location = previewLocation(),
            minValue = 1,
            maxValue = 3,
            isLoading = true,
            mapPoints = MapPoints(MockRadarData.mapPoints),
            precipitationMapData = emptyPrecipitationMapData, precipitationGraphData =  MockRadarData.rainGraphData,
            loadSelected = {}
        )
    }
}
