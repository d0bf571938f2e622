/*
 * Provides one full-screen sample of NoAlertsForRegions: an inner start-aligned column holds the
 * element, and an outer Surface fills the available space with the theme background.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsRegionElementsKt {
    /**
     * Inner content, reached only through lambda_2's Surface.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) { NoAlertsForRegions(EmptyDestinationsNavigator) }
        }

    /**
     * Fills the maximum size its parent allows, so the background covers the whole area even where
     * the column leaves empty space.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background,
                content = lambda_1,
            )
        }
}
