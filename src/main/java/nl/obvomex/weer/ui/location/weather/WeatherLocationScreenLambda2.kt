package nl.obvomex.weer.ui.location.weather

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

internal object WeatherLocationScreenLambda2 : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer,
        `$changed`: Int
    ) {
        // Parses as (changed and 3) xor 2. For example, 2 gives 0 and may skip, while 3 gives 1
        // and runs.
        if ((`$changed` and 0b0011 xor 0b0010) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    30418011,
                    `$changed`,
                    -1,
                    "nl.obvomex.weer.ui.location.weather.ComposableSingletons\$WeatherLocationScreenKt.lambda-2.<anonymous> (WeatherLocationScreen.kt:323)"
                )
            }
            // Menu clicks do nothing here. Unlike lambda4, navigation is not skipped.
            ScaffoldWithMenu(
                navigator = EmptyDestinationsNavigator,
                skipNavigation = false,
                onHamburgerMenuClicked = { },
                content = WeatherLocationScreenSingletons.lambda1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
