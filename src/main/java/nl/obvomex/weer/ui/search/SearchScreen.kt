/*
 * Renders the location search page. SearchRoute collects the query and suggestion state from
 * SearchViewModel and hands them to SearchScreen, which draws a toolbar above a lazy list chosen
 * by the SearchResultUiState variant. Text edits and search triggers both flow back through one
 * onSearchQueryChanged callback. Picking a city or postal-code result, or the live location once
 * coarse-location permission is granted, navigates to the weather page through
 * openLocationPreview. Two remembered flags in SearchScreen decide which dialog
 * LocationPermissionsDialogs shows, and the permission result callback and the live-location row
 * write to them.
 */
package nl.obvomex.weer.ui.search

import android.Manifest
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.rememberPermissionState
import com.ramcosta.composedestinations.generated.destinations.WeatherLocationRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import nl.obvomex.weer.R
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.openAppSystemSettings
import nl.obvomex.weer.ui.elements.AlertDialogWithTwoButton
import nl.obvomex.weer.ui.elements.SearchToolbar
import nl.obvomex.weer.ui.location.weather.WeatherLocationArg
import nl.obvomex.weer.ui.settings.RefreshPermissionAtResumeEffect
import nl.obvomex.weer.ui.settings.createPermissionStateForPreview
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.xLarge
import nl.obvomex.weer.util.LocalScreenMargin

@Composable
fun SearchRoute(
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    model: SearchViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // SearchScreen recomposes only with values gathered while the screen is visible.
    val suggestionResults by model.suggestionResultUiState.collectAsStateWithLifecycle()
    val searchQuery by model.searchQuery.collectAsStateWithLifecycle()
    SearchScreen(
        searchQuery = searchQuery,
        suggestionResults = suggestionResults,
        navigator = navigator,
        modifier = modifier,
        onSearchQueryChanged = model::onSearchQueryChanged
    )
}

@Composable
fun SearchScreen(
    searchQuery: String,
    suggestionResults: SearchResultUiState,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    onSearchQueryChanged: (String) -> Unit = {},
) {
    // The toolbar's change and trigger callbacks go to the same function, so the view model cannot
    // tell a submitted search from an ordinary edit.
    Scaffold(modifier = modifier.systemBarsPadding(), topBar = {
        SearchToolbar(
            navigator = navigator,
            onSearchQueryChanged = onSearchQueryChanged,
            onSearchTriggered = onSearchQueryChanged,
            searchQuery = searchQuery
        )
    }) { paddingValues ->
        val showPermissionsDeclinedDialog = remember { mutableStateOf(false) }
        // Set when the permission request comes back denied, and cleared by
        // LocationPermissionsDialogs; it drives the just-declined dialog.
        val openAlertDialog = remember { mutableStateOf(false) }
        // Inspection mode is true inside a Compose preview, where the accompanist permission
        // request cannot run, so a state built for previews is used instead.
        val permissionState = if (LocalInspectionMode.current) {
            createPermissionStateForPreview()
        } else {
            // This callback runs once the system permission prompt answers. A grant opens the live
            // location right away, and a denial raises the just-declined dialog.
            rememberPermissionState(Manifest.permission.ACCESS_COARSE_LOCATION) { isGranted ->
                if (isGranted) {
                    openLocationPreview(navigator, liveLocation)
                } else {
                    openAlertDialog.value = true
                }
            }
        }
        val permissionWasGranted = remember { mutableStateOf(false) }
        RefreshPermissionAtResumeEffect(
            permission = Manifest.permission.ACCESS_COARSE_LOCATION,
            onPermissionRefresh = { revoked ->
                permissionWasGranted.value = !revoked
            })

        val margin = LocalScreenMargin.current
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .padding(start = margin.horizontal, top = xLarge, end = margin.horizontal)
                .clip(shape = RoundedCornerShape(medium))
                .testTag("search_results"),
            horizontalAlignment = Alignment.End,
        ) {
            // Each branch emits lazy items, not composables, so every list row, divider and
            // placeholder is its own item in the LazyColumn.
            when (suggestionResults) {
                // A failed or not-ready search renders one empty item rather than an error, so the
                // list area just stays blank.
                SearchResultUiState.SearchFailed, SearchResultUiState.SearchNotReady -> {
                    item { }
                }

                SearchResultUiState.Loading -> {
                    item { ProgressBox() }
                }

                is SearchResultUiState.EmptyQuery, is SearchResultUiState.Success -> {
                    // Only a Success can report no suggestions. An EmptyQuery always takes the
                    // else branch, where it yields at most the live-location row.
                    if (suggestionResults is SearchResultUiState.Success && suggestionResults.didNotFindSuggestions()) {
                        item { SearchError(R.string.no_suggestions_found, R.string.no_suggestions_found_for, query = searchQuery) }
                    } else {
                        val searchResults = resultList(suggestionResults)
                        // The divider check sits inside this loop, so each location adds its own
                        // item and, unless it is the last one, a divider item after it.
                        searchResults.forEachIndexed { index, weatherLocation ->
                            when (weatherLocation.locationType) {
                                LocationType.city, LocationType.postalCode -> {
                                    // City and postal-code rows open the tapped location directly;
                                    // no permission is involved.
                                    item { Location(weatherLocation, onLocationSelected = { openLocationPreview(navigator, it) }) }
                                }

                                LocationType.live -> {
                                    // The live row gets the permission state, the navigator and
                                    // the declined-dialog flag instead of a selection callback.
                                    item { LiveLocation(permissionState, navigator, showPermissionsDeclinedDialog) }
                                }
                            }
                            // With three results the last index is 2, so dividers follow indices 0
                            // and 1 only, giving two dividers and none after the final row.
                            val lastIndex = searchResults.size - 1
                            if (index < lastIndex) {
                                item { HorizontalDivider() }
                            }
                        }
                    }
                }

            }
        }
        // Placed after the list inside the Scaffold content, so it recomposes whenever either flag
        // changes. Both dialogs can show together if both flags are true.
        LocationPermissionsDialogs(
            showPermissionsDeclinedDialog = showPermissionsDeclinedDialog.value,
            openAlertDialog = openAlertDialog.value,
            onPermissionsDeclinedDialogDismiss = { showPermissionsDeclinedDialog.value = false },
            onAlertDialogDismiss = { openAlertDialog.value = false }
        )
    }
}

