/*
 * Lets the user reorder and delete weather locations in a local copy of the view model's list,
 * then hand the edited list back. ChangeLocationRoute collects the view model state and passes it
 * to ChangeLocationScreen. On completion it calls updateLocations and raises a saveable flag.
 * While that flag is set, it watches the state for a non-null isDone, then clears it and opens a
 * fresh main screen. Cancelling pops the back stack without telling the view model, so the edits
 * are dropped.
 */
package nl.obvomex.weer.ui.location.change

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.MainRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.filter
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.AddLocationButton
import nl.obvomex.weer.ui.main.WeatherLocationData
import nl.obvomex.weer.ui.main.location.weather.WeatherLocationItem
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.util.LocalScreenMargin
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyColumnState

/**
 * Links the view model to the screen and owns the wait for the save to finish, so the screen
 * itself stays free of view-model and navigation logic.
 */
@Composable
fun ChangeLocationRoute(
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    model: ChangeLocationViewModel = hiltViewModel(),
) {
    // Collected with lifecycle awareness, so updates stop arriving while the screen is below the
    // started state.
    val state by model.uiState.collectAsStateWithLifecycle()

    // Set once the changes are handed to the view model; we then wait until it reports completion.
    // The state is kept over a configuration change.
    var waitForVmEvent by rememberSaveable { mutableStateOf(false) }
    // The effect exists only while the flag is set; once the flag is cleared, the next
    // recomposition removes it and its collection is cancelled.
    if (waitForVmEvent) {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        LaunchedEffect(lifecycle, model) {
            // Only states with isDone set get through, and flowWithLifecycle pauses collection
            // when the screen is not started, so navigation waits until the screen is visible
            // again.
            model.uiState
                .filter { it.isDone != null }
                .flowWithLifecycle(lifecycle)
                .collect {
                    // The flag is cleared before navigating, so the effect leaves composition and
                    // cannot navigate a second time for the same completion.
                    waitForVmEvent = false
                    model.clearCompleted()
                    // Force a new main screen
                    navigator.navigate(MainRouteDestination) {
                        // The existing main route and the entries above it are popped before the
                        // new one is pushed, so the back stack holds one main screen.
                        popUpTo(MainRouteDestination) { inclusive = true }
                    }
                }
        }
    }

    // Completing hands over the edited list and then starts the wait; nothing is written before
    // Complete is pressed.
    ChangeLocationScreen(
        onCancel = { navigator.popBackStack() },
        onComplete = { list ->
            model.updateLocations(list)
            waitForVmEvent = true
        },
        uiState = state,
        navigator = navigator,
        modifier = modifier,
    )
}

/**
 * Stateless apart from the edit list, which is remembered with uiState.data as its key. A new data
 * value therefore replaces any unsaved reordering or deletions.
 */
@Composable
fun ChangeLocationScreen(
    onCancel: () -> Unit,
    onComplete: (List<WeatherLocationData>) -> Unit,
    uiState: ChangeLocationUIState,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
) {
    // The list to collect the changes in. It's initially a copy of the input list.
    val locations = remember(uiState.data) { uiState.data.toMutableStateList() }
    // The same margins pad the scaffold and space the list items.
    val margins = LocalScreenMargin.current
    Scaffold(
        modifier = modifier.systemBarsPadding().padding(horizontal = margins.horizontal, vertical = margins.vertical),
        topBar = {
            SaveAndExitTopAppBar(
                onCancel = onCancel,
                onComplete = { onComplete(locations) },
            )
        },
    ) { innerPadding ->
        val lazyListState = rememberLazyListState()
        // A move is done as a remove followed by an insert. For example, with [A, B, C], a move
        // from 0 to 2 gives removeAt(0) → [B, C], then add(2, A) → [B, C, A]. The add button is
        // the last item, so location indices match list indices.
        val reorderableState =
            rememberReorderableLazyColumnState(lazyListState) { from, to ->
                val temp = locations.removeAt(from.index)
                locations.add(to.index, temp)
            }
        LazyColumn(
            modifier = Modifier.padding(innerPadding),
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(margins.vertical),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Keys are location ids and must be unique in a LazyColumn. The same key is given to
            // ReorderableItem so dragging tracks the right row.
            items(locations, key = { it.location.id }) { data ->
                ReorderableItem(reorderableState, key = data.location.id) {
                    // Deletion removes the entry from the local list by equality; the view model
                    // only sees it after Complete.
                    WeatherLocationChangeableItem(
                        data = data,
                        onDelete = { locations.remove(data) },
                        scope = this,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            // The add button is not wrapped in ReorderableItem, so it cannot be dragged. The
            // zero-height, full-width spacer makes the item as wide as the list.
            item {
                AddLocationButton(navigator, Modifier.padding(top = xSmall))
                Spacer(Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Top app bar with a cancel button and a complete button.
 *
 * @param onCancel What to do when the navigate back button is pressed.
 * @param onComplete What to do when the complete button is pressed.
 * @see TopAppBar
 */
@Composable
fun SaveAndExitTopAppBar(
    onCancel: () -> Unit,
    onComplete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both container colours are transparent, so the bar does not change tint when the list
    // scrolls under it; the cancel and complete controls use the primary colour.
    TopAppBar(
        title = lambda1,
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onCancel,
                content = lambda2,
            )
        },
        actions = {
            TextButton(onClick = onComplete, content = lambda3)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            scrolledContainerColor = Color.Transparent,
            navigationIconContentColor = MaterialTheme.colorScheme.primary,
            actionIconContentColor = MaterialTheme.colorScheme.primary,
        ),
    )
}

/**
 * A single location in the list, with a drag handle and a delete button.
 */
@Composable
fun WeatherLocationChangeableItem(
    data: WeatherLocationData,
    onDelete: () -> Unit,
    scope: ReorderableCollectionItemScope,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The button's click does nothing; it serves only as the drag handle, whose modifier comes
        // from the reorderable item scope passed in.
        IconButton(
            onClick = {},
            modifier = with(scope) { Modifier.draggableHandle() },
            content = lambda4,
        )
        // The weight gives the location item all the width left between the handle and the delete
        // button.
        WeatherLocationItem(data, Modifier.weight(1f).padding(horizontal = small), false)
        // A 40 dp rounded square in the error colour acts as the delete button and calls onDelete
        // when tapped.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(MaterialTheme.colorScheme.error)
                .clickable { onDelete() },
            contentAlignment = Alignment.Center,
        ) {
            // The onPrimary tint contrasts with the error background, and the delete string gives
            // the icon its accessibility description.
            Icon(painterResource(R.drawable.ic_remove), stringResource(R.string.delete), tint = MaterialTheme.colorScheme.onPrimary)
        }
    }
}

/**
 * Preview for the design tool, drawn on a background inside the app theme.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ChangeLocationScreen() {
    AppTheme(content = lambda6)
}
