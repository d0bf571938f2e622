/*
 * Draws a fixed-height weather alert map by stacking images in a Box: a base map, one tinted
 * overlay per region, an optional row of weather-event icons, and a border layer on top. Box
 * children paint in order, so the borders end up above the tints and icons. A width-to-height
 * check picks one content scale, and every map layer uses it so the overlays line up with the base
 * map. The icon row turns each int in the list into an icon resource.
 */
package nl.obvomex.weer.ui.main.alerts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherRegion
import nl.obvomex.weer.ui.map.BaseMapContentScale
import nl.obvomex.weer.ui.theme.landMass
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.util.toColorInclusive
import nl.obvomex.weer.util.toIcon

/**
 * Shows the map with the region colored based on the list with [MapForRegionData]
 */
@Composable
fun MapWithAlertsView(
    mapForRegionData: ImmutableList<MapForRegionData>,
    weatherTypes: ImmutableList<Int>,
    modifier: Modifier = Modifier,
) {
    // Uses the full screen width from the configuration, not the parent's width, so the card
    // always spans the whole screen.
    val width = (LocalConfiguration.current.screenWidthDp.dp)

    // On tablet is the screen wider,
    // So we also have a wider shape for the map card
    // The map is on those devices less high
    val ratio = 2.2644928f
    // Compares the height the map would need at this aspect ratio with the fixed 276dp box. For
    // example, 700dp / 2.2645 ≈ 309dp, which is over 276dp, so the two-column layout is used.
    // 400dp gives about 177dp, so it is not.
    val twoColumnLayout = width / ratio > 276.dp

    // This is remembered without keys, so the scale is computed once from the first
    // twoColumnLayout value and then shared by every image layer.
    val contentScale by remember {
        derivedStateOf { BaseMapContentScale(twoColumnLayout) }
    }

    Box(
        modifier = modifier
            .size(width = width, height = 276.dp)
            .background(landMass),
        contentAlignment = Alignment.TopStart
    ) {
        // Base map
        Image(
            painter = painterResource(id = R.drawable.map_base),
            contentDescription = null,
            contentScale = contentScale,
            alignment = Alignment.Center,
        )

        // Version with only the alert regions
        for (data in mapForRegionData) {
            // Entries for WeatherRegion.All get no overlay, so only named regions are tinted.
            if (data.region == WeatherRegion.All) continue
            // Each overlay is tinted with its highest alert level's color. Land regions are fully
            // opaque, while other regions use 0.7 alpha so the base map shows through.
            Image(
                painter = painterResource(id = data.mapId),
                contentDescription = null,
                contentScale = contentScale,
                alignment = Alignment.Center,
                colorFilter = ColorFilter.tint(
                    color = data.highestLevel.toColorInclusive()
                        .copy(
                            if (data.isLand()) 1.0f else 0.7f //if marine layer, give some alpha so that it's not as strong
                        )
                )
            )
        }
        // With no weather types, no surface is drawn, so an empty pill never appears.
        if (weatherTypes.isNotEmpty()) {
            RowForWeatherEventIcons(
                weatherTypes
            )
        }
        // Black map borders
        Image(
            painter = painterResource(id = R.drawable.map_borders),
            contentDescription = null,
            contentScale = contentScale,
            alignment = Alignment.Center,
        )
    }
}

@Composable
fun RowForWeatherEventIcons(
    weatherTypes: ImmutableList<Int>,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.padding(horizontal = small, vertical = medium),
        shape = RoundedCornerShape(xSmall),
        color = MaterialTheme.colorScheme.inverseSurface,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            weatherTypes.forEachIndexed { i, it ->
                Icon(
                    modifier = Modifier.height(24.dp).padding(2.dp),
                    painter = painterResource(id = it.toIcon()),
                    contentDescription = "",
                )
                // Dividers go only between icons, so 3 icons get 2 dividers.
                if (i != weatherTypes.lastIndex) {
                    VerticalDivider(
                        modifier = Modifier.height(22.dp).padding(vertical = 3.dp)
                    )
                }
            }
        }
    }
}
