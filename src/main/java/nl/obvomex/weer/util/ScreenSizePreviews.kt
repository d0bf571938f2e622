package nl.obvomex.weer.util

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders each annotated composable on a phone and on a tablet, the two widths the map layouts
 * switch between.
 */
@Preview(name = "Phone", device = Devices.PHONE, showBackground = true)
@Preview(name = "Tablet", device = Devices.TABLET, showBackground = true)
annotation class ScreenSizePreviews
