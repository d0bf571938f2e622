/*
 * Draws a detail panel for seismic activity from a SeismicActivityState. When there is nothing to
 * show it draws an empty message with an external link. Otherwise it draws a header above one of
 * three things: a progress bar, an error text, or a horizontal pager with one bordered card per
 * map point plus previous/next controls. Text that overflows shrinks itself: each card and its
 * measurement tile hold a scale that drops by a factor of 0.8 on every overflowing layout, and
 * that value is reported upward so the header scales its subtitle and spacing to match. Paging is
 * owned by the caller's PagerState, which the pager, the indicator and both buttons read and move.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.seismic

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.main.precipitation.detail.NextButton
import nl.obvomex.weer.ui.main.precipitation.detail.PreviousButton
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.PagerIndicator
import nl.obvomex.weer.ui.theme.xxLarge
import nl.obvomex.weer.ui.theme.xxSmall
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xLarge
import nl.obvomex.weer.ui.theme.xSmall

/**
 * Picks a branch in this order: the empty view, but only when data is empty and neither loading
 * nor failed; otherwise the header, followed by a progress bar while loading, a no-data text when
 * an exception is set, or the pager. An empty state that is still loading therefore shows the
 * header and progress bar, not the empty message.
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod")
fun SeismicActivityDetailView(
    data: SeismicActivityState,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    // Only the top corners are rounded. Navigation bar padding comes before the inner padding, so
    // the content first clears the system bar and then gets its own margins.
    Column(
        modifier
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(
                    topStart = medium,
                    topEnd = medium,
                    0.dp,
                    0.dp,
                ),
            )
            .navigationBarsPadding()
            .padding(
                start = large,
                top = xxLarge,
                end = large,
                bottom = large,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header scale shared with the pager. It starts at 1 and is overwritten by whatever value
        // a page reports last, so the subtitle font and both spacers follow it while the title
        // keeps its full size. It is remembered above the branch, so it persists while the state
        // switches between loading and loaded.
        val multiplier = remember { mutableFloatStateOf(1f) }
        if (data.isEmpty && !data.isLoading && data.exception == null) {
            EmptyDataSeismicView()
        } else {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.seismic_details_title),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                    ),
                    textAlign = TextAlign.Center,
                )
                // Scaled spacing: a multiplier of 0.64, after two shrink steps, gives 64% of
                // xSmall.
                Spacer(modifier = Modifier.height(xSmall * multiplier.floatValue))
                Text(
                    text = stringResource(R.string.seismic_details_subtitle),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = MaterialTheme.typography.bodySmall.fontSize * multiplier.floatValue,
                    ),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(large * multiplier.floatValue))
                if (data.isLoading) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                } else if (data.exception != null) {
                    Text(text = stringResource(R.string.generic_no_data_available))
                } else {
                    // The callback writes the page's reported scale into the header multiplier,
                    // which recomposes the header with smaller text and tighter spacing.
                    SeismicActivityDetailInfo(pagerState, data) {
                        multiplier.floatValue = it
                    }
                    // With a single point there is nothing to page to, so the navigation row and
                    // indicator are left out.
                    if (data.mapPoints.size > 1) {
                        Row(
                            modifier = Modifier
                                .defaultMinSize(minHeight = 48.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // This scope is tied to the row's composition, so a scroll launched
                            // from a button is cancelled if the row leaves composition.
                            val coroutineScope = rememberCoroutineScope()
                            // scrollToPage jumps straight to the neighbouring page without
                            // animating the swipe.
                            PreviousButton(
                                pagerState,
                                loadSelected = {
                                    coroutineScope.launch {
                                        pagerState.scrollToPage(pagerState.currentPage - 1) // Left
                                    }
                                },
                            )
                            PagerIndicator(pagerState, modifier = Modifier.align(Alignment.CenterVertically))
                            NextButton(
                                pagerState,
                                loadSelected = {
                                    coroutineScope.launch {
                                        pagerState.scrollToPage(pagerState.currentPage + 1) // Right
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shown when there are no earthquakes to list: a heading, a period label, and a bordered box
 * holding one link opened through the platform URI handler. Unlike the main view it has no shrink
 * multiplier, so all sizes are fixed.
 */
