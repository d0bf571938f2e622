/*
 * Shows a seismic activity map above a detail pane in a column, and binds both to one pager state
 * so they stay on the same point. The page count comes from the state's availableSize(), so
 * neither pane has pages while loading or after an error.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.seismic

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.ui.theme.AppTheme

@Composable
fun ColumnScope.SeismicDetailView(
    seismicActivity: SeismicActivityState,
    modifier: Modifier = Modifier
) {
    // Read through a lambda, so the page count follows later state changes.
    val pagerState = rememberPagerState(pageCount = {
        seismicActivity.availableSize()
    })

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    // For example, an 800dp screen gives about 267dp, so the map just fills; 600dp gives 200dp, so
    // the map takes weight 1.5 against the detail pane's 1.
    val mapHeight = screenHeight / 3
    // On tall screens the map takes the full size, otherwise it shares the column by weight
    val mapModifier = if (mapHeight > 220.dp) {
        modifier.fillMaxSize()
    } else {
        modifier
            .fillMaxSize()
            .weight(1.5f)
    }

    SeismicActivityMapView(
        state = seismicActivity,
        pagerState = pagerState,
        modifier = mapModifier
    )

    // Built from a fresh Modifier, so the caller's modifier only reaches the map.
    SeismicActivityDetailView(
        data = seismicActivity,
        pagerState = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
    )
}

@Preview(showBackground = false, locale = "nl")
@Composable
fun Preview_DataSeismicDetailView() {
    AppTheme {
        Column {
            SeismicDetailView(
                seismicActivity = MockSeismicData.generateSeismicPreviewState()
            )
        }
    }
}

@Preview(showBackground = false, locale = "nl")
@Composable
fun Preview_LoadingSeismicDetailView() {
    AppTheme {
        Column {
            SeismicDetailView(
                seismicActivity = SeismicActivityState(isLoading = true)
            )
        }
    }
}
