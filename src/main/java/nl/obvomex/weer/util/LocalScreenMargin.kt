/*
 * Gives composables the screen margin, with zero on both axes when none is provided.
 */
package nl.obvomex.weer.util

import android.annotation.SuppressLint
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.dp

@SuppressLint("ComposeCompositionLocalUsage")
val LocalScreenMargin = compositionLocalOf { Margin(0.dp, 0.dp) }
