/*
 * Provides back and forward icon buttons that step a shared PagerState by one page, plus an effect
 * that reports pages settled by swiping. Each button reads the pager's current page and page count
 * to decide whether it is enabled and how it is tinted. Each click passes the target page to
 * loadSelected before the scroll animation starts. The effect uses the same callback for swipes,
 * so a caller gets the selection from one place.
 */
package nl.obvomex.weer.ui.main.precipitation.detail

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@Composable
fun PreviousButton(pagerState: PagerState, loadSelected : (Int) -> Unit, modifier: Modifier = Modifier) {
    // The scope is tied to this composable's place in the composition, so the suspending scroll
    // animation can be launched from a plain click handler.
    val coroutineScope = rememberCoroutineScope()
    IconButton(
        onClick = {
            coroutineScope.launch {
                // Clamped at zero; from page 0 the target stays 0, though the button is disabled
                // there anyway.
                val prevPage = max(0, pagerState.currentPage - 1)
                // The selection is reported before the animation, so the caller learns of it at
                // once rather than when scrolling ends.
                loadSelected(prevPage)
                pagerState.animateScrollToPage(prevPage)
            }
        },
        enabled = pagerState.currentPage > 0,
        modifier = modifier
    ) {
        // Uses the same test as enabled, so a disabled button looks muted.
        val tint = if (pagerState.currentPage == 0) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.primary
        Icon(
            Icons.AutoMirrored.Outlined.ArrowBack,
            "",
            modifier = Modifier.size(24.dp),
            tint = tint
        )
    }
}

@Composable
fun NextButton(pagerState: PagerState, loadSelected : (Int) -> Unit, modifier: Modifier = Modifier) {
    val coroutineScope = rememberCoroutineScope()
    IconButton(
        onClick = {
            coroutineScope.launch {
                // Clamped to the last page; with 5 pages and current page 4 the target stays 4.
                val nextPage = min(pagerState.currentPage + 1, pagerState.pageCount - 1)
                loadSelected(nextPage)
                pagerState.animateScrollToPage(nextPage)
            }
        },
        enabled = pagerState.currentPage < pagerState.pageCount - 1,
        modifier = modifier
    ) {
        val tint = if (pagerState.currentPage < pagerState.pageCount - 1) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant
        }
        Icon(
            Icons.AutoMirrored.Outlined.ArrowForward,
            "",
            modifier = Modifier.size(24.dp),
            tint = tint
        )
    }
}

/** Reports a page settled by a swipe gesture through loadSelected, as the buttons above do. */
@Composable
fun LoadSettledPageEffect(pagerState: PagerState, selectedIndex: Int, loadSelected: (Int) -> Unit) {
    // These wrappers let the long-running effect read the newest index and callback without being
    // restarted on each recomposition.
    val currentSelectedIndex = rememberUpdatedState(selectedIndex)
    val currentLoadSelected = rememberUpdatedState(loadSelected)
    // Keyed only on pagerState, so collection restarts only when a different pager is passed in.
    LaunchedEffect(pagerState) {
        // drop(1) skips the settled page present when collection starts, so only later settlings
        // count. A page equal to selectedIndex is skipped, such as one a button already reported
        // once the caller passes it back.
        snapshotFlow { pagerState.settledPage }
            .drop(1)
            .collect { page ->
                if (page != currentSelectedIndex.value) {
                    currentLoadSelected.value(page)
                }
            }
    }
}
