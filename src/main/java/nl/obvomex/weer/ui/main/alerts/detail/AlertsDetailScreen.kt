/*
 * Shows alert details as a two-page horizontal pager beneath a tabbed top bar. The route collects
 * the view model's alert detail state and passes each new value to the screen, which keeps only UI
 * state of its own. A tab tap launches a coroutine that scrolls the pager, and the pager writes
 * its current page back into the saved tab index, so the bar and the pager share one selection.
 * Page 0 shows warnings and the other page shows regions.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.obvomex.weer.ui.elements.TabbedAppBar
import nl.obvomex.weer.ui.theme.AppTheme

@Composable
fun AlertsDetailRoute(
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    model: AlertsDetailViewModel = hiltViewModel(),
) {
    // Collection is tied to the lifecycle, so updates stop while the screen is not at least
    // started.
    val state = model.alertDetailState.collectAsStateWithLifecycle()
    AlertsDetailScreen(state.value, navigator, modifier)
}

@Composable
fun AlertsDetailScreen(
    alertsDetailState: AlertsDetailState,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
) {
    // Saved across configuration changes and used as the pager's initial page, so the screen
    // reopens on the tab that was last shown.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }

    // The page count is fixed at 2, matching the two branches chosen below.
    val pagerState: PagerState = rememberPagerState(initialPage = selectedTab, pageCount = { 2 })

    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    val topAppBarState = rememberTopAppBarState()
    // With enter-always behaviour the bar collapses as content scrolls up and comes back on any
    // downward scroll. The Scaffold's nestedScroll connection lets the scrolling pages drive this.
    val topAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(state = topAppBarState)

    Scaffold(
        modifier = modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            TabbedAppBar(
                selectedTab = selectedTab,
                changeSelectedTab = { coroutineScope.launch { pagerState.scrollToPage(it) } },
                regionsWithAlerts = alertsDetailState.regionsWithAlerts,
                navigator = navigator,
                scrollBehavior = topAppBarScrollBehavior,
            )
        },
    ) { paddingValues ->
        HorizontalPager(
            state = pagerState,
        ) { page ->
            // Keep the selected tab in sync with the page the pager shows
            selectedTab = pagerState.currentPage
            // Each page gets its own remembered scroll state and the Scaffold's padding, so its
            // content starts below the top bar.
            val size = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
            Column(
                modifier = size,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Page 0 shows the warning tab; page 1 shows the region tab.
                if (page == 0) {
                    WarningDetailTab(alertsDetailState)
                } else {
                    RegionDetailTab(alertsDetailState, navigator)
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_AlertsDetailScreen() {
    AppTheme {
        // The empty state and no-op navigator let the preview render without a view model or
        // navigation graph.
        AlertsDetailScreen(AlertsDetailState.emptyAlertsDetailState, EmptyDestinationsNavigator, Modifier)
    }
}
