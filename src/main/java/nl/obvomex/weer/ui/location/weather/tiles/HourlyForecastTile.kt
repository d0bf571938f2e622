/*
 * Shows an hourly weather forecast card: the days' hour lists are joined into one list and shown
 * in a single horizontally scrolling row of per-hour columns. One LazyListState is shared by the
 * row, the header title and the scroll-direction helper. The header title is taken from the day
 * that owns the first visible column. When that title changes, it slides in the direction of the
 * scroll. Each column shows the time (with a colored badge and spoken description when an alert is
 * set), temperature, icon, precipitation, an optional chance line and an optional wind band. When
 * no days are given, a fallback with the today title and a no-data message is shown.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.HourlyInfo
import nl.obvomex.weer.ui.location.weather.WeatherEvent
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xLarge
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.util.LanguagePreviews
import nl.obvomex.weer.util.mapToIcon
import nl.obvomex.weer.util.toColorInclusive
import nl.obvomex.weer.util.toDescription
import nl.obvomex.weer.util.onColorInclusive

/**
 * A null list shows NotAvailableData. A non-null list must contain at least one day, and each day
 * must have at least one hour, because hours[0] and keys.last() are read without checks.
 */
@Composable
fun HourlyForecastTile(
    days: ImmutableList<HourlyInfo>?,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is always added to the caller's modifier, so even callers that pass a bare
    // Modifier get a full-width card.
    FocusableCard(modifier.fillMaxWidth()) {
        val context = LocalContext.current
        Column(modifier = Modifier) {
            if (days != null) {
                // These remembers are keyed on the days list, so they are recomputed when a
                // different days list arrives.
                val hourlyForecastEvents = remember(days) {
                    // Joining all days into one list lets a single LazyRow scroll across day
                    // boundaries without breaks.
                    days.map { it.hours }.flatten()
                }
                val showPercentage = remember(hourlyForecastEvents) {
                    // This is one flag for the whole row. When any hour has a nonzero chance,
                    // every column adds the chance line, so the columns stay aligned.
                    hourlyForecastEvents.any { it.percentage != 0 }
                }
                val hourlyLazyListState = rememberLazyListState()
                // derivedStateOf lets this tile react only when the index changes, not on every
                // pixel of scroll offset.
                val currentFirstVisibleItemIndex by remember {
                    derivedStateOf { hourlyLazyListState.firstVisibleItemIndex }
                }
                // The result decides which side the header title slides in from.
                val forward = hourlyLazyListState.isScrollingForward()
                // Index of each day's first hour in the flattened list, mapped to that day's title
                val daysScrollAxisRange = remember(days, hourlyForecastEvents) {
                    // Example: two days of 24 hours each give {0 to first title, 24 to second
                    // title}. indexOf matches by equality, so each day's first hour must be found
                    // at its own position in the joined list.
                    days.associate { hourlyForecastEvents.indexOf(it.hours[0]) to it.dayTitle }
                }
                // The keys are in day order, so zipWithNext gives ranges such as (0,24) and
                // (24,48). At index 30 the range (24,48) matches, giving the second day's title.
                // At index 50 no range matches, so the last day's title is used. With a single day
                // there are no pairs, so the last key is used as well.
                val currentTitle =
                    daysScrollAxisRange.keys.zipWithNext()
                        .firstOrNull {
                            currentFirstVisibleItemIndex >= it.first &&
                                    currentFirstVisibleItemIndex < it.second
                        }?.let {
                            daysScrollAxisRange[it.first]
                        }
                        ?: daysScrollAxisRange[daysScrollAxisRange.keys.last()]
                        ?: R.string.weather_location_today_title
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        space = small,
                        Alignment.Start
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(
                        top = large,
                        start = large,
                        end = large,
                        bottom = medium
                    )
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_time),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        contentDescription = null
                    )
                    // The title's resource id is the animation target, so the slide runs only when
                    // the visible day changes.
                    AnimatedText(currentTitle, isScrollingForward = forward)
                }
                Spacer(modifier = Modifier.height(xSmall))
                // This is the same state that is read above for the title and the scroll
                // direction.
                LazyRow(state = hourlyLazyListState) {
                    items(
                        hourlyForecastEvents,
                        key = { it.id }
                    ) { hourlyForecastEvent ->
                        HourForecastColumn(
                            event = hourlyForecastEvent,
                            showPercentage = showPercentage,
                            context = context,
                            modifier = Modifier.fillMaxHeight(),
                            isFirst = hourlyForecastEvent == hourlyForecastEvents.first(),
                            isLast = hourlyForecastEvent == hourlyForecastEvents.last()
                        )
                    }
                }
            } else {
                // The fallback uses the same padding as the header row, so both states line up.
                NotAvailableData(
                    Modifier.padding(top = large, start = large, end = large, bottom = medium)
                )
            }
        }
    }
}

