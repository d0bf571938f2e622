/*
 * Supplies the preview variant of the scaffold call, and WeatherLocationScreenSingletons wraps
 * this object as lambda4.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

/**
 * Same scaffold as lambda2, but with isForPreview true and lambda3 as content.
 */
internal object WeatherLocationScreenLambda4 : @Composable () -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke() {
        ScaffoldWithMenu(
            navigator = EmptyDestinationsNavigator,
            isForPreview = true,
            onDeleteAction = { },
            content = WeatherLocationScreenSingletons.lambda3
        )
    }

}
