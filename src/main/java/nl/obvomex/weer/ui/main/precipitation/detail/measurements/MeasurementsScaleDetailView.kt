/*
 * Draws a panel with a gradient colour scale of measurement steps for the selected location,
 * inside a horizontal pager with one page per location. MeasurementsScaleDetailView owns the pager
 * state. It scrolls the pager to selectedLocationIndex when the location changes and reports
 * settled pages and button taps back through loadSelected. Every page renders the single state
 * passed in, as a progress bar, a no-data message or MeasurementsDataView. MeasurementsDataView
 * adds the time line above MeasurementsScale, which paints the gradient and spreads labels so that
 * only every divisor-th step gets one.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.measurements

import android.graphics.Color.parseColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.models.MeasurementUnit
import nl.obvomex.weer.ui.search.previewLocation
import nl.obvomex.weer.ui.main.precipitation.detail.LoadSettledPageEffect
import nl.obvomex.weer.ui.main.precipitation.detail.NextButton
import nl.obvomex.weer.ui.main.precipitation.detail.PreviousButton
import nl.obvomex.weer.ui.search.isLive
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.PagerIndicator
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.ui.theme.xxLarge

/**
 * Target width in dp for one scale label; MeasurementsScale divides the available width by it to
 * decide how many labels fit.
 */
const val DEFAULT_WIDTH = 40

@Composable
fun MeasurementsScaleDetailView(
    state: MeasurementData,
    location: WeatherLocation?,
    selectedLocationIndex: Int,
    locationsCount: Int,
    loadSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The page count is read through a lambda, so the pager follows the current locationsCount on
    // each recomposition.
    val pagerState = rememberPagerState(
        pageCount = { locationsCount }
    )

    // Keyed on location, so this reruns only when the location object changes. While location is
    // null the pager is left where it is.
    LaunchedEffect(location) {
        if (location != null) {
            // Jumps without animation, because this syncs to a selection made elsewhere rather
            // than to a user gesture.
            pagerState.scrollToPage(selectedLocationIndex)
        }
    }

    // A page settled by a swipe gesture is reported through loadSelected as well.
    LoadSettledPageEffect(pagerState, selectedLocationIndex, loadSelected)

    // Only the top corners are rounded, and navigation-bar padding keeps the content clear of the
    // system bar at the bottom of the screen.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(
                MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(
                    topStart = medium,
                    topEnd = medium,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .navigationBarsPadding()
            .padding(start = large, top = xxLarge, end = large, bottom = large)
    ) {

        // Without a location the title is dropped, but the pager and its loading state are still
        // shown.
        if (location != null) {
            LocationTitle(location)
        }

        Spacer(modifier = Modifier.height(xSmall))

        // weight(1f) gives the pager all height left after the title, which keeps the navigation
        // row pinned below it.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxSize()
            ) {
                // Checks run in order: loading or no locations first, then an exception, then
                // data. A state that is loading and also carries an exception therefore shows the
                // progress bar.
                if (state.isLoading || locationsCount == 0) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                } else if (state.exception != null) {
                    Text(
                        text = stringResource(id = R.string.generic_no_data_available)
                    )
                } else {
                    MeasurementsDataView(
                        data = state
                    )
                }
            }
        }

        // The previous/next row appears only with two or more locations; with one there is nowhere
        // to page to.
        if (locationsCount > 1) {
            Row(
                modifier = Modifier
                    .defaultMinSize(minHeight = 48.dp)
                    .fillMaxWidth()
                    .navigationBarsPadding(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons share the pager state and loadSelected, so a tap moves the pager
                // and requests that location's data.
                PreviousButton(
                    pagerState = pagerState,
                    loadSelected = loadSelected
                )
                // The row aligns its children to the top, so the indicator is centred on its own
                // to sit level with the buttons.
                PagerIndicator(
                    pagerState,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )

                NextButton(
                    pagerState = pagerState,
                    loadSelected = loadSelected
                )
            }
        }
    }
}

