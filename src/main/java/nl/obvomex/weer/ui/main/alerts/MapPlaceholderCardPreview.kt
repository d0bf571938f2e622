/*
 * Previews the map placeholder card on a Surface at full width, with its flag set to true.
 */
package nl.obvomex.weer.ui.main.alerts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@DefaultPreviews
@Composable
fun MapPlaceholderCardPreview() {
    Surface() {
        MapPlaceholderCard(true, Modifier.fillMaxWidth())
    }
}
