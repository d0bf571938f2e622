/*
 * Supplies the padding-taking content that WeatherLocationScreenLambda2 passes to ScaffoldWithMenu
 * through lambda1; it either skips or runs a body holding only optional trace events.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object WeatherLocationScreenLambda1 : Function3<PaddingValues, Composer, Int, Unit> {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        it: PaddingValues,
        composer: Composer,
        `$changed`: Int
    ) {
        // The body is skipped only when $changed masked with 0x11 equals 16 and the composer is
        // skipping; for example, 16 gives 16 and may skip, while 17 gives 17 and always runs the
        // else branch.
        if ((`$changed` and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace key matches the key lambda1 is registered with in
                // WeatherLocationScreenSingletons.
                traceEventStart(
                    1592280585,
                    `$changed`,
                    -1,
                    "nl.obvomex.weer.ui.location.weather.ComposableSingletons\$WeatherLocationScreenKt.lambda-1.<anonymous> (WeatherLocationScreen.kt:327)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
