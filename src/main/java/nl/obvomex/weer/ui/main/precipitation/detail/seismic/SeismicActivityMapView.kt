/*
 * Draws seismic map points over a detail map and marks the one that matches the pager's current
 * page. Each point is projected from its geo position to a dp offset inside the map's bounding
 * box, and its icon depends on whether it is selected. The selected point also gets a badge
 * showing its magnitude, or an earthquake icon when the magnitude is empty.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.seismic

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nl.obvomex.weer.R
import nl.obvomex.weer.crs.ProjectionClient
import nl.obvomex.weer.ui.map.BaseMapDetailView
import nl.obvomex.weer.ui.map.DetailMapConstants
import nl.obvomex.weer.ui.theme.AppTheme

/**
 * The pager and the point list are linked only by position: the point at index i counts as
 * selected while page i is shown, so both must use the same order.
 */
@Composable
fun SeismicActivityMapView(
    state: SeismicActivityState,
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // mapSize comes from BaseMapDetailView; a point whose projection yields null is not drawn
        // at all, yet its index still counts toward the page match.
        BaseMapDetailView { mapSize ->
            state.mapPoints.forEachIndexed { index, point ->
                ProjectionClient.screenOffsetDp(
                    point.geoPoint,
                    DetailMapConstants.boundingBox,
                    mapSize
                )?.let { mapOffset ->
                    val current = index == pagerState.currentPage
                    // The offset shifts the image so its top-left corner sits at the projected
                    // position.
                    Image(
                        modifier = Modifier.offset(x = mapOffset.x, y = mapOffset.y),
                        painter = painterResource(point.type.toIcon(current)),
                        alignment = Alignment.Center,
                        contentDescription = null,
                    )
                    if (current) {
                        // Badge with the magnitude, placed above the selected point
                        ShowMagnitudeForCurrent(
                            point.magnitude,
                            modifier = Modifier.offset(
                                x = mapOffset.x - 12.dp,
                                y = mapOffset.y - 35.dp
                            )
                        )
                    }
                }
            }
        }
    }
}


/**
 * Layers a selected-point background with a white label centered on it; the caller places the
 * whole box through modifier.
 */
@Composable
fun ShowMagnitudeForCurrent(magnitude: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_seismic_point_selected),
            contentDescription = null
        )
        // Both branches below use this, so the text and the fallback icon land in the same place,
        // 3 dp above the background's center.
        val contentModifier = Modifier
            .align(Alignment.Center)
            .offset(y = (-3).dp)
        if (magnitude.isNotEmpty()) {
            Text(
                text = magnitude,
                modifier = contentModifier,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                )
            )
        } else {
            Icon(
                painterResource(R.drawable.ic_earthquake),
                contentDescription = null,
                modifier = contentModifier,
                tint = Color.White
            )
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun Preview_SeismicActivityMapView() {
    AppTheme {
    }
}
