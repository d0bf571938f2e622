/*
 * Paints a layered weather backdrop in a Box. Children are drawn in order: a gradient fill,
 * optional celestial, precipitation and cloud images from WeatherBackgroundResources, the caller's
 * content, and then an optional surface strip behind the navigation bar, so each later layer
 * covers the earlier ones. The screen width, compared with TABLET_WIDTH, picks between a single
 * cropped cloud image and a tiled one. The helpers take the BoxScope as a parameter so they can
 * use the scope-only modifiers matchParentSize and align.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import nl.obvomex.weer.util.dpToPx

/**
 * Width in dp that splits cropped from tiled clouds; it also sets the height of the precipitation
 * fade rectangle.
 */
const val TABLET_WIDTH = 600

@Composable
fun LayeredBackground(
    background: WeatherBackgroundResources,
    showStandardBackground: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(background.backgroundGradient),
        contentAlignment = Alignment.TopStart
    ) {
        // ContentScale.Inside only scales the celestial image down, never up, and the image stays
        // at the top-start corner.
        background.celestialId?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Inside,
            )
        }

        background.precipitationId?.let { resId ->
            val configuration = LocalConfiguration.current
            // Pixel size of the fade rectangle: full screen width by TABLET_WIDTH dp, for example
            // 600dp tall at any density.
            val screenWidthInPixels = dpToPx(configuration.screenWidthDp.dp)
            val maxTabWidthInPixels = dpToPx(TABLET_WIDTH.dp)

            val painter = painterResource(id = resId)
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                    .drawWithContent {
                        val colors = listOf(Color.Black.copy(alpha = 0.7f), Color.Transparent)
                        drawContent()
                        // DstIn keeps the drawn precipitation only as far as the gradient's alpha
                        // allows, which runs from 0.7 at the top edge to 0 at the rectangle's
                        // bottom, so the image fades out downwards.
                        drawRect(
                            brush = Brush.verticalGradient(colors),
                            size = Size(screenWidthInPixels.toFloat(), maxTabWidthInPixels.toFloat()),
                            blendMode = BlendMode.DstIn
                        )
                    },
                contentScale = ContentScale.Crop
            )
        }

        // Clouds come after celestial and precipitation so that they overlap them, and before
        // content so that they stay behind it.
        CloudsBackground(this, background)


        // Show the content of the screen.
        // The content is drawn on top of the background images above.
        content()

        // Optionally draw the standard surface background behind the navigation bar.
        // It is only drawn when the bottom navigation bar inset is smaller than 48dp.
        if (showStandardBackground) {
            StandardBackgroundForSpecificNavigationType(this)
        }
    }
}

@Composable
fun CloudsBackground(scope: BoxScope, resources: WeatherBackgroundResources) {
    resources.cloudsId?.let {
        // Below 600dp the single cloud image is cropped to fill the screen; at 600dp and wider it
        // is tiled instead of stretched.
        if (LocalConfiguration.current.screenWidthDp < TABLET_WIDTH) {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            // matchParentSize is a BoxScope extension, so it needs scope.run; it sizes the tiles
            // to the Box without changing how the Box is measured.
            RepeatedImage(it, scope.run { Modifier.matchParentSize() })
        }
    }
}

@Composable
fun StandardBackgroundForSpecificNavigationType(scope: BoxScope) {
    // The strip's height equals the bottom navigation-bar inset itself, so it only appears when
    // that inset is under 48dp.
    val isNavBarSmall =
        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() < 48.dp

    if (isNavBarSmall) {
        Box(
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            }
                .windowInsetsBottomHeight(WindowInsets.navigationBars)
                .background(MaterialTheme.colorScheme.surface)
        )
    }
}

@Composable
fun RepeatedImage(@DrawableRes drawableId: Int, modifier: Modifier = Modifier) {
    // The drawable is turned into a bitmap at its intrinsic size on every composition; if the
    // lookup or the conversion gives null, nothing is drawn. The bitmap then repeats horizontally
    // and vertically at its native pixel size.
    ContextCompat.getDrawable(LocalContext.current, drawableId)
        ?.toBitmap()
        ?.asImageBitmap()
        ?.let { imageBitmap ->
            Box(
                modifier = modifier
                    .background(ShaderBrush(ImageShader(imageBitmap, TileMode.Repeated, TileMode.Repeated)))
            )
        }
}
