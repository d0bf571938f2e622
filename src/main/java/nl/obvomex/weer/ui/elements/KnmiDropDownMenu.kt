/*
 * Drop-down menus built on the Material 3 ExposedDropdownMenuBox, where the current entry is the
 * anchor and the full list opens below it. Each public menu keeps the chosen entry and an open
 * flag in remembered state and renders each entry as a SelectableMenuItem. A row click stores the
 * entry, closes the menu and then calls the caller's callback. The collapsible variant wraps its
 * anchor in CollapsibleMenu, which animates between the full text field and a small icon tile,
 * driven by delayed effects and its own click handling.
 */
package nl.obvomex.weer.ui.elements

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay

import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small

/**
 * Anchor can shrink to an icon tile; with useFullWidth false the full form is fixed at 195dp,
 * otherwise it keeps the text field's own width.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsibleKnmiDropDownMenu(
    menuEntries: ImmutableList<KnmiDropDownMenuItem>,
    initialMenuItem: KnmiDropDownMenuItem,
    onItemSelected: (KnmiDropDownMenuItem) -> Unit,
    modifier: Modifier = Modifier,
    useFullWidth: Boolean = true,
) {
    // Remembered without a key, so the selection starts at initialMenuItem, ignores later values
    // of that parameter and changes only through a row click.
    val selectedMenuItem: MutableState<KnmiDropDownMenuItem> =
        remember { mutableStateOf(initialMenuItem) }
    val expanded =
        remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = !expanded.value },
        modifier = modifier,
    ) {
        val modifier1 = if (useFullWidth) Modifier else Modifier.width(195.dp)
        // The passed lambda toggles the same flag as onExpandedChange; CollapsibleMenu calls it
        // only when in full form, so a tap on the collapsed tile just widens the anchor.
        CollapsibleMenu(
            selectedMenuItem.value,
            expanded.value,
            modifier1
        ) {
            expanded.value = !expanded.value
        }

        // Dismissal, such as tapping outside, only closes the list and leaves the selection as it
        // was.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = {
                expanded.value = false
            }
        ) {
            // Rows are compared with the stored entry by equality, so entries that compare equal
            // would all show the check mark.
            menuEntries.forEach { menuItem ->
                SelectableMenuItem(
                    menuItem = menuItem,
                    onItemSelected = { selected ->
                        selectedMenuItem.value = selected
                        expanded.value = false
                        onItemSelected(selected)
                    },
                    selected = menuItem == selectedMenuItem.value
                )
            }
        }
    }
}

/**
 * Same selection flow as the collapsible menu, but the anchor is always the full text field and
 * the list gets the theme background colour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KnmiDropDownMenu(
    menuEntries: ImmutableList<KnmiDropDownMenuItem>,
    initialMenuItem: KnmiDropDownMenuItem,
    onItemSelected: (KnmiDropDownMenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val selectedMenuItem: MutableState<KnmiDropDownMenuItem> =
        remember { mutableStateOf(initialMenuItem) }
    val expanded =
        remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = !expanded.value },
        modifier = modifier,
    ) {
        CurrentMenuItem(selectedMenuItem.value, expanded.value, Modifier)
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = {
                expanded.value = false
            },
            modifier = Modifier.background(MaterialTheme.colorScheme.background)
        ) {
            menuEntries.forEach { menuItem ->
                SelectableMenuItem(
                    menuItem = menuItem,
                    onItemSelected = { selected ->
                        selectedMenuItem.value = selected
                        expanded.value = false
                        onItemSelected(selected)
                    },
                    selected = menuItem == selectedMenuItem.value
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.CollapsibleMenu(
    selectedMenuItem: KnmiDropDownMenuItem,
    menuExpanded: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Starts true, so the first frame shows the full text field before the effects below collapse
    // it.
    val showInFullForm = remember { mutableStateOf(true) }

    // Initially the menu is shown in full form and collapses shortly after
    // the first composition, so the collapse is animated each time it is shown.
    if (!LocalInspectionMode.current) {
        // Keyed on Unit, so it runs once each time this composable enters composition; in previews
        // neither effect runs and the full form stays.
        LaunchedEffect(Unit) {
            delay(500)
            showInFullForm.value = false
        }

        // Follow the menu state: full form while the menu is open,
        // collapsed when it is closed.
        LaunchedEffect(menuExpanded) {
            // Restarts whenever menuExpanded flips and also runs once at start with false. If the
            // flag flips again within 500 ms, the pending update is cancelled. For example,
            // opening the list shows the full form 500 ms later, and closing it collapses the
            // anchor 500 ms after that.
            delay(500)
            showInFullForm.value = menuExpanded
        }
    }

    // A tap in full form first forwards the click and then flips to collapsed; a tap on the tile
    // only flips to full form. The menuExpanded effect then brings the form back in line with the
    // list 500 ms later.
    Surface(
        onClick = {
            if (showInFullForm.value) {
                onClick()
            }
            showInFullForm.value = !showInFullForm.value
        },
        color = Color.Transparent
    ) {
        // The old content fades out over the first 150 ms, while the new one waits 150 ms and then
        // fades in over the next 150 ms, so the two never overlap. The size change runs over the
        // whole 300 ms.
        AnimatedContent(
            targetState = showInFullForm.value,
            transitionSpec = {
                (
                        fadeIn(animationSpec = tween(150, 150))
                                togetherWith fadeOut(animationSpec = tween(150))
                        ).using(SizeTransform { initialSize, targetSize ->
                    if (targetState) {
                        keyframes {
                            // Change the width first, then the height.
                            IntSize(targetSize.width, initialSize.height) at 150
                            // With a total of 300 ms, the 150 ms keyframe is the midpoint, and the
                            // size reaches targetSize at the end.
                            durationMillis = 300
                        }
                    } else {
                        keyframes {
                            // Change the height first, then the width.
                            IntSize(initialSize.width, targetSize.height) at 150
                            durationMillis = 300
                        }
                    }
                })
            },
            label = "CollapsibleMenu"
        ) { extended ->
            if (extended) {
                // Only the full form gets the caller's modifier, such as the 195dp width, and the
                // menuAnchor registration from CurrentMenuItem.
                CurrentMenuItem(
                    selectedMenuItem,
                    menuExpanded,
                    modifier
                )
            } else {
                CollapsedCurrentMenuItem(selectedMenuItem)
            }
        }
    }
}

/**
 * Read-only text field that shows the entry's title and icon; any edit is dropped by the empty
 * onValueChange.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.CurrentMenuItem(
    selectedMenuItem: KnmiDropDownMenuItem,
    expanded: Boolean,
    modifier: Modifier = Modifier,
) {
    TextField(
        value = stringResource(selectedMenuItem.titleRes),
        onValueChange = {},
        modifier = modifier
            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(medium)
            ),
        readOnly = true,
        textStyle = MaterialTheme.typography.labelLarge,
        leadingIcon = {
            Icon(
                painter = painterResource(selectedMenuItem.iconRes),
                contentDescription = null
            )
        },
        trailingIcon = {
            if (expanded) {
                // The arrow follows the expanded value passed in, pointing up while the list is
                // open.
                Icon(
                    Icons.Default.KeyboardArrowUp,
                    contentDescription = null
                )
            } else {
                Icon(
                    Icons.Default.KeyboardArrowDown,
                    contentDescription = null
                )
            }
        },
        singleLine = true,
        shape = RoundedCornerShape(medium),
        colors = ExposedDropdownMenuDefaults.textFieldColors(
            focusedContainerColor = MaterialTheme.colorScheme.onPrimary,
            unfocusedContainerColor = MaterialTheme.colorScheme.onPrimary,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            focusedTrailingIconColor = MaterialTheme.colorScheme.primary,
            unfocusedTrailingIconColor = MaterialTheme.colorScheme.primary,
        )
    )
}

/**
 * One list row that hands its own entry to onItemSelected on click; the leading slot shows a check
 * only when selected is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectableMenuItem(
    menuItem: KnmiDropDownMenuItem,
    onItemSelected: (KnmiDropDownMenuItem) -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) {
    DropdownMenuItem(
        text = {
            Text(
                text = stringResource(id = menuItem.titleRes),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                ),
            )
        },
        onClick = {
            onItemSelected(menuItem)
        },
        modifier = modifier.semantics {
            // Marks the row as a button for accessibility services.
            role = Role.Button
        },
        leadingIcon = {
            if (selected) {
                Icon(
                    Icons.Default.Check,
                    contentDescription = null
                )
            }
        },
        trailingIcon = {
            Icon(
                painter = painterResource(id = menuItem.iconRes),
                ""
            )
        },
        colors = MenuDefaults.itemColors(
            textColor = MaterialTheme.colorScheme.onSurface,
            leadingIconColor = MaterialTheme.colorScheme.primary,
            trailingIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
        ),
        contentPadding = PaddingValues(
            horizontal = small,
            vertical = 0.dp
        )
    )
}

/**
 * Fixed 48dp tile with a centred 32dp icon and rounded background, used as the collapsed anchor;
 * its content description tells screen readers that tapping expands the menu.
 */
@Composable
fun CollapsedCurrentMenuItem(
    item: KnmiDropDownMenuItem,
    modifier: Modifier = Modifier,
) {
    val modifier1 = modifier
        .size(48.dp)
        .background(
            MaterialTheme.colorScheme.onPrimary,
            RoundedCornerShape(small)
        )
    Box(
        modifier = modifier1,
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = stringResource(R.string.click_to_expand_menu),
            modifier = Modifier.size(32.dp)
        )
    }
}

@Preview(showBackground = false, locale = "nl")
@Composable
fun Preview_KnmiDropDownMenu() {
    AppTheme {
    }
}
