/*
 * Shows a precipitation radar card with an animated radar map, followed by a weather alert row.
 * PrecipitationRadar stacks the card and the alert item. The card wraps PrecipitationRadarMap and
 * a list item that screen readers skip. The map keeps the frame index, the auto-play flag and the
 * time label as Compose state; two LaunchedEffects drive them, one advancing the index every
 * DELAY_PER_FRAME milliseconds and one reformatting the label for the current frame.
 * LoadRadarImage and PlayPauseButton hold no state and draw whatever the map passes them.
 */
package nl.obvomex.weer.ui.main.precipitation

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.generated.destinations.PrecipitationDetailRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.ui.main.PrecipitationFrame
import nl.obvomex.weer.ui.main.PrecipitationMapData
import nl.obvomex.weer.ui.main.alerts.WeatherAlertItem
import nl.obvomex.weer.ui.map.BaseMapViewContentScale
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.landMass
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.util.LocalScreenMargin
import nl.obvomex.weer.util.formatTime

/**
 * Milliseconds each radar frame stays on screen during auto-play; with 10 frames one full loop
 * takes 4000 ms.
 */
const val DELAY_PER_FRAME = 400L

@Composable
fun PrecipitationRadar(
    data: PrecipitationMapData,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PrecipitationRadarCard(data, navigator)
        Spacer(modifier = Modifier.height(LocalScreenMargin.current.vertical))
        // Takes only the first entry of each string array and later joins them with a space, so
        // the alert row is read aloud as one sentence.
        val descriptionStringResources = listOf(
            stringArrayResource(R.array.home_have_alerts)[0],
            stringArrayResource(R.array.home_have_alerts_in_regions)[0],
        )

        // Called with zero alerts, zero regions and level none, so the row does not depend on any
        // alert data in PrecipitationMapData.
        WeatherAlertItem(
            alertCount = 0,
            regionCount = 0,
            highestWeatherAlertLevel = WeatherAlertLevel.none,
            navigator,
            modifier =
                Modifier
                    .testTag("alerts_details")
                    .clip(shape = RoundedCornerShape(size = medium))
                    .clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = descriptionStringResources.joinToString(" ")
                    },
        )
    }
}

@Composable
fun PrecipitationRadarCard(
    data: PrecipitationMapData,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
) {
    val contentDescription = stringResource(R.string.home_precipitation_radar)
    // Tapping anywhere on the card opens the precipitation detail destination. Merging descendant
    // semantics makes a screen reader treat the card as one button labelled with the radar title,
    // rather than reading each child on its own.
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable {
                    navigator.navigate(
                        PrecipitationDetailRouteDestination(),
                    )
                }
                .focusable()
                .semantics(mergeDescendants = true) {
                    role = Role.Button
                    this.contentDescription = contentDescription
                }.testTag("precipitation_radar"),
        colors =
            CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            ),
    ) {
        PrecipitationRadarMap(data)
        // Hidden from accessibility because the merged card semantics already announce the same
        // title; it is still laid out and drawn.
        PrecipitationRadarItem(visible = false)
    }
}

