/*
 * Supplies the padding-taking content that WeatherLocationScreenLambda4 hands to its preview
 * scaffold through lambda3; it either skips or runs a body holding only optional trace events.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object WeatherLocationScreenLambda3 : Function3<PaddingValues, Composer, Int, Unit> {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        it: PaddingValues,
        composer: Composer,
        `$changed`: Int
    ) {
        // The body is skipped only when $changed masked with 0x11 equals 16 and the composer is
        // skipping; for example, 16 gives 16 and may skip, while 1 gives 1 and runs the else
        // branch.
        if ((`$changed` and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace key matches the key lambda3 is registered with in
                // WeatherLocationScreenSingletons.
                traceEventStart(
                    1839813259,
                    `$changed`,
                    -1,
                    "nl.obvomex.weer.ui.location.weather.ComposableSingletons\$WeatherLocationScreenKt.lambda-3.<anonymous> (WeatherLocationScreen.kt:337)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
