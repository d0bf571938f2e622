package nl.obvomex.weer.ui.location.weather

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Place of a slot within a run of slots with the same alert; the shape rounds only the outer ends
 * of the run. BeginAndEnd is a lone slot and has the shape an alert gets before it is placed.
 */
enum class Position(val shape: RoundedCornerShape) {
    Begin(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)),
    Center(RoundedCornerShape(0.dp)),
    End(RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)),
    BeginAndEnd(RoundedCornerShape(8.dp)),
}
