/*
 * Shows one saved weather location as a list row that can be moved with a long-press drag and
 * deleted by swiping from end to start. DraggableLocationCard wraps the row in ReorderableItem and
 * then in SwipeToDismissBox, and SwipeToDeleteBackground reads the same dismiss state to draw what
 * is revealed behind the swipe. A tap opens the location, but a live location first has its
 * permission status checked. Removal and reordering are only reported through callbacks, so the
 * caller owns and updates the list.
 */
package nl.obvomex.weer.ui.main

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.main.location.weather.WeatherLocationItem
import nl.obvomex.weer.ui.search.isLive
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.util.openLocation
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * ReorderableItem is keyed by location.location.id, so ids need to be unique within the list and
 * match the keys the lazy list gives its items.
 */
@Composable
fun LazyItemScope.DraggableLocationCard(
    location: WeatherLocationData,
    reorderableLazyColumnState: ReorderableLazyListState,
    permissionsState: PermissionState,
    onLocationsReordered: () -> Unit,
    onLocationRemoved: (WeatherLocationData) -> Unit,
    onPermissionsDialogShow: () -> Unit,
    onOpenLiveLocationAfterPermissionsRefresh: () -> Unit,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
) = ReorderableItem(reorderableLazyColumnState, location.location.id) { isDragging ->
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { dismissValue ->
            if (dismissValue == SwipeToDismissBoxValue.EndToStart) {
                // Only an end-to-start swipe removes the location, and the caller is told before
                // the box settles.
                onLocationRemoved(location)
                // Returning true lets the box stay dismissed.
                true
            } else {
                // Any other target is refused, so the row springs back; start-to-end swiping is
                // also switched off below.
                false
            }
        },
    )
    SwipeToDismissBox(
        state = dismissState,
        modifier = modifier,
        enableDismissFromStartToEnd = false,
        backgroundContent = {
            SwipeToDeleteBackground(
                state = dismissState,
            )
        },
        content = {
            WeatherLocationItem(
                location,
                modifier = Modifier
                    .clickable(
                        onClick = {
                            if (location.location.isLive) {
                                // With the permission granted, a live location opens just like a
                                // saved one.
                                if (permissionsState.status == PermissionStatus.Granted) {
                                    navigator.openLocation(location)
                                } else {
                                    // Request directly while the system still allows it, otherwise explain via dialog
                                    if (permissionsState.status is PermissionStatus.Denied && !permissionsState.status.shouldShowRationale) {
                                        // The request is asynchronous, so the status is not yet
                                        // updated when the next line runs.
                                        permissionsState.launchPermissionRequest()
                                        // The caller is told right after launching, so it must
                                        // wait for the refreshed status before opening the
                                        // location.
                                        onOpenLiveLocationAfterPermissionsRefresh()
                                    } else {
                                        // Covers the rationale case, where the user is shown an
                                        // explanation instead.
                                        onPermissionsDialogShow()
                                    }
                                }
                            } else {
                                // Non-live locations need no permission check.
                                navigator.openLocation(location)
                            }
                        },
                    )
                    .longPressDraggableHandle(onDragStopped = onLocationsReordered)
            )
        },
    )
}

@Composable
fun SwipeToDeleteBackground(
    state: SwipeToDismissBoxState,
    modifier: Modifier = Modifier,
) {
    // The target value changes as soon as the drag passes the dismiss threshold, so the background
    // turns red before the row has finished moving.
    val currentValue = state.targetValue
    val color by animateColorAsState(
        when (currentValue) {
            SwipeToDismissBoxValue.EndToStart -> MaterialTheme.colorScheme.error
            else -> MaterialTheme.colorScheme.surfaceContainerHigh
        }, label = "",
    )

    // The icon is aligned to the end edge because swiping is only allowed from end to start, which
    // uncovers that side first.
    Box(
        modifier = modifier
            .height(150.dp)
            .fillMaxWidth()
            .background(color = color, shape = RoundedCornerShape(large)),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_delete),
            contentDescription = "",
            modifier = Modifier.padding(end = large),
            tint = Color.White,
        )
    }
}
