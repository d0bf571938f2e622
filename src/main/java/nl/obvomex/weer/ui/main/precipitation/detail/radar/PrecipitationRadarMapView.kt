/*
 * Draws a radar map by stacking, in drawing order, a base map image, the current radar frame,
 * landmark icons and a borders image inside one fixed-aspect box. The box's measured size is kept
 * in state and passed to ProjectionClient, which turns each landmark's geo point into a Dp offset,
 * so the icons are placed again whenever the box resizes. A feature flag chooses between free
 * pinch-zoom and pan, or a fixed scale and downward shift. The preview shows the map with no
 * landmarks and no radar data.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import nl.obvomex.weer.R
import nl.obvomex.weer.crs.ProjectionClient
import nl.obvomex.weer.flag.feature.flags.FeatureFlag
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.ui.main.PrecipitationMapData
import nl.obvomex.weer.ui.main.precipitation.LoadRadarImage
import nl.obvomex.weer.ui.main.precipitation.detail.MapPoints
import nl.obvomex.weer.ui.map.DetailMapConstants
import nl.obvomex.weer.ui.map.MapBordersImage
import nl.obvomex.weer.ui.theme.AppTheme

/**
 * The data argument may be null, in which case LoadRadarImage gets a null frame list; frameIndex
 * is passed to it unchanged.
 */
@Composable
fun PrecipitationRadarMapView(
    mapPoints: MapPoints,
    data: PrecipitationMapData?,
    frameIndex: Int,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        val contentScale = ContentScale.Fit
        // Starts at DpSize.Zero, so the first composition projects landmarks against a zero size
        // until onSizeChanged stores the real size and triggers a recomposition.
        val mapSize = remember { mutableStateOf(DpSize.Zero) }
        val density = LocalDensity.current
        // Pan is summed in pixels across gestures, and zoom is multiplied: pinches of 1.5 and then
        // 2 give a zoom of 3.
        val panZoom = remember { mutableStateOf(Offset.Zero) }
        val zoom = remember { mutableFloatStateOf(1f) }
        // The flag is read during composition, and its result selects which transform modifier
        // wraps the map box.
        val zoomAndPan = if (RuntimeBehavior.isFeatureEnabled(FeatureFlag.SECRET_MAP_FEATURE)) {
            // The third lambda parameter, rotation, is ignored, so only scale and translation
            // follow the gesture.
            rememberTransformableState { zoomChange, panChange, _ ->
                zoom.floatValue *= zoomChange
                panZoom.value += panChange
            }.let { state ->
                Modifier
                    .graphicsLayer(
                        scaleX = zoom.floatValue,
                        scaleY = zoom.floatValue,
                        translationX = panZoom.value.x,
                        translationY = panZoom.value.y,
                    )
                    .transformable(state = state)
            }
        } else {
            // scale and offset, like graphicsLayer, do not change the measured layout size, so
            // onSizeChanged still reports the unscaled box and the landmarks stay aligned with the
            // map inside the same transform.
            Modifier
                .scale(1.3f)
                .offset(y = 53.dp)
        }

        // Children align to TopStart and draw in declaration order, so each later layer covers the
        // earlier ones.
        Box(
            modifier = Modifier
                .then(zoomAndPan)
                .aspectRatio(0.8336093f)
                .onSizeChanged { size ->
                    mapSize.value = with(density) { DpSize(size.width.toDp(), size.height.toDp()) }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // map resources image has NO borders.
            Image(
                painter = painterResource(R.drawable.ic_map_detailbase),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = contentScale
            )
            val size =
                mapSize.value // Read here so the landmarks are placed again when the size changes

            // 1. Add the radar
            LoadRadarImage(
                list = data?.frames,
                index = frameIndex,
                contentScale = ContentScale.Fit,
                modifier = Modifier.aspectRatio(0.8336093f)
            )

            // 2. Add the landmark overlay (uses [size] to get actual coords)
            val points = mapPoints.points.mapNotNull { point ->
                ProjectionClient.screenOffsetDp(
                    geoPoint = point.geoPoint,
                    boundingBox = DetailMapConstants.boundingBox,
                    size = size,
                    pointOverlayDimension = point.size
                )?.let { pos ->
                    Triple(pos, point.drawable, point.size)
                }
            }
            // Points for which screenOffsetDp returned null were dropped by mapNotNull. Each
            // offset places the icon's top-left corner, and point.size is used as its width and
            // height in dp.
            points.forEach { (pos, drawable, fontSize) ->
                Image(
                    painter = painterResource(id = drawable),
                    contentScale = contentScale,
                    contentDescription = null,
                    alignment = Alignment.Center,
                    modifier = Modifier
                        .offset(x = pos.x, y = pos.y)
                        .size(fontSize.dp)
                )
            }

            // 3. Add the country borders image
            MapBordersImage(contentScale, false)
        }
    }
}

/**
 * Shows the composable inside AppTheme.
 */
@Preview(showSystemUi = true)
@Composable
fun Preview_PrecipitationRadarDetailMap() {
    AppTheme {
        PrecipitationRadarMapView(
            mapPoints = MapPoints(emptyList()),
            data = null,
            frameIndex = 0
        )
    }
}
