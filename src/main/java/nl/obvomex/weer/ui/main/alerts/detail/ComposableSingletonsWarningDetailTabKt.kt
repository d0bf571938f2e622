/*
 * Holds two composable samples of WarningDetailTab, one per detail state, each in a top- and
 * start-aligned column with no surrounding Surface or background.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsWarningDetailTabKt {
    /**
     * No-alerts state, the empty case of the tab.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                WarningDetailTab(AlertDetailStateGenerator.noAlertsDetailState)
            }
        }

    /**
     * Alerts state, the populated case, taken from the same generator.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                WarningDetailTab(AlertDetailStateGenerator.alertsDetailState)
            }
        }
}