/**
 * The column is focusable and highlights itself while focused. Its content is merged into one
 * accessibility node.
 */
@Composable
fun HourForecastColumn(
    event: WeatherEvent,
    showPercentage: Boolean,
    context: Context,
    modifier: Modifier = Modifier,
    isFirst: Boolean = false,
    isLast: Boolean = false
) {
    // This is local to each column and is updated by onFocusChanged below.
    val hasFocus = remember { mutableStateOf(false) }
    val columnColor =
        if (hasFocus.value) {
            MaterialTheme.colorScheme.surfaceContainerHigh
        } else {
            MaterialTheme.colorScheme.surface
        }

    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .background(columnColor)
            .onFocusChanged { hasFocus.value = it.isFocused }
            .focusable()
            .width(if (isFirst || isLast) 64.dp else 60.dp)
            .semantics(mergeDescendants = true) {},
    ) {
        // isNow is passed in so the current hour can be formatted differently.
        val time = event.formatTime(context, event.isNow)
        // Null means a plain time label. Otherwise the time is drawn on a badge colored by the
        // alert level.
        val timeWithAlert = event.withAlert
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(
                start = if (isFirst) xSmall else 0.dp,
                end = if (isLast) xSmall else 0.dp
            )
        ) {
            when {
                timeWithAlert == null -> Text(
                    text = time,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(small),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )

                else -> {
                    // For example, a time of "14:00" becomes "14:00, " followed by the level's
                    // description string. This is spoken instead of the bare time.
                    val description =
                        time + ", " + stringResource(timeWithAlert.level.toDescription())
                    Text(
                        text = time,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                timeWithAlert.level.toColorInclusive(),
                                shape = timeWithAlert.shape
                            )
                            .padding(small)
                            .semantics(mergeDescendants = false) {
                                // This overrides the spoken text of the badge only. The outer
                                // merge then picks it up with the rest of the column.
                                contentDescription = description
                            },
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = timeWithAlert.level.onColorInclusive()
                        )
                    )
                }
            }
            Text(
                text = stringResource(
                    R.string.weather_location_temperature_celsius, event.temperature
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = xSmall,
                        top = small,
                        end = xSmall,
                        bottom = medium
                    ),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge
            )

            WeatherIcon(
                iconId = event.iconId,
                descriptionId = event.descriptionId,
                modifier = Modifier.padding(bottom = small)
            )

            Text(
                text = stringResource(
                    R.string.weather_location_precipitation_amount_any_format,
                    event.precipitation
                ),
                modifier = Modifier.padding(bottom = if (showPercentage) xSmall else medium),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.primary
                )
            )
            if (showPercentage) {
                Text(
                    text = if (event.percentage != 0) {
                        stringResource(
                            R.string.weather_location_precipitation_chance,
                            event.percentage
                        )
                    } else {
                        ""
                    },
                    modifier = Modifier.padding(bottom = medium),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
        val windSpeedBft = event.windSpeedBft
        val windSource = event.windSource
        // Both values are copied to locals so the null check smart-casts them. The wind band
        // appears only when both are present.
        if (windSpeedBft != null && windSource != null) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.onTertiary)
                    .padding(
                        start = if (isFirst) xSmall else 0.dp,
                        end = if (isLast) xSmall else 0.dp
                    ),
            ) {
                Spacer(modifier = Modifier.height(medium))
                Icon(
                    painter = painterResource(id = windSource.mapToIcon()),
                    contentDescription = null,
                    modifier = Modifier.size(xLarge)
                )
                Text(
                    text = stringResource(R.string.weather_location_wind_bft, windSpeedBft),
                    modifier = Modifier.padding(
                        top = xSmall,
                        bottom = medium
                    ),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}

/**
 * Animates a change of the day-title resource, sliding it horizontally in the given scroll
 * direction.
 */
@Composable
fun AnimatedText(
    @StringRes day: Int,
    isScrollingForward: Boolean,
    modifier: Modifier = Modifier
) {
    // The spring is created once and shared by all four slide transitions.
    val spec = remember {
        spring<IntOffset>(stiffness = 200f, visibilityThreshold = IntOffset.VisibilityThreshold)
    }
    // Rebuilt only when the direction flips. When moving forward, the new title enters from the
    // right (+width) and the old one leaves to the left (-width). The backward case is the mirror
    // image.
    val animFun: AnimatedContentTransitionScope<Int>.() -> ContentTransform =
        remember(isScrollingForward) {
            {
                if (isScrollingForward) {
                    (slideInHorizontally(spec) { width -> width } +
                            fadeIn()).togetherWith(slideOutHorizontally(spec) { width -> -width } +
                            fadeOut())
                } else {
                    (slideInHorizontally(spec) { width -> -width } +
                            fadeIn()).togetherWith(slideOutHorizontally(spec) { width -> width } +
                            fadeOut())
                }
            }
        }
    // The transition runs whenever targetState changes. The content lambda receives whichever id
    // is being shown.
    AnimatedContent(
        targetState = day,
        transitionSpec = animFun,
        label = "Day changing animation content",
        modifier = modifier
    ) { res -> Text(stringResource(res), style = MaterialTheme.typography.bodyLarge) }
}

/**
 * The today title and a no-data message are used in place of the forecast.
 */
@Composable
fun NotAvailableData(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        DayTitle(
            R.string.weather_location_today_title,
            Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(medium))
        Text(
            text = stringResource(R.string.generic_no_data_available),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        )
    }
}

