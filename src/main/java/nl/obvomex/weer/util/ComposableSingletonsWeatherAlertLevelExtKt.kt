/*
 * Exposes two composable lambdas, each read through a getter from its own holder object on every
 * access.
 */
package nl.obvomex.weer.util

import androidx.compose.runtime.Composable

object ComposableSingletonsWeatherAlertLevelExtKt {
    internal val lambda_1: @Composable () -> Unit
        get() = ComposableSingletonsWeatherAlertLevelExtKt_1.`lambda-1`

    /**
     * Both lambdas render the same column of alert rows.
     */
    internal val lambda_2: @Composable () -> Unit
        get() = ComposableSingletonsWeatherAlertLevelExtKt_2.`lambda-2`
}
