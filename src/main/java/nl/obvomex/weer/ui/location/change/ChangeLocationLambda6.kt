/*
 * Wraps the sample screen from lambda5 in a full-size Surface painted with the theme background
 * colour.
 */
package nl.obvomex.weer.ui.location.change

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val lambda6: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        // Invoked inside the Surface, the screen draws over that background and inherits the
        // Surface's content colour.
        lambda5()
    }
}
