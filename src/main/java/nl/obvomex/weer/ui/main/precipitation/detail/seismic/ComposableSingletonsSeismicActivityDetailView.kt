/*
 * Holds fixed composable lambdas: the previous-earthquakes label, a SeismicActivityDetailView fed
 * with mock seismic data on a three-page pager, and one fed with a default SeismicActivityState on
 * an empty pager.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.seismic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.obvomex.weer.R

/**
 * A class offering a unique lambda function object instance that allows it to be tracked using the Singleton pattern
 */
internal object ComposableSingletonsSeismicActivityDetailViewKt {
    /**
     * Runs with a RowScope receiver, so it can only be invoked inside a Row-like slot.
     */
    val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.seismic_details_view_previous_earthquakes),
            style = MaterialTheme.typography.labelLarge.copy(fontSize = MaterialTheme.typography.labelLarge.fontSize)
        )
    }

    /**
     * The pager starts at page 0 with a page count of 3.
     */
    val lambda_2: @Composable () -> Unit = {
        SeismicActivityDetailView(
            data = MockSeismicData.generateSeismicPreviewState(),
            pagerState = rememberPagerState(0) { 3 })
    }

    /**
     * A default state paired with a zero-page pager shows the view with nothing to page through.
     */
    val lambda_3: @Composable () -> Unit = {
        SeismicActivityDetailView(
            data = SeismicActivityState(),
            pagerState = rememberPagerState(0) { 0 })
    }
}
