package nl.obvomex.weer.ui.main.precipitation.detail.seismic

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * A class offering a unique lambda function object instance that allows it to be tracked using the Singleton pattern
 */
internal object ComposableSingletonsSeismicDetailViewKt {
    /**
     * Mock preview state; the Column gives the view a vertical layout parent.
     */
    val lambda_1: @Composable () -> Unit = {
        Column {
            SeismicDetailView(
                seismicActivity = MockSeismicData.generateSeismicPreviewState()
            )
        }
    }

    /**
     * Only isLoading is set; every other field keeps its SeismicActivityState default.
     */
    val lambda_2: @Composable () -> Unit = {
        Column {
            SeismicDetailView(
                seismicActivity = SeismicActivityState(
                    isLoading = true
                )
            )
        }
    }
}
