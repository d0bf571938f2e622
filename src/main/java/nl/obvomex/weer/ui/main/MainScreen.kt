/*
 * Builds the home screen. MainRoute collects four view-model flows with lifecycle awareness,
 * re-reads the maintenance state on each resume, and passes everything to MainScreen. MainScreen
 * keeps a local, mutable copy of the locations that a drag reorders at once, and it fits that list
 * between fixed items in one LazyColumn. The live-location permission path runs through two flags
 * shared with each location item: one opens the settings dialog, and the other opens the live
 * location once permission is granted. MyWeatherTitle and NoSavedLocationsYet draw the heading and
 * the empty or loading state below the list.
 */
package nl.obvomex.weer.ui.main

import android.Manifest
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.SearchRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import nl.obvomex.weer.R
import nl.obvomex.weer.openAppSystemSettings
import nl.obvomex.weer.ui.elements.AlertDialogWithTwoButton
import nl.obvomex.weer.ui.elements.ClickThroughSearchToolbar
import nl.obvomex.weer.ui.main.alerts.AlertSnapshotState
import nl.obvomex.weer.ui.maintance.main.MaintenanceRecommendedState
import nl.obvomex.weer.ui.search.isLive
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.ui.theme.xLarge
import nl.obvomex.weer.util.LocalScreenMargin
import nl.obvomex.weer.util.openLocation
import nl.obvomex.weer.util.openReorderLocations
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * Home screen. The maintenance state is read again on every resume, so a banner appears or goes
 * away when the remote config changes while the app was in the background.
 */
@Destination<RootGraph>
@Composable
fun MainRoute(
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    model: MainViewModel = hiltViewModel<MainViewModel>(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and starts
    // again afterwards.
    val weatherLocationUIState by model.weatherLocationUIState.collectAsStateWithLifecycle()
    val alertSnapshotState by model.alertSnapshotState.collectAsStateWithLifecycle()
    val precipitationMapData by model.precipitationMapData.collectAsStateWithLifecycle()
    val maintenanceState by model.maintenanceState.collectAsStateWithLifecycle()

    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the lifecycle owner and the model; if either changes, it is disposed
    // and a new observer is registered.
    DisposableEffect(lifecycleOwner, model) {
        // A lifecycle observer added while the lifecycle is already resumed receives ON_RESUME at
        // once, so the maintenance state is also read on first composition.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) model.updateMaintenanceState()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // This value is the effect's disposal result, run when a key changes or the route leaves
        // composition.
        MainRouteObserverDisposable(lifecycleOwner, observer)
    }

    MainScreen(
        weatherLocationUIState = weatherLocationUIState,
        alertSnapshotState = alertSnapshotState,
        precipitationMapData = precipitationMapData,
        maintenanceRecommendedState = maintenanceState,
        navigator = navigator,
        updateLocations = model::updateLocations,
        updateSelectedRadarLayer = {},
        modifier = modifier,
        hideMaintenanceBanner = model::updateMaintenanceStateWithHideBanner,
    )
}

/**
 * Search bar, maintenance banner, priority tile, then the saved locations, which can be dragged
 * into a new order or swiped away; each change is handed to updateLocations as the whole list.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MainScreen(
    weatherLocationUIState: WeatherLocationUIState,
    alertSnapshotState: AlertSnapshotState,
    precipitationMapData: PrecipitationMapData,
    maintenanceRecommendedState: MaintenanceRecommendedState,
    navigator: DestinationsNavigator,
    updateLocations: (List<WeatherLocationData>) -> Unit,
    updateSelectedRadarLayer: () -> Unit,
    modifier: Modifier = Modifier,
    hideMaintenanceBanner: () -> Unit = {},
) {
    val context = LocalContext.current
    val screenMargin = LocalScreenMargin.current
    // Local copy that follows drags at once; it is rebuilt whenever new data arrives.
    val locations = remember(weatherLocationUIState.weatherLocationData) {
        weatherLocationUIState.weatherLocationData.toMutableStateList()
    }
    val lazyListState = rememberLazyListState()
    // The callback gets the lazy items by key rather than by index, because the search bar,
    // banner, tile and title come before the locations in the list.
    val reorderableLazyColumnState = rememberReorderableLazyListState(lazyListState) { from, to ->
        // The list starts with other items, so the locations are found by their keys.
        val fromIndex = locations.indexOfFirst { it.location.id == from.key }
        val toIndex = locations.indexOfFirst { it.location.id == to.key }
        // A key that matches no location gives -1, and that move is ignored.
        if (fromIndex >= 0 && toIndex >= 0) {
            // The item is moved: for [A, B, C], dragging A onto C gives fromIndex 0 and toIndex 2,
            // removeAt(0) leaves [B, C], and add(2, A) gives [B, C, A].
            locations.add(toIndex, locations.removeAt(fromIndex))
        }
    }
    // Only coarse location is requested; its status is read by the effect below and by each
    // location item.
    val locationPermissionState = rememberPermissionState(Manifest.permission.ACCESS_COARSE_LOCATION)
    // Both flags are shared with every location item; the items set them, and this screen reads
    // and clears them.
    val showPermissionsNeededDialog = remember { mutableStateOf(false) }
    val shouldNavigateToLiveLocation = remember { mutableStateOf(false) }

    // After the permission request started from the live-location card, that location opens as
    // soon as the permission is granted.
    LaunchedEffect(shouldNavigateToLiveLocation.value, locationPermissionState.status) {
        // The flag is cleared before navigating, so the location opens once. If no live location
        // is in the list, nothing opens, but the flag is still cleared.
        if (shouldNavigateToLiveLocation.value && locationPermissionState.status == PermissionStatus.Granted) {
            shouldNavigateToLiveLocation.value = false
            locations.firstOrNull { it.location.isLive }?.let { navigator.openLocation(it) }
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .testTag("main_screen"),
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = screenMargin.horizontal, vertical = screenMargin.vertical),
        verticalArrangement = Arrangement.spacedBy(screenMargin.vertical),
    ) {
        // Fixed keys keep these items, and the scroll position, stable when the locations around
        // them change.
        item(key = "search_toolbar") {
            ClickThroughSearchToolbar(navigator = navigator)
        }
        // The banner item exists only while the state asks for it, so it takes no space when
        // hidden.
        if (maintenanceRecommendedState.showBanner) {
            item(key = "maintenance_banner") {
                MaintenanceBannerItem(maintenanceRecommendedState, hideMaintenanceBanner)(this)
            }
        }
        item(key = "priority_tile") {
            PriorityHomeTileItem(alertSnapshotState, precipitationMapData, navigator)(this)
        }
        item(key = "my_weather_title") {
            MyWeatherTitleItem(weatherLocationUIState, navigator)(this)
        }
        // Keys are the location ids, the same ids the drag callback searches for; ids must be
        // unique, because LazyColumn rejects duplicate keys.
        items(
            count = locations.size,
            key = ItemKeyLambda({ (it as WeatherLocationData).location.id }, locations),
            contentType = ContentTypeLambda(NullContentType, locations),
        ) { index ->
            DraggableLocationItem(
                items = locations,
                reorderableLazyColumnState = reorderableLazyColumnState,
                locationPermissionState = locationPermissionState,
                onUpdateLocations = updateLocations,
                locations = locations,
                navigator = navigator,
                showPermissionsNeededDialog = showPermissionsNeededDialog,
                shouldNavigateToLiveLocation = shouldNavigateToLiveLocation,
            )(this, index)
        }
        // This item is always added; NoSavedLocationsYet decides whether it shows progress, the
        // hint or nothing.
        item(key = "no_saved_locations") {
            NoSavedLocationsItem(weatherLocationUIState, navigator)(this)
        }
    }

    // Confirming closes the dialog before opening the app's system settings; dismissing only
    // closes it.
    if (showPermissionsNeededDialog.value) {
        AlertDialogWithTwoButton(
            title = stringResource(R.string.location_permissions_declined_open_weather_location_title),
            text = stringResource(R.string.location_permissions_declined_explanation),
            confirmButtonText = stringResource(R.string.go_to_settings),
            dismissButtonText = stringResource(R.string.back),
            onConfirmation = {
                showPermissionsNeededDialog.value = false
                openAppSystemSettings(context)
            },
            onDismissRequest = { showPermissionsNeededDialog.value = false },
        )
    }
}

/**
 * "My weather" heading; the change button, which opens the reorder screen, shows only when there
 * are saved locations (resumed).
 */
@Composable
fun MyWeatherTitle(
    uiState: WeatherLocationUIState,
    resumed: Boolean,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = xLarge),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.my_weather),
            style = MaterialTheme.typography.headlineSmall,
        )
        if (resumed) {
            // The reorder screen gets the list from the UI state, not the local order that
            // MainScreen changes while dragging.
            TextButton(
                onClick = { navigator.openReorderLocations(uiState.weatherLocationData) },
                modifier = Modifier.testTag("change_locations"),
                content = `ComposableSingletons$MainScreenKt`.lambda_1,
            )
        }
    }
}

