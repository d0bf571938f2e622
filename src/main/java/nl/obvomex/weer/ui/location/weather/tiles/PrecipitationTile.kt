/*
 * Draws a precipitation card: a title row, then either an hourly bar chart or a no-data text, then
 * a row that calls the supplied callback when tapped. PrecipitationTile picks between chart and
 * text by whether the list is null. PrecipitationBarChart lays out a left label column, a row of
 * VerticalBar children and a right scale column. The bar row measures its own pixel width after
 * layout and stores it in remembered state, so bar widths come from that width on the following
 * composition. Each bar's filled height scales its amount against MAX_AMOUNT inside
 * PRECIPITATION_BARS_HEIGHT, and hourToShow formats the label under it.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.PrecipitationInfo
import nl.obvomex.weer.ui.location.weather.details.graphs.model.PrecipitationLevel
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.ui.theme.xxSmall
import nl.obvomex.weer.util.accessibleGraph
import nl.obvomex.weer.util.isInAccessibilityTouchMode
import nl.obvomex.weer.util.pxToDp

/**
 * Amount that fills a bar completely and the top value of the right-hand scale; larger amounts are
 * capped at full bar height.
 */
const val MAX_AMOUNT = 10
/**
 * Gap between right-hand scale labels, giving 10, 5 and 0 when MAX_AMOUNT is 10.
 */
const val PRECIPITATION_STEP = 5
/**
 * Fraction of each bar's equal share of the row width that the bar itself takes; SpaceEvenly
 * spreads the rest as gaps.
 */
const val SIZE_ADJUST_SEVENTY_PERCENT = 0.7
val PRECIPITATION_TILE_HEIGHT = 100.dp
/**
 * Bars use 80dp of the 100dp chart height; the remaining 20dp holds the hour label under each bar.
 */
val PRECIPITATION_BARS_HEIGHT = 80.dp

/**
 * Shows the chart when data is non-null and a no-data text otherwise; the radar row is shown in
 * both cases, and onDetailsClick is wired only to that row.
 */
@Composable
fun PrecipitationTile(data: ImmutableList<PrecipitationInfo>?, onDetailsClick: () -> Unit, modifier: Modifier = Modifier) {
    FocusableCard(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier =
                Modifier
                    .padding(
                        start = large,
                        top = large,
                        end = large,
                        bottom = medium,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PrecipitationTitle()
            Spacer(modifier = Modifier.height(medium))
            if (data != null) {
                PrecipitationBarChart(data = data)
            } else {
                Text(
                    text = stringResource(R.string.generic_no_data_available),
                    modifier = Modifier.fillMaxWidth().padding(bottom = large),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            ShowRadarButton(onDetailsClick)
        }
    }
}

@Composable
fun PrecipitationBarChart(data: ImmutableList<PrecipitationInfo>, modifier: Modifier = Modifier) {
    // Pixel width of the bar row, written by onGloballyPositioned; it starts at 0, so the first
    // pass draws zero-width bars until layout reports a size and the state change recomposes.
    val widthOfChart = remember { mutableIntStateOf(0) }
    val currentTextString = stringResource(id = R.string.now)
    val context = LocalContext.current
    // In accessibility touch mode the chart gets a description and a state string built from every
    // hour and amount; otherwise only width and height are applied.
    val modifiedModifier =
        if (isInAccessibilityTouchMode(context)) {
            val view = LocalView.current
            val graphDescription =
                stringResource(
                    R.string.accessibility_graph,
                    stringResource(R.string.accessibility_precipitation_graph),
                )
            val graphName = stringResource(R.string.accessibility_precipitation_graph)
            // One string per data point, built from its hour and amount, in list order.
            val items =
                data.map {
                    stringResource(
                        R.string.accessibility_precipitation_graph_item,
                        it.hour,
                        it.amount,
                    )
                }
            // Combines the graph name with the per-item list into one state string, passed to
            // accessibleGraph together with the description.
            val graphState = stringResource(R.string.accessibility_graph_full, graphName, items)
            modifier
                .fillMaxWidth()
                .height(PRECIPITATION_TILE_HEIGHT)
                .accessibleGraph(view, graphDescription, graphState)
        } else {
            modifier
                .fillMaxWidth()
                .height(PRECIPITATION_TILE_HEIGHT)
        }

    // Outer row: an axis column at each side and the weighted bar row between them, all aligned to
    // the top.
    Row(
        modifier = modifiedModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        LeftAxis(
            modifier =
                Modifier
                    .height(PRECIPITATION_BARS_HEIGHT)
                    .padding(end = xSmall),
        )

        // Takes the width left between the two axis columns through weight; its measured width
        // feeds barWidth below.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .onGloballyPositioned { coordinates ->
                        widthOfChart.intValue = coordinates.size.width
                    },
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Integer division happens before scaling: a 503 px row with 5 bars gives 503 / 5 =
            // 100, times 0.7 is 70 px, then converted to dp.
            val barWidth = pxToDp((widthOfChart.intValue / data.size * SIZE_ADJUST_SEVENTY_PERCENT).toInt())
            data.forEach { barInfo ->
                VerticalBar(barInfo, barWidth, currentTextString)
            }
        }
        RightAxis(
            modifier =
                Modifier
                    .height(PRECIPITATION_BARS_HEIGHT)
                    .padding(start = xSmall),
        )
    }
}

