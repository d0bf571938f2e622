package nl.obvomex.weer.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing scale in dp. Dp is a value class over float, so each constant compiles to a raw float
 * holding the dp amount, and 8.dp yields 8 dp.
 */
// Steps run 2, then 4 dp apart from xSmall (4) up to xxLarge (24), then widen to 32 and 48.
val xxSmall: Dp = 2.dp
val xSmall: Dp = 4.dp
val small: Dp = 8.dp
val medium: Dp = 12.dp
val large: Dp = 16.dp
val xLarge: Dp = 20.dp
val xxLarge: Dp = 24.dp
val threeXLarge: Dp = 32.dp
val fourXLarge: Dp = 48.dp
