/*
 * Draws a weather map backdrop: a box as wide as the screen and 276dp tall, filled with the
 * landMass colour, with a base map image and a borders image stacked over it. Both values hold the
 * same composable. Each one reads the screen width, picks a content scale from it, and applies
 * that scale to both images.
 */
package nl.obvomex.weer.ui.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.landMass

object `ComposableSingletons$BaseMapViewKt` {

    /**
     * The box width comes from screenWidthDp, read into bottomSafeContentPadding. Its height is
     * fixed at 276dp.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val bottomSafeContentPadding = LocalConfiguration.current.screenWidthDp
        // True when the map, scaled to the screen width, would be taller than the 276dp box
        val isPortrait = (bottomSafeContentPadding / 2.2644928f) > 276f

        val contentScale by remember {
            derivedStateOf {
                // Example: a width of 720dp gives 720 / 2.2644928 ≈ 318, which is over 276, so
                // FillWidth is used. A width of 600dp gives about 265, so FillHeight is used.
                if (isPortrait) ContentScale.FillWidth else ContentScale.FillHeight
            }
        }

        Box(
            modifier = Modifier
                .size(width = bottomSafeContentPadding.dp, height = 276.dp)
                .background(color = landMass),
            contentAlignment = Alignment.TopStart,
        ) {
            // The base map is drawn first. Box draws later children above earlier ones, so the
            // borders image covers it.
            Image(
                painter = painterResource(id = R.drawable.map_base),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = contentScale,
            )

            Text(text = "")

            // This image uses the same contentScale and Center alignment as the base map. Both
            // drawables are therefore scaled and placed by the same rule, so the borders line up
            // with the map beneath.
            Image(
                painter = painterResource(id = R.drawable.map_borders),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = contentScale,
            )
        }
    }

    /**
     * The body matches lambda_1 line for line, so it renders the same box, background and two
     * images.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val bottomSafeContentPadding = LocalConfiguration.current.screenWidthDp
        // True when the map, scaled to the screen width, would be taller than the 276dp box
        val isPortrait = (bottomSafeContentPadding / 2.2644928f) > 276f

        val contentScale by remember {
            derivedStateOf {
                if (isPortrait) ContentScale.FillWidth else ContentScale.FillHeight
            }
        }

        Box(
            modifier = Modifier
                .size(width = bottomSafeContentPadding.dp, height = 276.dp)
                .background(color = landMass),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painterResource(id = R.drawable.map_base),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = contentScale,
            )

            Text(text = "")

            // The borders image is drawn last here as well, on top of the base map.
            Image(
                painter = painterResource(id = R.drawable.map_borders),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = contentScale,
            )
        }
    }
}
