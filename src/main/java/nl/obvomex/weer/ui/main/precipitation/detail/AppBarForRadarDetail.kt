/*
 * Builds the top app bar for the precipitation detail screen. It has a centered
 * "Neerslagverwachting" title, a rounded back button and a dropdown that lists every RadarType
 * entry. The caller owns both navigation and the selected view. The bar only forwards back taps
 * through onBackNavigation and chosen items through onChangeView. The preview at the end renders
 * the bar pinned, with rain preselected.
 */
package nl.obvomex.weer.ui.main.precipitation.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import nl.obvomex.weer.ui.elements.CollapsibleKnmiDropDownMenu
import nl.obvomex.weer.ui.elements.KnmiDropDownMenuItem
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.small

/**
 * startingView is passed to the dropdown only as its initial item, and later selections leave only
 * through onChangeView. scrollBehavior goes straight to the Material app bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBarWithNavigationAndDropDown(
    startingView: KnmiDropDownMenuItem,
    onChangeView: (KnmiDropDownMenuItem) -> Unit,
    onBackNavigation: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
) {
    // The resting and scrolled container colors are both transparent, so content scrolling under
    // the bar does not switch it to a filled background.
    val colors: TopAppBarColors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            scrolledContainerColor = Color.Transparent,
        )
    // Status bar padding comes before the horizontal padding, so the bar first clears the system
    // status bar and is then inset by the large spacing on both sides.
    CenterAlignedTopAppBar(
        title = {
            Text(
                "Neerslagverwachting",
                style = MaterialTheme.typography.titleLarge,
            )
        },
        modifier =
            modifier
                .statusBarsPadding()
                .padding(horizontal = large),
        navigationIcon = {
            Surface(
                modifier = Modifier.size(48.dp),
                shape = RoundedCornerShape(small),
                color = MaterialTheme.colorScheme.onPrimary,
            ) {
                // The 48 dp Surface supplies the rounded onPrimary backdrop, while the IconButton
                // inside it only handles the tap.
                IconButton(onClick = onBackNavigation) {
                    // Accessibility services read this content description aloud, and the
                    // auto-mirrored arrow flips in right-to-left layouts.
                    Icon(
                        Icons.AutoMirrored.Rounded.ArrowBack,
                        "back button",
                        tint = MaterialTheme.colorScheme.outlineVariant,
                    )
                }
            }
        },
        actions = {
            CollapsibleKnmiDropDownMenu(
                menuEntries = RadarType.entries.toImmutableList(),
                initialMenuItem = startingView,
                onItemSelected = onChangeView,
                Modifier,
                false,
            )
        },
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview(showBackground = true)
@Composable
fun Preview_AppBarForRadarDetail() {
    AppTheme {
        // A pinned scroll behavior keeps the preview bar fixed, and RAIN is passed as the starting
        // dropdown item.
        AppBarWithNavigationAndDropDown(
            startingView = RadarType.RAIN,
            onChangeView = {},
            onBackNavigation = {},
            scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState()),
        )
    }
}
