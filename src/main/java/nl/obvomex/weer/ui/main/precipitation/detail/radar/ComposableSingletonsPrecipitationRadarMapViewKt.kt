/*
 * Wraps the radar map preview lambda once, as a keyed, untracked composable lambda that is called
 * with a Composer and an Int.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsPrecipitationRadarMapViewKt {

    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(481222541, false, ComposableSingletonsPrecipitationRadarMapViewKt1) as Function2<Composer, Int, Unit>
}
