/*
 * Renders one reorderable saved-location row by reading the item at the given index, building
 * callbacks around the shared location list and two flags, and passing them to
 * DraggableLocationCard. Both reordering and removal end by passing the same SnapshotStateList the
 * UI edits to onUpdateLocations. The permission dialog and live-location navigation are not
 * started here; they only set MutableState flags owned by whoever built this item.
 */
package nl.obvomex.weer.ui.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.accompanist.permissions.PermissionState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import sh.calvin.reorderable.ReorderableLazyListState

class DraggableLocationItem(
    private val items: List<Any?>,
    private val reorderableLazyColumnState: ReorderableLazyListState,
    private val locationPermissionState: PermissionState,
    private val onUpdateLocations: (locations: List<WeatherLocationData>) -> Unit,
    private val locations: SnapshotStateList<WeatherLocationData>,
    private val navigator: DestinationsNavigator,
    private val showPermissionsNeededDialog: MutableState<Boolean>,
    private val shouldNavigateToLiveLocation: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must point to a WeatherLocationData, since any other element makes this cast
        // throw.
        val item = items[index] as WeatherLocationData
        val onDragStopped = remember(onUpdateLocations, locations) {
            { onUpdateLocations(locations) }
        }
        // Removes this row's item from the shared list, then reports the list; keying on item
        // gives each row its own remover.
        val removeLocation = remember(locations, item, onUpdateLocations) {
            { _: WeatherLocationData ->
                locations.remove(item)
                onUpdateLocations(locations)
            }
        }
        val showPermissionsDialog = remember {
            { showPermissionsNeededDialog.value = true }
        }
        val navigateToLiveLocationDetail = remember {
            { shouldNavigateToLiveLocation.value = true }
        }
        scope.DraggableLocationCard(
            location = item,
            reorderableLazyColumnState = reorderableLazyColumnState,
            permissionsState = locationPermissionState,
            onLocationsReordered = onDragStopped,
            onLocationRemoved = removeLocation,
            onPermissionsDialogShow = showPermissionsDialog,
            onOpenLiveLocationAfterPermissionsRefresh = navigateToLiveLocationDetail,
            navigator = navigator,
        )
    }
}
