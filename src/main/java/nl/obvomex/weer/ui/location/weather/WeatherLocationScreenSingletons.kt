/*
 * Wraps each of the four lambda objects once with composableLambdaInstance and a fixed integer
 * key, so every access returns the same instance; lambda2 and lambda4 read lambda1 and lambda3
 * back from here when invoked.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the WeatherLocationScreen scaffolds
internal object WeatherLocationScreenSingletons {
    /**
     * The key equals the trace key used inside WeatherLocationScreenLambda1, and false is passed
     * as the tracked argument.
     */
    internal val lambda1: @Composable (PaddingValues) -> Unit =
        composableLambdaInstance(1592280585, false, WeatherLocationScreenLambda1) as @Composable (PaddingValues) -> Unit

    internal val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(30418011, false, WeatherLocationScreenLambda2) as Function2<Composer, Int, Unit>
    /**
     * Same pattern as lambda1, with a key that matches the trace key in
     * WeatherLocationScreenLambda3.
     */
    internal val lambda3: @Composable (PaddingValues) -> Unit =
        composableLambdaInstance(1839813259, false, WeatherLocationScreenLambda3) as @Composable (PaddingValues) -> Unit

    internal val lambda4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1099143815, false, WeatherLocationScreenLambda4) as Function2<Composer, Int, Unit>
}
