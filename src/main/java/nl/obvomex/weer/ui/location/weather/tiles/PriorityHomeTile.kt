/*
 * Chooses one map tile for the home screen from the alert snapshot state. It shows an alerts map
 * when the snapshot has alerts and a precipitation radar when it has none. While loading, or after
 * a load error, it shows a placeholder card.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import nl.obvomex.weer.ui.main.AlertSnapshotParameterPreview
import nl.obvomex.weer.ui.main.PrecipitationMapData
import nl.obvomex.weer.ui.main.alerts.AlertSnapshotState
import nl.obvomex.weer.ui.main.alerts.AlertsMap
import nl.obvomex.weer.ui.main.alerts.MapPlaceholderCard
import nl.obvomex.weer.ui.main.emptyPrecipitationMapData
import nl.obvomex.weer.ui.main.precipitation.PrecipitationRadar
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.util.ScreenSizePreviews

@Composable
fun PriorityHomeTile(
    alertSnapshotState: AlertSnapshotState,
    precipitationMapData: PrecipitationMapData,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier
) {
    when (alertSnapshotState) {
        is AlertSnapshotState.Data -> {
            // precipitationMapData is read only in this branch, so it is ignored whenever alerts
            // exist.
            if (alertSnapshotState.haveAlerts) {
                AlertsMap(alertSnapshotState, navigator, modifier)
            } else {
                PrecipitationRadar(precipitationMapData, navigator, modifier)
            }
        }

        AlertSnapshotState.Loading -> {
            // The placeholder gets false here and true for LoadError, and this flag is the only
            // thing that tells those two non-data states apart.
            MapPlaceholderCard(false, modifier)
        }

        is AlertSnapshotState.LoadError -> MapPlaceholderCard(true, modifier)
    }
}

/**
 * Renders the tile for each state that AlertSnapshotParameterPreview supplies, with empty radar
 * data and the library's empty navigator, so taps in the preview lead nowhere.
 */
@ScreenSizePreviews
@Composable
fun Preview_Priority(
    @PreviewParameter(AlertSnapshotParameterPreview::class) alertSnapshotState: AlertSnapshotState
) {
    AppTheme {
        PriorityHomeTile(alertSnapshotState, emptyPrecipitationMapData, EmptyDestinationsNavigator)
    }
}
