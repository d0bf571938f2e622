package nl.obvomex.weer.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape

val SingleShape = RoundedCornerShape(medium)
/**
 * Only the top corners are rounded; BottomShape rounds only the bottom ones, both by medium.
 */
val TopShape: RoundedCornerShape = RoundedCornerShape(topStart = medium, topEnd = medium)
val BottomShape: RoundedCornerShape = RoundedCornerShape(bottomEnd = medium, bottomStart = medium)
