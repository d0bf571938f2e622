/*
 * Previews a trailing arrow icon tinted with the theme's onSurfaceVariant colour. It draws the
 * Material icon directly instead of calling a composable from this package.
 */
package nl.obvomex.weer.ui.main.alerts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@DefaultPreviews
@Composable
fun WeatherAlertIconPreview() {
    Icon(
        Icons.AutoMirrored.Outlined.KeyboardArrowRight,
        contentDescription = "", // decorative element
        tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
}
