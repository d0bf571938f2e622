/*
 * Shows a sheet with rounded top corners that pages through locations and, for the current one,
 * shows a title with the frame's amount and time above a precipitation line graph, or a loading or
 * no-data view instead. The caller owns the frame index, the graph data and the animation flag;
 * this view only draws them and sends user changes back through callbacks, so a new frame arrives
 * here as a new frameIndex. The pager is moved to selectedLocationIndex when a location arrives,
 * and page changes from swipes or buttons go out through loadSelected. The title's time and amount
 * are kept in local state so they can hold steady while loading.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.radar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.generateDescriptionForRainRadarGraph
import nl.obvomex.weer.ui.location.weather.details.graphs.extensions.generateGraphDescription
import nl.obvomex.weer.ui.main.precipitation.detail.LoadSettledPageEffect
import nl.obvomex.weer.ui.main.precipitation.detail.NextButton
import nl.obvomex.weer.ui.main.precipitation.detail.PreviousButton
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationLineGraphData
import nl.obvomex.weer.ui.search.isLive
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.PagerIndicator
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.ui.theme.xxLarge
import nl.obvomex.weer.util.accessibleGraph
import nl.obvomex.weer.util.isInAccessibilityTouchMode

/**
 * Lays out the pager, the title and the graph, and shows the previous/next row when there is more
 * than one page; the graph itself is drawn by the overload of the same name called further down.
 */
@Composable
fun PrecipitationLineGraphView(
    location: WeatherLocation?,
    selectedLocationIndex: Int,
    pageCount: Int,
    isLoading: Boolean,
    graphData: PrecipitationLineGraphData,
    frameIndex: Int,
    isAutomaticAnimationOn: Boolean,
    onChangeIsAutomaticAnimationOn: (Boolean) -> Unit,
    onManuallyChangeFrameIndex: (Int) -> Unit,
    loadSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The page count is given as a lambda, so the pager reads it from the parameter instead of
    // taking it once as a fixed number.
    val pagerState = rememberPagerState(pageCount = { pageCount })
    // The context is needed to format the frame time and to check for accessibility touch mode
    // below.
    val context = LocalContext.current
    // Computed once, on first composition. After that it changes through the LaunchedEffect below.
    var frameTime by remember {
        mutableStateOf(
            PrecipitationLineGraphData.formatFrameTimeAtIndex(
                frameIndex,
                graphData,
                context
            )
        )
    }

    // Like frameTime, this starts with the amount for the first frameIndex seen and is then
    // updated only by the effect below.
    var frameAmount by remember {
        mutableStateOf(PrecipitationLineGraphData.formatAmountValueAtIndex(frameIndex, graphData))
    }

    // While loading, the title keeps the last frame's time and amount. It refreshes when the frame,
    // the loading state or the graph data changes.
    LaunchedEffect(frameIndex, isLoading, graphData) {
        if (!isLoading) {
            frameTime =
                PrecipitationLineGraphData.formatFrameTimeAtIndex(frameIndex, graphData, context)
            frameAmount = PrecipitationLineGraphData.formatAmountValueAtIndex(
                frameIndex,
                graphData
            )
        }
    }

    // Keyed only on location, so the pager jumps to selectedLocationIndex without animation each
    // time a different location arrives; a changed index with the same location does not move it.
    // While location is null the pager stays where it is. scrollToPage suspends, which is why it
    // runs inside an effect.
    LaunchedEffect(location) {
        if (location != null) pagerState.scrollToPage(selectedLocationIndex)
    }

    // A page settled by a swipe gesture is reported through loadSelected as well.
    LoadSettledPageEffect(pagerState, selectedLocationIndex, loadSelected)

    // navigationBarsPadding keeps the content clear of the system navigation bar, and only the top
    // corners of the surface are rounded.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .navigationBarsPadding()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(
                    topStart = medium,
                    topEnd = medium
                )
            ),
    ) {
        // With zero pages the pager would have nothing to show, so the loading view takes its
        // place; the pager state stays remembered either way.
        if (isLoading || pageCount == 0) {
            LoadingPrecipitationLineGraphView(modifier = Modifier.fillMaxSize())
        } else {
            // weight(1f) gives the pager only the height that is left after the button row, so the
            // row at the bottom is not pushed off screen.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
            ) {
                // The page index is never read here, so every page draws the same location and
                // graphData. Data for another page comes through loadSelected, from the buttons
                // and from a swipe.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = large,
                            top = xxLarge,
                            end = large
                        )
                ) {
                    // The title reads the local frameAmount and frameTime, not the raw frameIndex,
                    // so it only changes once the effect has run.
                    GraphTitle(location, frameAmount, frameTime, modifier = Modifier.fillMaxWidth())
                    // The graph needs at least one point and a location; for example, an empty
                    // points list after loading ends in the no-data view.
                    if (graphData.points.isNotEmpty() && location != null) {
                        val view = LocalView.current;

                        // In accessibility touch mode the graph box gets one description for the
                        // radar graph and one built from the current graphData; otherwise no
                        // modifier is added.
                        val descriptor =
                            if (isInAccessibilityTouchMode(context)) Modifier.accessibleGraph(
                                view,
                                generateDescriptionForRainRadarGraph(),
                                graphData.generateGraphDescription()
                            ) else Modifier;

                        // The Box carries the descriptor so that the description covers the whole
                        // graph area and not single parts of it.
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = descriptor
                        ) {
                            // The frame, the animation flag and both callbacks go straight
                            // through, so a frame change made in the graph goes up to the caller
                            // and returns as a new frameIndex.
                            PrecipitationLineGraphView(
                                graphData,
                                frameIndex,
                                isAutomaticAnimationOn,
                                onChangeIsAutomaticAnimationOn,
                                onManuallyChangeFrameIndex = onManuallyChangeFrameIndex,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    } else {
                        NoDataPrecipitationLineGraphView(modifier = Modifier.fillMaxSize())
                    }
                }
            }
        }

        // The row sits outside the loading branch, so with more than one page the buttons and
        // indicator stay visible while loading. Its minimum height of 48dp matches the usual
        // minimum touch target height.
        if (pageCount > 1) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .defaultMinSize(minHeight = 48.dp)
                    .fillMaxWidth()
                    .navigationBarsPadding()
                ,
            ) {
                // Both buttons get the same pagerState and loadSelected as the pager, with the
                // indicator centred vertically between them.
                PreviousButton(pagerState, loadSelected)
                PagerIndicator(pagerState, Modifier.align(Alignment.CenterVertically))
                NextButton(pagerState, loadSelected)
            }
        }
    }
}

