package nl.obvomex.weer.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape

val SingleShape = RoundedCornerShape(medium)
/**
 * Only the top corners are rounded; bottomShape rounds only the bottom ones, both by medium.
 */
val topShape: RoundedCornerShape = RoundedCornerShape(topStart = medium, topEnd = medium)
val bottomShape: RoundedCornerShape = RoundedCornerShape(bottomEnd = medium, bottomStart = medium)
