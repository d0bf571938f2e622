package nl.obvomex.weer.ui.main.precipitation.detail.seismic

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

/**
 * A class offering a unique lambda function object instance that allows it to be tracked using the Singleton pattern
 */
internal object ComposableSingletonsSeismicActivityMapViewKt {
    /**
     * Opens on page index 2, the last of three pages, so the final page shows first.
     */
    val lambda_1: @Composable () -> Unit = {
        SeismicActivityMapView(
            state = MockSeismicData.generateSeismicPreviewState(),
            pagerState = rememberPagerState(2) { 3 }
        )
    }
}
