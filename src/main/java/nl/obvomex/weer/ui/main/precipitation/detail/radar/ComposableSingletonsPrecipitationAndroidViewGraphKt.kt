/*
 * Wraps the three graph preview lambdas as keyed, untracked composable lambda instances that are
 * called with a Composer and an Int. Each is built once, on first access to the object, and then
 * shared.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The cast to a Function2 with generic types is unchecked, so the warning is suppressed here.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsPrecipitationAndroidViewGraphKt {

    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1238772546, false, ComposableSingletonsPrecipitationAndroidViewGraphKt1) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1466477544, false, ComposableSingletonsPrecipitationAndroidViewGraphKt2) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(182632591, false, ComposableSingletonsPrecipitationAndroidViewGraphKt3) as Function2<Composer, Int, Unit>
}