/**
 * Progress while the locations load; once loaded without any saved location, a hint that leads to
 * the search screen.
 */
@Composable
fun NoSavedLocationsYet(
    isLoading: Boolean,
    showNoSavedLocations: Boolean,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
) {
    // Loading takes precedence over the empty hint; when neither applies, nothing is drawn.
    if (isLoading) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator()
        }
    } else if (showNoSavedLocations) {
        val description = stringResource(R.string.main_empty_state_fill_location_description)
        val accessibilityAddition =
            stringResource(R.string.main_empty_state_fill_location_description_addition_for_accessibility)
        // The whole column is one click target that opens search, and it merges its children into
        // one node for screen readers.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clickable { navigator.navigate(SearchRouteDestination) }
                .semantics(mergeDescendants = true) {
                    // The label joins the visible description and the extra accessibility text
                    // with a space, so a screen reader reads both as one label.
                    contentDescription = "$description $accessibilityAddition"
                }
                .testTag("no_saved_locations"),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image has no content description because the merged label already covers the
            // column.
            Image(
                painter = painterResource(R.drawable.ic_weather_empty_state),
                contentDescription = null,
            )
            Spacer(Modifier.height(xLarge))
            Text(
                text = description,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                ),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(threeXLarge))
        }
    }
}

/**
 * The parameter provider supplies each sample UI state, and the preview is drawn once for every
 * value it gives.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun Preview_MainScreen(
    @PreviewParameter(WeatherLocationStateParameterPreview::class) weatherLocationUiState: WeatherLocationUIState,
) {
    AppTheme {
        PreviewMainScreenContent(weatherLocationUiState)()
    }
}
