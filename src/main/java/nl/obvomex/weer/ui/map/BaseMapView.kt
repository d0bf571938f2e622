/*
 * Draws a map area with a fixed height and the screen's width: a base map image, then overlay
 * content supplied by the caller, then a border image on top. The scale mode for both images comes
 * from comparing the screen width with the map's aspect ratio. That same mode is passed to the
 * content lambda so overlays can scale the same way.
 */
package nl.obvomex.weer.ui.map

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.landMass
import nl.obvomex.weer.util.ScreenSizePreviews

@Composable
fun BaseMapView(
    modifier: Modifier = Modifier,
    screenWidthDp: Int = LocalConfiguration.current.screenWidthDp,
    content: @Composable BoxScope.(contentScale: ContentScale) -> Unit,
) {
    val width = screenWidthDp.dp
    // The height stays fixed, so only the width follows the screen.
    val height = 276.dp
    // 2.2644928 is the width / height ratio of the map images
    val doesImageFit = width / 2.2644928f > height
    val contentScale by remember {
        derivedStateOf { when(doesImageFit) {
            true  -> ContentScale.Fit
            false -> ContentScale.Crop
        } }
    }

    Box(
        modifier = modifier
            .size(width = width, height = height)
            .background(color = landMass),
        contentAlignment = Alignment.TopStart
    ) {

        Image(
            painter = painterResource(id = R.drawable.map_base),
            contentDescription = null,
            contentScale = contentScale,
            alignment = Alignment.Center)

        // Drawn between the two images so overlays sit above the base map but under the borders,
        // using the same scale so they line up.
        content.invoke(this, contentScale)

        Image(
            painter = painterResource(id = R.drawable.map_borders),
            contentDescription = null,
            contentScale = contentScale,
            alignment = Alignment.Center)

    }
}

@Preview(
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
fun Preview_DarkAlertsMap() {
    AppTheme(content = `ComposableSingletons$BaseMapViewKt`.lambda_1)
}

@ScreenSizePreviews
@Composable
fun Preview_AlertsMap() {
    AppTheme(content = `ComposableSingletons$BaseMapViewKt`.lambda_2)
}