/**
 * Shows the location name, with a "my location" label for a live location, above a bordered row
 * with the amount per hour and the frame time. With a null location the upper row is empty, so
 * only the bordered row shows.
 */
@Composable
fun GraphTitle(location: WeatherLocation?, amount: String, time: String, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.spacedBy(small),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ){
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
            ) {
                if (location != null) {
                    val name = location.name

                    Text(
                        text = name,
                        style = MaterialTheme.typography.headlineMedium.copy(color = MaterialTheme.colorScheme.onSurface),
                        textAlign = TextAlign.Center,
                    )

                    // The extra label is shown only for the live location, under its name.
                    if (location.isLive) {
                        Text(
                            text = stringResource(R.string.weather_location_title_my_location),
                            modifier = Modifier
                                .padding(end = xSmall),
                            style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.surfaceVariant,
                    shape = RoundedCornerShape(small)
                )
                .padding(small)
        ) {
            // The amount is placed as an argument into the per-hour string resource, and the whole
            // result is uppercased, unit text included.
            Text(
                text = stringResource(
                    R.string.radar_details_precipitation_per_hour,
                    amount
                ).uppercase(),
                modifier = Modifier.padding(end = xSmall),
                style = MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.colorScheme.onSurface),
                textAlign = TextAlign.Center,
            )
            // The time string is shown as it comes in, in a smaller label style after the amount.
            Text(
                text = time,
                modifier = Modifier
                    .padding(end = xSmall),
                style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.colorScheme.onSurface),
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview(locale = "nl", showBackground = false)
@Composable
fun Preview_PrecipitationLineGraph() {
    AppTheme {

    }
}

@Preview(locale = "nl", showBackground = false)
@Composable
fun Preview_EmptyPrecipitationLineGraph() {
    AppTheme {

    }
}

@Preview(locale = "nl", showBackground = false)
@Composable
fun Preview_NoDataPrecipitationLineGraph() {
    AppTheme {

    }
}
