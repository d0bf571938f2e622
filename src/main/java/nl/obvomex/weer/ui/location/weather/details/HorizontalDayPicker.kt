/*
 * Shows a horizontally scrolling row of day items in which one selected day is highlighted,
 * scrolled into view and given focus. HorizontalDayPicker finds the selected index, estimates how
 * many 48dp items fit across the screen and uses that to set the scroll offset. DayItem draws
 * alert icons, the weekday text and a clickable day box, and merges all of it into one spoken
 * description built by generateDescription. Clicks are only passed up through onClick; the
 * selection comes back in through a new days list.
 */
package nl.obvomex.weer.ui.location.weather.details

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.android.awaitFrame
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.util.dpToPx
import nl.obvomex.weer.util.getHighestLevel
import nl.obvomex.weer.util.toCompactIcon
import nl.obvomex.weer.util.toDescription

/**
 * Number of item widths to keep between the selected day's left edge and the screen's right edge
 * after scrolling.
 */
const val NUMBER_ITEMS_TO_SCROLL = 3

@Composable
fun HorizontalDayPicker(
    days: ImmutableList<DayData>,
    onClick: (DayData) -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds the index of the first selected day, or -1 if none is selected; remember(days)
    // recomputes it whenever a new list arrives.
    val state = remember(days) { mutableIntStateOf(days.indexOfFirst { it.isSelected }) }
    val scrollState = rememberScrollState()
    val widthDp = LocalConfiguration.current.screenWidthDp
    val dayItemWidthDp = 48.dp
    // A Float item count, assuming each item is 48dp wide: a 360dp screen gives 7.5.
    val numberItemsPerScreen = widthDp / dayItemWidthDp.value
    // Offset in pixels that puts the selected item three widths from the right edge: with index 10
    // on a 360dp screen, (10 - 7.5 + 3) gives 5.5 item widths.
    val amountToScroll = (state.intValue - numberItemsPerScreen + NUMBER_ITEMS_TO_SCROLL) * dpToPx(dayItemWidthDp)
    val requester = remember { FocusRequester() }
    // Keyed on the index, so the scroll and focus run again only when the selection moves.
    LaunchedEffect(key1 = state.intValue) {
        // Scroll only when the selected day would fall outside the visible part of the row
        if (state.intValue > numberItemsPerScreen - NUMBER_ITEMS_TO_SCROLL) {
            scrollState.scrollTo(amountToScroll.toInt())
        }

        if(state.intValue >= 0) {
            // Waits one frame so the focusRequester modifier is attached to the selected item
            // before focus is requested.
            awaitFrame()
            requester.requestFocus()
        }
    }

    Row(
        modifier = modifier.horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the selected item gets the focusRequester; with index -1 none does, and the guard
        // above skips the focus request.
        days.forEachIndexed { index, dayData ->
            DayItem(
                data = dayData,
                onClick = onClick,
                modifier = if (index == state.intValue) Modifier
                    .focusRequester(requester)
                    .focusable() else Modifier
            )
        }
    }
}

@Composable
fun DayItem(data: DayData, onClick: (DayData) -> Unit, modifier: Modifier = Modifier) {
    val accessibilityList = generateDescription(data)
    Column(
        modifier = modifier
            .padding(nl.obvomex.weer.ui.theme.small)
            .clearAndSetSemantics {
                role = Role.Button
                contentDescription = accessibilityList.joinToString(", ")
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        if (data.alertLevel != null) {
            Row (
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Draws one compact icon for each alert level in the collection.
                data.alertLevel!!.forEach { level ->
                    Image(
                        painter = painterResource(id = level.toCompactIcon()),
                        contentDescription = stringResource(level.toDescription()),
                        modifier = Modifier.requiredSize(large),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }

        Text(
            data.dayOfWeek,
            modifier = Modifier.padding(
                top = if(data.alertLevel != null && data.alertLevel!!.isNotEmpty()) 0.dp else large,
                bottom = nl.obvomex.weer.ui.theme.small
            ),
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onSurface
            )
        )

        val bg = if (data.isSelected) MaterialTheme.colorScheme.primary
        else MaterialTheme.colorScheme.onPrimary

        val boxModifier = Modifier
            .size(32.dp)
            .background(bg, RoundedCornerShape(8.dp))
            .clickable(enabled = true) {
                onClick.invoke(data)
            }

        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.Center
        ) {
            val textColor = if (data.isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface
            Text(
                text = data.day,
                style = MaterialTheme.typography.labelLarge.copy(
                    color = textColor,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

@Composable
fun generateDescription(data: DayData): List<String> {
    val speakDay = data.dateTime.dayOfWeek.name
    val speakDate = data.day
    val yesNo = if(data.isSelected) R.string.yes else R.string.no
    val speakSelected = stringResource(R.string.accessibility_selected, stringResource(yesNo))
    // Only the highest alert level is spoken; with a null collection or no highest level it is
    // null and is dropped by listOfNotNull.
    val speakAlertLevel = data.alertLevel.getHighestLevel()?.let { stringResource(id = it.toDescription()) }
    return listOfNotNull(speakDay, speakDate, speakSelected, speakAlertLevel)
}

@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun Preview_HorizontalDayPicker() {
    // Renders an empty theme, so both previews show no content.
    AppTheme { }
}
