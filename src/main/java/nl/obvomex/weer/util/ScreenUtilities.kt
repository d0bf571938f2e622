/*
 * Converts between dp, px and sp with the current composition's LocalDensity, so these can only be
 * called from composable code.
 */
package nl.obvomex.weer.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit


/**
 * The result is an unrounded Float: at density 2.5, 4.dp gives 10f.
 */
@Composable
fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

@Composable
fun spTpDp(sp: TextUnit): Dp = with(LocalDensity.current) { sp.toDp() }

@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }
