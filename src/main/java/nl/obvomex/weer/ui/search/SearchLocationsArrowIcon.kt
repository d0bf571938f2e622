/*
 * Draws an outlined right-pointing arrow, and the auto-mirrored variant flips it in right-to-left
 * layouts.
 */
package nl.obvomex.weer.ui.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun SearchLocationsArrowIcon() {
    // The null content description keeps this icon out of accessibility announcements.
    Icon(Icons.AutoMirrored.Outlined.KeyboardArrowRight, null)
}
