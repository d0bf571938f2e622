/*
 * Renders ScaffoldWithMenu for the non-preview case, with the empty navigator, a delete action
 * that does nothing and lambda1 as content; this object is wrapped as lambda2 in
 * WeatherLocationScreenSingletons.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

internal object WeatherLocationScreenLambda2 : @Composable () -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke() {
        ScaffoldWithMenu(
            navigator = EmptyDestinationsNavigator,
            isForPreview = false,
            onDeleteAction = { },
            content = WeatherLocationScreenSingletons.lambda1
        )
    }

}
