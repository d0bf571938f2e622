/*
 * Builds the app's top bars on Material 3 app bars, each drawing its colors from MaterialTheme.
 * AppBarWithNavigation is a plain bar with a back button. AppBarWithNavigationAndActions adds a
 * rounded back tile and an optional overflow menu whose single item forwards to a delete callback.
 * TabbedAppBar puts a two-tab row in the title slot, and each tab label is drawn by
 * TabTitleWithBadge. Apart from menu visibility and label expansion, every state change is handed
 * back to the caller through callbacks, the navigator or the caller's scroll behavior.
 */
package nl.obvomex.weer.ui.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xxLarge

/**
 * Creates an AppBar which shows a [title] and a clickable icon on the left side that redirects the user to the previous screen.
 * Default text color is set to the [MaterialTheme.colorScheme.primary].
 */
@Composable
fun AppBarWithNavigation(
    title: String,
    onBackNavigation: () -> Unit,
    modifier: Modifier = Modifier, allowBackNavigation: Boolean = true,
) {
    // Both container colors are the background color, so the bar keeps one color whether or not
    // content is scrolled under it; with allowBackNavigation false the back button stays visible
    // but disabled.
    TopAppBar(
        title = {
            Text(
                text = title,
                style = MaterialTheme.typography.labelLarge.copy(
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Normal
                )
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onBackNavigation,
                enabled = allowBackNavigation
            ) {
                ComposableSingletonsAppBarWithNavigationKt.lambda1()
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
            scrolledContainerColor = MaterialTheme.colorScheme.background,
        )
    )
}

/**
 * Unlike AppBarWithNavigation, this bar takes a scroll behavior from the caller, and
 * onDeleteAction can only be reached when hasDeleteAction is true, because otherwise no menu is
 * composed.
 */
@Composable
fun AppBarWithNavigationAndActions(
    onBackNavigation: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
    hasDeleteAction: Boolean = true,
    onDeleteAction: () -> Unit,
) {
    // Both states are transparent, so the screen behind the bar shows through before and after
    // scrolling.
    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color.Transparent,
        scrolledContainerColor = Color.Transparent,
    )
    // The padding is chained after the caller's modifier, so it adds to any padding the caller
    // already set rather than replacing it.
    CenterAlignedTopAppBar(
        title = {
            ComposableSingletonsAppBarWithNavigationKt.lambda2()
        },
        modifier = modifier
            .padding(start = large, top = xxLarge, end = large),
        navigationIcon = {
            Surface(
                modifier = Modifier.size(48.dp),
                shape = RoundedCornerShape(small),
                color = MaterialTheme.colorScheme.onPrimary,
            ) {
                // The Surface supplies the 48dp rounded onPrimary tile, and the IconButton inside
                // it carries the click.
                IconButton(onClick = onBackNavigation) {
                    ComposableSingletonsAppBarWithNavigationKt.lambda3()
                }
            }
        },
        actions = {
            if (hasDeleteAction) {
                DeleteMenu(onDeleteAction = onDeleteAction)
            }
        },
        colors = topAppBarColors,
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun DeleteMenu(
    onDeleteAction: () -> Unit
) {
    // The open state lives only here and is remembered across recompositions; it starts closed
    // again whenever DeleteMenu re-enters composition.
    var showMenu by remember { mutableStateOf(false) }

    // The click toggles the menu, so tapping the button a second time closes it, just as
    // dismissing it does.
    IconButton(
        onClick = { showMenu = !showMenu },
        modifier = Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(small))
            .background(MaterialTheme.colorScheme.onPrimary),
    ) {
        // Rotating by 90 degrees turns the vertical three-dot glyph horizontal.
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = stringResource(R.string.menu),
            modifier = Modifier.rotate(90f),
            tint = MaterialTheme.colorScheme.primary,
        )
        // The menu is placed inside the button's content so the popup anchors to the button;
        // tapping outside only hides it and never calls onDeleteAction.
        DropdownMenu(
            expanded = showMenu, onDismissRequest = { showMenu = false },
        ) {
            // The menu is closed before the callback runs, so it is already hidden whatever
            // onDeleteAction does next.
            DropdownMenuItem(text = {
                ComposableSingletonsAppBarWithNavigationKt.lambda4()
            }, onClick = {
                showMenu = false
                onDeleteAction()
            })
        }
    }
}