@Composable
fun PrecipitationRadarMap(
    data: PrecipitationMapData,
    modifier: Modifier = Modifier,
    screenWidthDp: Int = LocalConfiguration.current.screenWidthDp,
) {
    val context = LocalContext.current
    // Keyed on data.frames, so a new frame list resets the animation to frame 0. This keeps the
    // index inside the new list before LoadRadarImage reads it.
    var frameIndex by remember(data.frames) { mutableIntStateOf(0) }
    var isAutomaticAnimationOn by remember { mutableStateOf(true) }
    // Seeded from the frames' creation time. Once frames exist, the effect below overwrites it
    // with the first frame's own time, so this value only persists when there are no frames.
    var frameTime by remember {
        mutableStateOf(value = PrecipitationMapData.getFrameTime(data.framesCreatedAt, context))
    }

    val frames = data.frames

    // frameIndex is both a key and a value written inside the loop. Each write recomposes and
    // restarts the effect, which cancels the old coroutine at its next delay. In practice every
    // run waits 400 ms, advances once and is replaced. With 3 frames the index goes 0, 1, 2, 0.
    LaunchedEffect(frameIndex, isAutomaticAnimationOn, frames) {
        // Returning when frames are empty also avoids mod(0), which would throw. Pausing cancels
        // the pending step, and resuming restarts the 400 ms wait from the current frame.
        if (!isAutomaticAnimationOn || frameIndex >= data.frames.size) return@LaunchedEffect
        delay(DELAY_PER_FRAME)
        while (true) {
            frameIndex = (frameIndex + 1).mod(data.frames.size)
            if (frameIndex >= data.frames.size) break
            delay(DELAY_PER_FRAME)
        }
    }

    // Runs on every index change, including the first composition, so the label always matches the
    // frame drawn.
    LaunchedEffect(frameIndex) {
        if (data.frames.isNotEmpty()) {
            frameTime = formatTime(context, data.frames[frameIndex].frameTime)
        }
    }

    val mapH = 276.dp
    val mapW = screenWidthDp.dp

    val availableWidthDp: Float = screenWidthDp.toFloat()
    val availableHeightDp: Float = mapH.value

    // Screens wider than the base map's aspect ratio use the large scale
    val showLargeScale = (availableWidthDp / 2.2644928F) > availableHeightDp
    // Shared by the base map, radar and border layers so all three scale identically and stay
    // aligned.
    val contentScale by remember(showLargeScale) { derivedStateOf { BaseMapViewContentScale(largeScale = showLargeScale) } }

    // Children are drawn in order, later ones on top: base map, radar frame, play button, time
    // label, then the borders image last so outlines sit over the radar colours.
    Box(
        modifier =
            modifier
                .size(mapW, mapH)
                .background(landMass),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(R.drawable.map_base),
            contentDescription = null,
            alignment = Alignment.Center,
            contentScale = contentScale,
        )
        LoadRadarImage(
            list = data.frames,
            index = frameIndex,
            contentScale = contentScale,
            modifier = Modifier.size(mapW, mapH),
        )
        PlayPauseButton(
            isPlaying = isAutomaticAnimationOn,
            onClick = { isAutomaticAnimationOn = !isAutomaticAnimationOn },
            modifier =
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(all = small),
        )
        Surface(
            modifier =
                Modifier
                    .padding(horizontal = small, vertical = medium),
            shape = RoundedCornerShape(size = xSmall),
            color = MaterialTheme.colorScheme.inverseSurface,
        ) {
            // Hidden from screen readers, so the frame time is visual only; the card's merged
            // label is what gets announced.
            Text(
                frameTime,
                modifier =
                    Modifier
                        .padding(horizontal = small, vertical = xSmall)
                        .semantics { invisibleToUser() }
                        .align(alignment = Alignment.TopStart),
                style =
                    MaterialTheme
                        .typography
                        .bodyLarge
                        .copy(
                            color = MaterialTheme.colorScheme.inverseOnSurface,
                        ),
            )
        }
        Image(
            painter = painterResource(R.drawable.map_borders),
            contentDescription = null,
            alignment = Alignment.Center,
            contentScale = contentScale,
        )
    }
}

/**
 * Precondition: index must be within the list, since it is read without a bounds check. A null or
 * empty list, or a frame with no bitmap, draws nothing, leaving the base map visible.
 */
@Composable
fun LoadRadarImage(
    list: ImmutableList<PrecipitationFrame>?,
    index: Int,
    contentScale: ContentScale,
    modifier: Modifier = Modifier,
) {
    if (list.isNullOrEmpty()) return
    val bitmap = list[index].bitmap
    if (bitmap != null) {
        Image(
            bitmap = bitmap,
            contentDescription = null,
            modifier = modifier,
            alignment = Alignment.Center,
            contentScale = contentScale,
        )
    }
}

/**
 * When visible is false, the item is still drawn but removed from the accessibility tree.
 */
@Composable
fun PrecipitationRadarItem(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
) {
    val colors = ListItemDefaults.colors(
        trailingIconColor = MaterialTheme.colorScheme.primary,
        leadingIconColor = MaterialTheme.colorScheme.primary,
    )
    ListItem(
        headlineContent = {
            Text(stringResource(R.string.home_precipitation_radar))
        },
        modifier =
            modifier.semantics {
                if (!visible) {
                    invisibleToUser()
                }
            },
        leadingContent = {
            Icon(
                painterResource(id = R.drawable.cloud_rain),
                stringResource(id = R.string.home_precipitation_radar),
                Modifier.size(24.dp),
            )
        },
        trailingContent = {
            Icon(
                imageVector = Icons.Default.ChevronRight,
                contentDescription = null,
            )
        },
        colors = colors,
    )
}

@Composable
fun PlayPauseButton(
    isPlaying: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping to a circle before applying clickable keeps the press ripple and touch feedback
    // inside the round button.
    Box(
        modifier =
            modifier
                .size(size = 40.dp)
                .clip(shape = CircleShape)
                .background(
                    color = MaterialTheme.colorScheme.onPrimary,
                    shape = CircleShape,
                )
                .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        val color = MaterialTheme.colorScheme.primary
        // The icon shows the action a tap will perform: pause while playing, play while stopped.
        // The content description names that action.
        if (isPlaying) {
            Icon(
                painter = painterResource(id = R.drawable.ic_pause),
                contentDescription = stringResource(R.string.accessibility_pause),
                modifier = Modifier.size(size = 20.dp),
                tint = color,
            )
        } else {
            Icon(
                imageVector = Icons.Filled.PlayArrow,
                contentDescription = stringResource(R.string.accessibility_play),
                modifier = Modifier.size(size = 20.dp),
                tint = color,
            )
        }
    }
}

/**
 * Renders only the list item, once in the light theme and once in the dark theme.
 */
@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun Preview_Precipitation() {
    AppTheme {
        PrecipitationRadarItem()
    }
}
