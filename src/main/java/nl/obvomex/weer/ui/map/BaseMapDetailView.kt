/*
 * Draws a map as a stack of layers in one Box: a base image, caller content, and a border image
 * placed either below or above that content. The Box's measured size is converted to dp and passed
 * to the content lambda, so content can place itself in map coordinates. A feature flag picks
 * between pinch-zoom and pan driven by gesture state, or a fixed enlargement with a downward
 * shift. MapBordersImage draws the border layer, tinted light grey or secondary.
 */
package nl.obvomex.weer.ui.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.flag.feature.flags.FeatureFlag
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.ui.theme.lightGrey as LightGrey
import nl.obvomex.weer.ui.theme.secondary

@Composable
inline fun BaseMapDetailView(
    modifier: Modifier = Modifier,
    aspectRatio: Float = 0.8336093f,
	scale: ContentScale = ContentScale.Fit,
    bordersBelowContent: Boolean = false,
    lightGrey: Boolean = false,
    content: @Composable (dpSize: DpSize) -> Unit
) {
    // Starts at DpSize.Zero, so content's first composition gets a zero size until onSizeChanged
    // runs and triggers a recomposition.
    var mapDpSize by remember { mutableStateOf(DpSize.Zero) }
    val density = LocalDensity.current

    var offset by remember { mutableStateOf(Offset.Zero) }
    var zoomScale by remember { mutableFloatStateOf(1f) }
    val zoomableModifier = if ( RuntimeBehavior.isFeatureEnabled(FeatureFlag.SECRET_MAP_FEATURE) ) {
        // Zoom changes multiply, so two pinches of 1.5 give a scale of 2.25, and pan deltas add
        // up; neither value is clamped.
        val transformableState = rememberTransformableState { zoomChange, offsetChange, _ ->
            zoomScale *= zoomChange
            offset += offsetChange
        }
        Modifier
            .graphicsLayer(
                scaleX = zoomScale,
                scaleY = zoomScale,
                translationX = offset.x,
                translationY = offset.y
            )
            .transformable(transformableState)
    } else {
        // Without the flag the map is always drawn 1.3 times larger and shifted 53dp down, with no
        // gestures.
        Modifier
            .scale(1.3f)
            .offset(y = 53.dp)
    }

    // Scale, graphicsLayer and offset change only how the Box is drawn, so onSizeChanged reports
    // the untransformed size. For example, a width of 300dp gives a height of about 360dp at the
    // default ratio.
    Box(
        modifier
            .then(zoomableModifier)
            .aspectRatio(aspectRatio)
            .onSizeChanged { sizeIntSize ->
                mapDpSize = with(sizeIntSize) {
                    // Pixels are turned into dp through the current density, so content sizes do
                    // not depend on the screen density.
                    val dpSize = DpSize(
                        width = with(density) { width.toDp() },
                        height = with(density) { height.toDp() }
                    )
                    dpSize
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Background
        Image(
            painter = painterResource(nl.obvomex.weer.R.drawable.ic_map_detailbase),
            contentDescription = null,
            alignment = Alignment.Center,
            contentScale = scale,
        )

        // Only one of the two branches draws the borders; the Box stacks children in order, so
        // later children draw on top.
        if ( bordersBelowContent ) {
            MapBordersImage(scale, lightGrey)
        }

        content(mapDpSize)

        if (!bordersBelowContent) {
            MapBordersImage(scale, lightGrey)
        }
    }
}

@Composable
fun MapBordersImage(
    contentScale: ContentScale,
    lightGrey: Boolean,
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(nl.obvomex.weer.R.drawable.ic_map_detailborders),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = contentScale,
        colorFilter = if (lightGrey) ColorFilter.tint(LightGrey) else ColorFilter.tint(secondary),
    )
}
