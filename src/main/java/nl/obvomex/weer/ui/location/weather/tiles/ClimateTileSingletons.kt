/*
 * Holds a composable lambda that stacks three ClimateTile variants in a Column, separated by large
 * spacers. The first has every field set, the second has some fields null, and the third has a
 * null ClimateInfo. Every tile fills the available width.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.obvomex.weer.ui.location.weather.ClimateAverageTempRange
import nl.obvomex.weer.ui.location.weather.ClimateInfo
import nl.obvomex.weer.ui.location.weather.TempRange
import nl.obvomex.weer.ui.theme.large

private val lambda1: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first sample pairs a current range of 15 and 11 with average values given both as
        // strings and as integers. It also uses a long averageLabel.
        ClimateTile(
            ClimateInfo(
                currentRange = TempRange(15, 11),
                averageRange = ClimateAverageTempRange ("7.6", "1.1",7, 1),
                averageLabel = "Average temperature for start of x month is a very long line to show",
                summary = "Rond 2050 is de temperatuur in de winter tussen de 0,5° en 1,2° hoger dan gemiddeld (1991-2020).",
            ),
            modifier = Modifier.fillMaxWidth(),
        )
        // The Column adds no spacing of its own because its arrangement is Top, so these spacers
        // are what keep the variants apart.
        Spacer(modifier = Modifier.height(large))
        // Null values in currentRange and in the first and third temperature fields show how the tile
        // handles partial data.
        ClimateTile(
            ClimateInfo(
                currentRange = TempRange(15, null),
                averageRange = ClimateAverageTempRange (null, "1.9",null, 1),
                averageLabel = "Average temperature for start of x month",
                summary = "Rond 2050 is de temperatuur in de winter tussen de 0,5° en 1,2° hoger dan gemiddeld (1991-2020).",
            ),
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(large))
        // Passing null for the whole ClimateInfo covers the case with no climate data at all, the
        // third state after full and partial data.
        ClimateTile(
            null,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
