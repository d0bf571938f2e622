/*
 * Maps each WarningKey level to a background color, a matching foreground color and an icon
 * resource id. Each when has no else branch, so adding a WarningKey value stops this file
 * compiling until every mapping covers it.
 */
package nl.obvomex.weer.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.settings.warning.WarningKey
import nl.obvomex.weer.ui.settings.warning.WarningKey.OrangeCode
import nl.obvomex.weer.ui.settings.warning.WarningKey.RedCode
import nl.obvomex.weer.ui.settings.warning.WarningKey.YellowCode
import nl.obvomex.weer.ui.theme.codeOrange
import nl.obvomex.weer.ui.theme.codeRed
import nl.obvomex.weer.ui.theme.codeYellow
import nl.obvomex.weer.ui.theme.textPrimary

@Composable
fun WarningKey.toColorInclusive(): Color = when (this) {
    RedCode -> codeRed
    OrangeCode -> codeOrange
    YellowCode -> codeYellow
}

/**
 * Meant to pair with toColorInclusive for content drawn on that background.
 */
fun WarningKey.onColorInclusive(): Color = when (this) {
    RedCode -> Color.White
    OrangeCode -> Color.White
    YellowCode -> textPrimary
}

/**
 * Returns an R.drawable resource id, not a loaded image.
 */
fun WarningKey.toIcon(): Int = when (this) {
    RedCode -> R.drawable.ic_code_red
    OrangeCode -> R.drawable.ic_code_orange
    YellowCode -> R.drawable.ic_code_yellow
}
