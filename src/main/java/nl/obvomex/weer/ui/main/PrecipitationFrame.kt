/*
 * Pairs one precipitation image, which may be absent, with its frame time.
 */
package nl.obvomex.weer.ui.main

import androidx.compose.ui.graphics.ImageBitmap
import java.util.Date

data class PrecipitationFrame(
    val bitmap: ImageBitmap?,
    val frameTime: Date
)