@Composable
fun ProgressBox() {
    // The Box fills the width and wraps the 50 dp spinner's height; the spinner's own Center
    // alignment overrides the Box's TopStart, centring it horizontally in the row.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(50.dp)
                .align(Alignment.Center),
            color = MaterialTheme.colorScheme.secondary,
            trackColor = MaterialTheme.colorScheme.surfaceVariant,
        )
    }
}

/**
 * Shows a centred search icon, a headline from title and a body from message, filling all the
 * space it is given and lifting above the keyboard via imePadding.
 */
@Composable
fun SearchError(
    @StringRes title: Int,
    @StringRes message: Int,
    modifier: Modifier = Modifier,
    query: String = ""
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = "",
        )
        Text(
            text = stringResource(id = title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium,
        )
        // The query is passed as a format argument, so a message with a placeholder shows the
        // searched text, while one without it ignores the query; the default is an empty string.
        Text(
            text = stringResource(id = message, query),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}


/**
 * Each flag independently shows one dialog. Every button path calls the matching dismiss callback
 * first, so its flag is cleared before settings may open.
 */
@Composable
fun LocationPermissionsDialogs(
    showPermissionsDeclinedDialog: Boolean,
    openAlertDialog: Boolean,
    onPermissionsDeclinedDialogDismiss: () -> Unit,
    onAlertDialogDismiss: () -> Unit
) {
    val context = LocalContext.current
    if (showPermissionsDeclinedDialog) {
        // For a permission declined earlier, the confirm button is "go to settings" and dismissing
        // just goes back.
        AlertDialogWithTwoButton(
            title = stringResource(R.string.location_permissions_already_declined_title),
            text = stringResource(R.string.location_permissions_declined_explanation),
            confirmButtonText = stringResource(R.string.go_to_settings),
            dismissButtonText = stringResource(R.string.back),
            onConfirmation = {
                onPermissionsDeclinedDialogDismiss()
                openAppSystemSettings(context)
            },
            onDismissRequest = { onPermissionsDeclinedDialogDismiss() }
        )
    }
    if (openAlertDialog) {
        // Here the roles are swapped: confirming only acknowledges, while the dismiss path,
        // labelled "go to settings", clears the flag and opens the app's system settings.
        AlertDialogWithTwoButton(
            title = stringResource(R.string.location_permissions_just_declined_title),
            text = stringResource(R.string.location_permissions_declined_explanation),
            confirmButtonText = stringResource(R.string.understood),
            dismissButtonText = stringResource(R.string.go_to_settings),
            onConfirmation = { onAlertDialogDismiss() },
            onDismissRequest = {
                onAlertDialogDismiss()
                openAppSystemSettings(context)
            },
        )
    }
}

fun openLocationPreview(navigator: DestinationsNavigator, location: WeatherLocation) {
    // Every location opened from search is passed on with isPreview = true, whether it is a
    // search result or the live location.
    navigator.navigate(WeatherLocationRouteDestination(WeatherLocationArg(location = location, isPreview = true)))
}

/**
 * Turns a UI state into the rows to draw. Success yields its results as given. EmptyQuery(true)
 * yields a one-item list holding liveLocation, and EmptyQuery(false) yields an empty list. Every
 * other state yields an empty list.
 */
fun resultList(state: SearchResultUiState): ImmutableList<WeatherLocation> {
    return when (state) {
        is SearchResultUiState.Success -> state.results
        is SearchResultUiState.EmptyQuery -> if (state.shouldIncludeLive) persistentListOf(liveLocation) else persistentListOf()
        else -> persistentListOf()
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun Preview_SearchScreen() {
    AppTheme {
        // EmptyQuery(true) takes the else branch in SearchScreen, so this preview shows the single
        // live-location row even though the query text is not empty.
        SearchScreen(searchQuery = "Domb", suggestionResults = SearchResultUiState.EmptyQuery(true), EmptyDestinationsNavigator)
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun Preview_SearchScreenLoading() {
    AppTheme {
        // Loading renders only the spinner item.
        SearchScreen(searchQuery = "Dom", suggestionResults = SearchResultUiState.Loading, EmptyDestinationsNavigator)
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun Preview_SearchScreenNothingFound() {
    AppTheme {
        // Feeds a Success with an empty result list, which SearchScreen checks with
        // didNotFindSuggestions before choosing between the not-found message and the result rows.
        SearchScreen(searchQuery = "Dumb", suggestionResults = SearchResultUiState.Success(persistentListOf<WeatherLocation>()), EmptyDestinationsNavigator)
    }
}