/**
 * Compares the current index and offset with the values stored at the last evaluation. Example:
 * index 3 to 5 gives true. At the same index 5, offset 120 to 80 gives false. No movement counts
 * as forward, because of <=.
 */
@Composable
fun LazyListState.isScrollingForward(): Boolean {
    // Keyed on the state, so a new LazyListState starts from its own current position.
    val previousIndex = remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
    val previousScrollOffset = remember(this) { mutableIntStateOf(firstVisibleItemScrollOffset) }
    return remember(this) {
        derivedStateOf {
            when {
                // When the index changed, the index alone decides the direction, and offsets are
                // ignored.
                previousIndex.intValue != firstVisibleItemIndex -> previousIndex.intValue <
                        firstVisibleItemIndex

                else -> previousScrollOffset.intValue <= firstVisibleItemScrollOffset
            }.also {
                // The current position is saved for the next comparison after the result is
                // computed.
                previousIndex.intValue = firstVisibleItemIndex
                previousScrollOffset.intValue = firstVisibleItemScrollOffset
            }
        }
    }.value
}

// Previews
@OptIn(ExperimentalLayoutApi::class)
@LanguagePreviews
@Composable
fun Preview_HourlyLocationTile() {
    // Three variants are previewed. The third passes a bare Modifier but still fills the width,
    // because the tile adds fillMaxWidth itself.
    AppTheme {
        // FlowColumn needs the ExperimentalLayoutApi opt-in declared on this function.
        FlowColumn {
            HourlyForecastTile(
                days = sample_data_hourly_list_multiple,
                modifier = Modifier.fillMaxWidth()
            )
            HourlyForecastTile(
                days = sample_data_hourly_list_single,
                modifier = Modifier.fillMaxWidth()
            )
            HourlyForecastTile(
                days = sample_data_hourly_list_resized,
                modifier = Modifier,
            )
        }
    }
}
