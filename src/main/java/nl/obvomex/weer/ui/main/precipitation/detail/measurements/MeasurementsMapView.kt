/*
 * Draws a detail map as stacked layers: a bundled base drawing, an image loaded from imageUrl, one
 * icon per map point, and a border overlay. The inner Box reports its measured size into shared
 * state. Each point is projected against DetailMapConstants.boundingBox using that size to place
 * its icon. A runtime feature flag chooses between free pinch-zoom and pan, driven by gesture
 * state kept across recompositions, or a fixed enlargement with a downward shift.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.measurements

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import kotlinx.collections.immutable.persistentListOf
import nl.obvomex.weer.R
import nl.obvomex.weer.crs.ProjectionClient
import nl.obvomex.weer.flag.feature.flags.FeatureFlag
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.ui.main.precipitation.detail.MapPoints
import nl.obvomex.weer.ui.map.DetailMapConstants
import nl.obvomex.weer.ui.map.MapBordersImage
import nl.obvomex.weer.ui.theme.AppTheme

/**
 * mapPoints supplies the icons to place, and imageUrl serves both as the image data and as its
 * memory cache key.
 */
@Composable
fun MeasurementsMapView(mapPoints: MapPoints, imageUrl: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // This starts at zero and is filled in by onSizeChanged after the first layout, so the
        // first composition projects points against a zero-size map; writing the state then
        // recomposes with the real size.
        var size by remember { mutableStateOf(DpSize.Zero) }
        val density = LocalDensity.current

        // Zoom and pan states only needed when secret map feature is enabled
        val offset = remember { mutableStateOf(Offset.Zero) }
        val scale = remember { mutableFloatStateOf(1f) }

        // Only apply zoom/pan modifiers when secret map feature is enabled
        val zoomModifier = if (RuntimeBehavior.isFeatureEnabled(FeatureFlag.SECRET_MAP_FEATURE)) {
            Modifier
                .graphicsLayer(
                    scaleX = scale.floatValue,
                    scaleY = scale.floatValue,
                    translationX = offset.value.x,
                    translationY = offset.value.y
                )
                .transformable(
                    state = rememberTransformableState { zoomChange, panChange, _ ->
                        scale.floatValue *= zoomChange
                        // Zoom factors multiply and pans add with no limits, so pinches of 2x and
                        // then 1.5x give a scale of 3.
                        offset.value += panChange
                    })
        } else {
            // In the fixed view the whole layer stack is drawn 1.3 times larger and moved 53 dp
            // down, with no gesture handling.
            Modifier
                .scale(1.3f)
                .offset(x = 0.dp, y = 53.dp)

        }

        // aspectRatio makes the width 0.8336093 times the height, so a 400 dp tall box is about
        // 333 dp wide; the loaded image uses the same ratio.
        Box(
            modifier = Modifier
                .then(zoomModifier)
                .aspectRatio(0.8336093f)
                .onSizeChanged { s ->
                    size = with(density) { s.toSize().toDpSize() }
                },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_map_detailbase),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
            // Reading the size state here ties the projection to the latest measured dp size of
            // this Box.
            val mapSize = size
            val context = LocalContext.current
            // Keying the memory cache on the URL lets a repeated URL reuse the cached image
            // instead of loading it again.
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .memoryCacheKey(imageUrl)
                .build()
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier.aspectRatio(0.8336093f),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
            // Box children draw in order, so point icons sit above both map images and below the
            // borders drawn last.
            for (point in mapPoints.points) {
                val screenOffset = ProjectionClient.screenOffsetDp(
                    point.geoPoint,
                    DetailMapConstants.boundingBox,
                    mapSize,
                    point.size
                )
                // When the projection returns null, the point is skipped and no icon is drawn for
                // it.
                if (screenOffset != null) {
                    Image(
                        painter = painterResource(id = point.drawable),
                        contentDescription = null,
                        modifier = Modifier
                            .offset(screenOffset.x, screenOffset.y)
                            .size(point.size.dp),
                        alignment = Alignment.Center,
                    )
                }
            }
            MapBordersImage(ContentScale.Fit, true)
        }
    }
}

/**
 * Renders the view with no points inside the app theme for the design preview.
 */
@Preview(showBackground = true)
@Composable
fun Preview_MeasurementsMapView() {
    AppTheme {
        MeasurementsMapView(
            mapPoints = MapPoints(points = persistentListOf()),
            imageUrl = ""
        )
    }
}