/**
 * Tabs only report clicks through changeSelectedTab; the indicator follows selectedTab, so the
 * caller must feed the new index back in for the selection to move.
 */
@Composable
fun TabbedAppBar(
    selectedTab: Int,
    changeSelectedTab: (Int) -> Unit,
    regionsWithAlerts: Int,
    navigator: DestinationsNavigator,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier
) {
    // The list order fixes the index mapping: index 0 is the warning tab and index 1 the region
    // tab, and these are the indices passed to changeSelectedTab.
    val titles = listOf(
        stringResource(R.string.alerts_details_tab_warning),
        stringResource(R.string.alerts_details_tab_region)
    )
    MediumTopAppBar(
        title = {
            PrimaryTabRow(
                selectedTabIndex = selectedTab,
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(x = -8.dp)
            ) {
                // Each tab gets the test tag "tab_" plus its index, giving "tab_0" and "tab_1".
                titles.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTab == index,
                        onClick = { changeSelectedTab(index) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("tab_$index"),
                        text = {
                            when (index) {
                                // Only the region tab gets a badge, and because regionsWithAlerts
                                // is always non-null there, a count of 0 still shows a "0" badge.
                                0 -> TabTitleWithBadge(
                                    title,
                                    { changeSelectedTab(index) }
                                )

                                else -> TabTitleWithBadge(
                                    title,
                                    { changeSelectedTab(index) },
                                    badge = regionsWithAlerts
                                )
                            }
                        },
                        selectedContentColor = MaterialTheme.colorScheme.primary,
                        unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        },
        modifier = modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = { navigator.popBackStack() }) {
                // Back navigation here pops the navigator's back stack directly instead of going
                // through a callback.
                ComposableSingletonsAppBarWithNavigationKt.lambda5()
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.onPrimary,
            scrolledContainerColor = MaterialTheme.colorScheme.onPrimary,
        ),
        scrollBehavior = scrollBehavior
    )
}

/**
 * Draws a tab label that is cut to one line with an ellipsis by default; a long press switches it
 * to the full unwrapped text and another long press switches it back, each with haptic feedback.
 */
@Composable
fun TabTitleWithBadge(
    title: String,
    onClick: () -> Unit,
    badge: Int? = null,
) {

    Row(
        modifier = Modifier
            .wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(medium),
        verticalAlignment = Alignment.Top
    ) {
        // The haptic handle is read once in the composable scope so both long-click lambdas can
        // use it.
        val hapticFeedback = LocalHapticFeedback.current
        var isLongClick by remember { mutableStateOf(false) }
        // Read inside Tab content, this is the tab's selected or unselected content color, so the
        // badge circle changes color with the selection.
        val origColor = LocalContentColor.current
        if (isLongClick) {
            // With softWrap off and visible overflow, the expanded label draws past its bounds
            // instead of being clipped.
            Text(
                title,
                modifier = Modifier.combinedClickable(
                    onClick = onClick,
                    onLongClick = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        isLongClick = false
                    }
                ),
                overflow = TextOverflow.Visible,
                softWrap = false,
                style = MaterialTheme.typography.labelLarge,
            )
        } else {
            // The label also takes onClick, so tapping the text selects the tab just as tapping
            // elsewhere on the tab does.
            Text(
                title,
                modifier = Modifier.combinedClickable(
                    onClick = onClick,
                    onLongClick = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        isLongClick = true
                    }
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge,
            )
        }

        // A null badge draws nothing, which is how the warning tab goes without one.
        badge?.let {
            Text(
                it.toString(),
                modifier = Modifier.drawBehind {
                    // The radius is half the larger side. For example, a 30×20 px text box gets
                    // radius 15, a 30 px circle centred on the text, so the onPrimary digits sit
                    // on a filled disc.
                    drawCircle(
                        origColor,
                        radius = size.maxDimension / 2
                    )
                },
                style = MaterialTheme.typography.labelLarge.copy(
                    color = MaterialTheme.colorScheme.onPrimary
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_AppBarWithNavigation() {
    // The preview is wrapped in AppTheme so the MaterialTheme colors and typography resolve as
    // they do in the app.
    AppTheme {
        AppBarWithNavigation(
            title = "Earthquakes in ",
            onBackNavigation = {},
        )
    }
}