@Composable
fun EmptyDataSeismicView() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.seismic_details_no_earthquakes),
            style = MaterialTheme.typography.headlineMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
            ),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(xSmall))
        Text(
            text = stringResource(R.string.last_seven_days),
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = MaterialTheme.typography.bodySmall.fontSize,
            ),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(large))
        Column(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.outline,
                    shape = RoundedCornerShape(medium),
                )
                .padding(large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The handler is read during composition, because composition locals cannot be read
            // inside the click lambda that later uses it.
            val handler = LocalUriHandler.current
            TextButton(
                onClick = {
                    handler.openUri("https://www.weather-service.example/nederland-nu/seismologie/aardbevingen")
                },
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(
                    text = stringResource(R.string.seismic_link).uppercase(),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * The ColumnScope receiver lets the pager take weight(1f) and fill the height left between the
 * header and the navigation row. Each page index is used directly as an index into
 * state.mapPoints, so the pager's page count must not exceed the number of points.
 */
@Composable
fun ColumnScope.SeismicActivityDetailInfo(
    pagerState: PagerState,
    state: SeismicActivityState,
    onMultiplierChanged: (Float) -> Unit,
) {
    // Each page remembers its own pageMultiplier, so every card shrinks independently. The value
    // starts at 1 and only ever goes down: it is multiplied by 0.8 or replaced by a smaller
    // minimum.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.weight(1f),
        pageSpacing = xLarge,
    ) { page ->
        val pageMultiplier = remember { mutableFloatStateOf(1f) }
        // The card's padding scales with the page multiplier, so shrinking frees room for the text
        // as well as making the text smaller.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.outline,
                    shape = RoundedCornerShape(medium),
                )
                .padding(
                    large * (pageMultiplier.floatValue),
                )
                .graphicsLayer {
                    // Fades cards by their distance from the current page: distance 0 gives alpha
                    // 1, and distance 1 or more gives 0.5. On page 2, swiped halfway toward page 3
                    // (offset 0.5), page 3's distance is |2 - 3 + 0.5| = 0.5, so its alpha is
                    // 0.75. Reading the pager state inside graphicsLayer updates the fade during
                    // the swipe without recomposing the card.
                    alpha = lerp(
                        start = 0.5f,
                        stop = 1f,
                        fraction = 1f - (pagerState.currentPage - page + pagerState.currentPageOffsetFraction)
                            .absoluteValue.coerceIn(0f, 1f),
                    )
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Page index maps one-to-one onto mapPoints.
            val point = state.mapPoints[page]

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and the label both come from the point's type. The label uses the
                // headlineSmall style but takes its size from labelLarge, scaled by the page
                // multiplier.
                Image(
                    painter = painterResource(point.type.toIcon()),
                    contentDescription = null,
                )
                Text(
                    text = stringResource(point.type.toDescription()).uppercase(),
                    style = MaterialTheme.typography.headlineSmall
                        .copy(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = MaterialTheme.typography.labelLarge.fontSize *
                                pageMultiplier.floatValue,
                        ),
                )
            }
            // Whenever the description's layout overflows, the scale drops by 20% and is reported
            // up. The new value triggers another layout, and this repeats on every layout that
            // still overflows; for example 1, then 0.8, then 0.64.
            Text(
                text = point.description,
                Modifier
                    .padding(vertical = xSmall),
                onTextLayout = { textLayout ->
                    if (textLayout.hasVisualOverflow) {
                        pageMultiplier.floatValue *= 0.8f
                        onMultiplierChanged(pageMultiplier.floatValue)
                    }
                },
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = MaterialTheme.typography.bodyLarge.fontSize *
                        pageMultiplier.floatValue,
                ),
            )
            val handler = LocalUriHandler.current

            // Opens the point's own link through the platform URI handler.
            TextButton(
                onClick = {
                    handler.openUri(point.link)
                },
                modifier = Modifier.then(
                    if (pageMultiplier.floatValue < 1f) {
                        // Once the page has shrunk, the button gets a fixed height of xxLarge.
                        Modifier.height(xxLarge)
                    } else {
                        // At full scale the button keeps its natural height.
                        Modifier
                    },
                ),
                contentPadding = PaddingValues(0.dp),
            ) {
                // The button label joins the same shrink loop, so an overflowing label lowers the
                // whole page's scale, not just its own text.
                Text(
                    text = stringResource(R.string.read_more).uppercase(),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                    onTextLayout = { textLayout ->
                        if (textLayout.hasVisualOverflow) {
                            pageMultiplier.floatValue *= 0.8f
                            onMultiplierChanged(pageMultiplier.floatValue)
                        }
                    },
                )
            }
            SeismicMeasurementTypeTile(point.measurementType, Modifier.padding(top = xxSmall)) {
                // Takes the tile's value only when it is smaller than the page scale, so earlier
                // shrinking is kept, and passes the result up so the header follows it.
                pageMultiplier.floatValue = minOf(pageMultiplier.floatValue, it)
                onMultiplierChanged(pageMultiplier.floatValue)
            }
        }
    }
}

/**
 * Labels a measurement as controlled or automatic; any type other than CONTROLLED counts as
 * automatic. The tile keeps its own scale for both icon and text, lowers it by 20% on each
 * overflowing layout, and reports it through onMultiplierChanged, leaving the caller to decide how
 * to combine it.
 */
@Composable
fun SeismicMeasurementTypeTile(
    type: SeismicMeasurementType,
    modifier: Modifier = Modifier,
    onMultiplierChanged: (Float) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val multiplier = remember { mutableFloatStateOf(1f) }
        // The icon size follows the text scale: 14.dp becomes 11.2.dp after one shrink step.
        Icon(
            painter = painterResource(id = R.drawable.ic_time),
            contentDescription = null,
            modifier = Modifier
                .padding(end = small)
                .size(14.dp * multiplier.floatValue),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(
            text = if (type == SeismicMeasurementType.CONTROLLED) {
                stringResource(R.string.seismic_activity_controlled)
            } else {
                stringResource(R.string.seismic_activity_automatic)
            },
            style = MaterialTheme.typography.labelSmall.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = MaterialTheme.typography.labelSmall.fontSize * multiplier.floatValue,
            ),
            onTextLayout = { textLayout ->
                if (textLayout.hasVisualOverflow) {
                    multiplier.floatValue *= 0.8f
                    onMultiplierChanged(multiplier.floatValue)
                }
            },
        )
    }
}

/**
 * Preview rendered with the nl locale and no background, inside the app theme.
 */
@Preview(
    showBackground = false,
    locale = "nl",
)
@Composable
fun Preview_SeismicActivityDetailView() {
    AppTheme {
    }
}

@Preview(
    showBackground = false,
    locale = "nl",
)
@Composable
fun Preview_SeismicActivityDetailView_Empty() {
    AppTheme {
    }
}
