/*
 * Shows wind conditions in a FocusableCard as one row of two equal-width columns: gusts and
 * Beaufort force on the left, and a wind rose built from the source ordinal and clockwise angle on
 * the right. When windInfo is null, empty placeholder columns take the same slots with identical
 * modifiers, so the tile keeps its size and split.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import nl.obvomex.weer.ui.location.weather.WindInfo
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.wind.EmptyWindInfoColumn
import nl.obvomex.weer.ui.wind.EmptyWindRoseColumn
import nl.obvomex.weer.ui.wind.WindInfoColumn
import nl.obvomex.weer.ui.wind.WindRoseColumn

@Composable
fun WindTile(windInfo: WindInfo?, modifier: Modifier = Modifier) {
    FocusableCard(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .padding(large),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // A null windInfo stands for missing data and selects the placeholder branch below.
            if (windInfo != null) {
                // Each column has weight(1f), so together they split the full width in half and
                // leave no free space for SpaceBetween to distribute.
                WindInfoColumn(
                    windInfo.gusts,
                    windInfo.beaufort,
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                )
                WindRoseColumn(
                    windInfo.windSourceOrdinal,
                    windInfo.clockWiseAngle,
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                )
            } else {
                EmptyWindInfoColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                )
                EmptyWindRoseColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                )
            }
        }
    }
}

@Preview(locale = "nl", showBackground = true)
@Composable
fun Preview_WindTile() {
    AppTheme {
        // These sample values exercise the non-null branch, so the preview shows both filled
        // columns.
        WindTile(
            WindInfo(
                windSourceOrdinal = 8,
                gusts = 100,
                beaufort = 12,
                clockWiseAngle = 225.0,
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