/**
 * Labels only the top and bottom of the bar area, using the short descriptions of the high and low
 * levels spread apart by SpaceBetween.
 */
@Composable
fun LeftAxis(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(PrecipitationLevel.HIGH.shortDescription),
            style = MaterialTheme.typography.labelMedium,
        )
        Text(
            text = stringResource(PrecipitationLevel.LOW.shortDescription),
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * Scale labels are spread by SpaceBetween over the 80dp bar height, so the top label sits level
 * with a full bar and the bottom one with an empty bar.
 */
@Composable
fun RightAxis(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Counts 10, 5, 0; the top label uses a different string resource from the other two,
        // matching the cap on bar height for amounts above MAX_AMOUNT.
        for (i in MAX_AMOUNT downTo 0 step PRECIPITATION_STEP) {
            Text(
                text =
                    stringResource(
                        if (i == MAX_AMOUNT) R.string.weather_location_precipitation_amount_more else R.string.weather_location_precipitation_amount,
                        i,
                    ),
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

@Composable
fun VerticalBar(
    info: PrecipitationInfo,
    barWidth: Dp,
    currentTextString: String,
    modifier: Modifier = Modifier,
) {
    // Amount 0.5 gives 0.5 / 10 = 0.05 of 80dp, which is 4dp; amount 12 gives 96dp, capped at 80dp
    // so the fill never exceeds its track.
    val height = ((info.amount / MAX_AMOUNT).toFloat() * PRECIPITATION_BARS_HEIGHT).coerceAtMost(PRECIPITATION_BARS_HEIGHT)
    // Amounts below 1 get the smaller bottom radius, used on both the track and the fill so their
    // corners match.
    val bottomCorner = if (info.amount < 1) xxSmall else xSmall

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Full-height track in the outline color; the inner fill is aligned to its bottom, so bars
        // grow upward.
        Box(
            modifier =
                Modifier
                    .height(PRECIPITATION_BARS_HEIGHT)
                    .width(barWidth)
                    .background(
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(topStart = xSmall, topEnd = xSmall, bottomStart = bottomCorner, bottomEnd = bottomCorner),
                    ),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Box(
                modifier =
                    Modifier
                        .height(height)
                        .width(barWidth)
                        .background(
                            MaterialTheme.colorScheme.primary,
                            RoundedCornerShape(
                                topStart = xSmall,
                                topEnd = xSmall,
                                bottomStart = bottomCorner,
                                bottomEnd = bottomCorner,
                            ),
                        ),
            )
        }
        val hourText = info.hour.hourToShow(info.isNow, currentTextString)
        // Height is fixed to the 20dp left below the bars, so every label lines up whatever its
        // text.
        Text(
            text = hourText,
            modifier = Modifier.padding(top = xSmall).height(PRECIPITATION_TILE_HEIGHT - PRECIPITATION_BARS_HEIGHT),
            style = MaterialTheme.typography.labelMedium,
        )
    }
}


/**
 * Returns the supplied now-text whenever isNow is set, whatever the hour; otherwise single digits
 * get a leading zero, so 7 gives 07 and 15 stays 15.
 */
fun Int.hourToShow(isNow: Boolean, currentTextString: String): String {
    val hour = this
    return if (isNow) {
        currentTextString
    } else if (hour < 10) {
        "0$hour"
    } else {
        hour.toString()
    }
}

@Composable
fun PrecipitationTitle(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(small, Alignment.Start),
    ) {
        // Decorative icon with no content description; the text after it is marked as a heading
        // for accessibility.
        Icon(
            painter = painterResource(id = R.drawable.ic_1371_warning_heavyrain),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(
            text = stringResource(id = R.string.precipitation).uppercase(),
            style =
                MaterialTheme.typography.headlineSmall.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                ),
            modifier = Modifier.semantics { heading() },
        )
    }
}

@Composable
fun ShowRadarButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The whole row, text and arrow together, is the click target, and the text's weight pushes
    // the arrow to the end.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = small, bottom = small)
                .clickable(onClick = { onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.weather_location_precipitation_goto_radar),
            style =
                MaterialTheme.typography.labelLarge.copy(
                    color = MaterialTheme.colorScheme.primary,
                ),
            modifier = Modifier.weight(1f),
        )
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = "",
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}

/**
 * Renders the tile in the nl locale with five hours of data; the hour-17 entry is marked isNow, so
 * its label shows the now text instead of 17.
 */
@Composable
@Preview(locale = "nl", showBackground = true)
fun Preview_PrecipitationTile() {
    AppTheme {
        PrecipitationTile(
            data =
                persistentListOf(
                    PrecipitationInfo(
                        amount = 0.1f,
                        hour = 15,
                        isNow = false,
                    ),
                    PrecipitationInfo(
                        amount = 0.5f,
                        hour = 16,
                        isNow = false,
                    ),
                    PrecipitationInfo(
                        amount = 0.0f,
                        hour = 17,
                        isNow = true,
                    ),
                    PrecipitationInfo(
                        amount = 0.1f,
                        hour = 18,
                        isNow = false,
                    ),
                    PrecipitationInfo(
                        amount = 0.1f,
                        hour = 19,
                        isNow = false,
                    ),
                ),
            onDetailsClick = {},
        )
    }
}
