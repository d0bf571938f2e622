package nl.obvomex.weer.ui.location.weather

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

/**
 * Same scaffold as lambda2, but with skipNavigation true and lambda3 as content.
 */
internal object WeatherLocationScreenLambda4 : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer,
        `$changed`: Int
    ) {
        // Runs unless the low two bits are exactly 2 and the composer is skipping.
        if ((`$changed` and 0b0011 xor 0b0010) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1099143815,
                    `$changed`,
                    -1,
                    "nl.obvomex.weer.ui.location.weather.ComposableSingletons\$WeatherLocationScreenKt.lambda-4.<anonymous> (WeatherLocationScreen.kt:333)"
                )
            }
            // This is the only difference from lambda2 besides the content lambda.
            ScaffoldWithMenu(
                navigator = EmptyDestinationsNavigator,
                skipNavigation = true,
                onHamburgerMenuClicked = { },
                content = WeatherLocationScreenSingletons.lambda3
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