@Composable
fun LocationTitle(location: WeatherLocation) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = location.name,
            modifier = Modifier
                .padding(end = xSmall),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium.copy(
                color = MaterialTheme.colorScheme.onSurface
            )
        )
        // The location pin is shown only for the live location. Its empty content description
        // leaves it unannounced by screen readers.
        if (location.isLive) {
            Icon(
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = "",
                modifier = Modifier
                    .size(large),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@Composable
fun MeasurementsDataView(
    data: MeasurementData
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // data.time is inserted into the formatted string resource as its argument.
        Text(
            text = stringResource(
                id = R.string.measurements_from_hour, data.time
            ),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        )
        Spacer(modifier = Modifier.height(threeXLarge))
        MeasurementsScale(data.scale)
    }
}

/**
 * Declared on ColumnScope, so it can only be called inside a Column.
 */
@Composable
fun ColumnScope.MeasurementsScale(
    scale: Scale
) {
    val list = scale.list
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // parseColor throws IllegalArgumentException on a colour string it cannot parse, so each step
    // colour must be a valid Android colour string.
    val colors = list.map { step -> Color(parseColor(step.color)) }
    // The colours are spread evenly across the bar in list order; the step values do not affect
    // the spacing.
    val brush = Brush.horizontalGradient(colors)

    // Label only every n-th step so each label gets roughly DEFAULT_WIDTH dp
    val divisor = maxOf(
        1, list.size / ((screenWidth - large.times(2)) / DEFAULT_WIDTH)
            .value.toInt()
    )
    // Width given to each label slot. For example, with 320 dp available and 24 steps, 320/40
    // gives 8 slots, so divisor is 24/8 = 3 and divWidth is 320/(24/3) = 40 dp. With the three
    // preview steps, 3/8 truncates to 0 and is raised to 1, giving divWidth ≈ 106.7 dp.
    val divWidth = (screenWidth - large.times(2)) / (list.size / divisor)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The gradient bar fills the full width; the labels below are laid out separately and are
        // not tied to exact gradient positions.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .clip(RoundedCornerShape(xSmall))
                .background(brush)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The first and last steps get half-width spacers instead of labels. Inner steps are
            // labelled only when their index is a multiple of divisor, and all other steps emit
            // nothing. With 24 steps and divisor 3, labels appear at indices 3, 6, …, 21, and
            // SpaceBetween spreads them across the row.
            list.forEachIndexed { index, item ->
                if (index == 0 || index == list.lastIndex) {
                    Spacer(
                        modifier = Modifier
                            .width(divWidth / 2f)
                    )
                } else if (index % divisor == 0) {
                    Text(
                        text = MeasurementsScaleFormatter.format(item.value, scale.unit),
                        modifier = Modifier
                            .width(divWidth),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    )
                }
            }
        }
    }
}

/**
 * Sample temperature data for the previews: three steps, 9 to 11 °C.
 */
internal val previewMeasurementData = MeasurementData(
    mapMaskLink = "",
    scale = Scale(
        listOf(ScaleStep(9, "#1B8A50"), ScaleStep(10, "#3E890B"), ScaleStep(11, "#4B900B")),
        MeasurementUnit.degreeCelsius
    ),
    time = "09:41"
)

/**
 * Two locations make the previous/next row and the pager indicator visible.
 */
@Preview(showBackground = false, locale = "nl")
@Composable
fun Preview_MeasurementsScaleDetailView() {
    val state = previewMeasurementData

    AppTheme {
        MeasurementsScaleDetailView(
            state = state,
            location = previewLocation(city = "Utrecht"),
            selectedLocationIndex = 0,
            locationsCount = 2,
            loadSelected = {}
        )
    }
}

@Preview(showBackground = false, locale = "nl")
@Composable
fun Preview_MeasurementsScaleDetailView_FewSteps() {
    // With only two steps, both indices are the first and the last, so the row holds just two
    // spacers and shows no labels.
    val state = previewMeasurementData.copy(scale = previewMeasurementData.scale.copy(list = previewMeasurementData.scale.list.take(2)))

    AppTheme {
        MeasurementsScaleDetailView(
            state = state,
            location = previewLocation(city = "Utrecht"),
            selectedLocationIndex = 0,
            locationsCount = 2,
            loadSelected = {}
        )
    }
}
