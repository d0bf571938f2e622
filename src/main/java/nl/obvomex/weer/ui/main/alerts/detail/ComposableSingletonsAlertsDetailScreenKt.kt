/*
 * Holds one composable lambda that draws AlertsDetailScreen in its no-alerts state, passing
 * EmptyDestinationsNavigator instead of a real navigator so the screen can be drawn without a
 * navigation host.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsAlertsDetailScreenKt {
    internal val lambda_1: @Composable () -> Unit =
        {
            AlertsDetailScreen(
                AlertDetailStateGenerator.noAlertsDetailState,
                EmptyDestinationsNavigator,
            )
        }
}
