/*
 * Provides two full-screen samples of RegionDetailTab, one with the alerts state and one with the
 * no-alerts state. Each sample is a pair: an inner start-aligned column holding the tab, and an
 * outer Surface that fills the screen and paints the theme background behind it.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsRegionDetailTabKt {
    /**
     * Inner column for the alerts state, used only as lambda_2's content.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                RegionDetailTab(
                    AlertDetailStateGenerator.alertsDetailState,
                    EmptyDestinationsNavigator,
                )
            }
        }

    /**
     * Reads the background color from the enclosing MaterialTheme when composed, so the result
     * follows whichever theme wraps this lambda.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background,
                content = lambda_1,
            )
        }

    /**
     * Same layout as lambda_1 but with the no-alerts state; lambda_4 wraps it.
     */
    internal val lambda_3: @Composable () -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                RegionDetailTab(
                    AlertDetailStateGenerator.noAlertsDetailState,
                    EmptyDestinationsNavigator,
                )
            }
        }

    internal val lambda_4: @Composable () -> Unit =
        {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background,
                content = lambda_3,
            )
        }
}
