/*
 * Holds a composable lambda that puts two ChanceOfRainTile instances side by side in a full-width
 * Row. One gets a ChanceOfRain of 60 with a text, and the other gets null, so the filled and empty
 * states appear together.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.obvomex.weer.ui.location.weather.ChanceOfRain
import nl.obvomex.weer.ui.theme.medium

/**
 * IntrinsicSize.Min sets the Row height from the children's minimum intrinsic heights.
 * fillMaxHeight on each tile then stretches both tiles to that height so they match.
 */
private val lambda1: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(medium),
        verticalAlignment = Alignment.Top
    ) {
        // Each tile has a weight of 1f, so each gets half of the width left after the medium
        // spacing.
        ChanceOfRainTile(ChanceOfRain(60, "Always raining in NL"), modifier = Modifier
            .fillMaxHeight()
            .weight(1f))
        ChanceOfRainTile(null, modifier = Modifier
            .fillMaxHeight()
            .weight(1f))
    }
}
