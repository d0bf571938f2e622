/*
 * Shows the weather for one location. WeatherLocationRoute collects state from the view model and
 * hands it to WeatherLocationScreen, which draws a transparent scaffold over LayeredBackground.
 * WeatherLocationStateData picks the title and tiles for each WeatherState case. When isForPreview
 * is true, the screen adds a bottom add button and hides the delete action. After add or delete,
 * the route blurs the screen and waits for the view model's isSaveStarted event, then navigates to
 * MainRouteDestination.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.MainRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import kotlinx.coroutines.flow.filter
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.ui.elements.AppBarWithNavigationAndActions
import nl.obvomex.weer.ui.elements.PrimaryButton
import nl.obvomex.weer.ui.location.weather.tiles.AlertTile
import nl.obvomex.weer.ui.location.weather.tiles.HourlyForecastTile
import nl.obvomex.weer.ui.location.weather.tiles.SevenDaysForecastTile
import nl.obvomex.weer.ui.location.weather.tiles.SunUVTile
import nl.obvomex.weer.ui.location.weather.tiles.TwilightTile
import nl.obvomex.weer.ui.location.weather.tiles.WindTile
import nl.obvomex.weer.ui.search.previewLocation
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.xLarge
import nl.obvomex.weer.util.getAlertDescription
import nl.obvomex.weer.util.LocalScreenMargin

@Composable
fun WeatherLocationRoute(
    navigator: DestinationsNavigator,
    arg: WeatherLocationArg?,
    modifier: Modifier = Modifier,
    model: WeatherLocationViewModel = hiltViewModel()
) {
    val weatherState by model.weatherState.collectAsStateWithLifecycle()
    val isForPreview by model.isForPreview.collectAsStateWithLifecycle()
    // rememberSaveable keeps the waiting flag through recreation, so the blur and the
    // pending-event collector come back with it. The LaunchedEffect below only exists in
    // composition while this flag is true.
    val waitForVmEvent = rememberSaveable { mutableStateOf(false) }
    if (waitForVmEvent.value) {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on lifecycle and model, so a new owner or model restarts collection. When the flag
        // turns false, the effect leaves composition and its collection is cancelled.
        LaunchedEffect(lifecycle, model) {
            // Null values are skipped, so only a set save event triggers navigation.
            // flowWithLifecycle pauses collection while the lifecycle is below STARTED, so
            // navigation never happens in the background.
            model.isSaveStarted
                .filter { it != null }
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Resetting the flag first removes the blur and this effect on the next
                    // recomposition. clearSaveStarted runs before navigating.
                    waitForVmEvent.value = false
                    model.clearSaveStarted()
                    // popUpTo pops every entry above the existing MainRouteDestination, keeping
                    // that entry itself. launchSingleTop then reuses it instead of stacking a
                    // second copy.
                    navigator.navigate(MainRouteDestination) {
                        popUpTo(MainRouteDestination)
                        launchSingleTop = true
                    }
                }
        }
    }
    // While waiting, both axes are blurred by 10.dp. The modifier reaches only the scrolling
    // content column, so the app bar stays sharp.
    val myModifier = if (waitForVmEvent.value) {
        modifier.blur(10.dp, 10.dp)
    } else {
        modifier
    }
    // In both callbacks the flag is set before the model call, so the blur and the event collector
    // are requested alongside the action.
    WeatherLocationScreen(
        navigator = navigator,
        state = weatherState,
        isForPreview = isForPreview,
        location = arg?.location,
        modifier = myModifier,
        onDeleteAction = {
            waitForVmEvent.value = true
            model.deleteLocation()
        },
        onAddAction = {
            waitForVmEvent.value = true
            model.addNewLocation()
        }
    )
}

/**
 * Stateless layout. All navigation and actions arrive as parameters, which lets the previews drive
 * it with EmptyDestinationsNavigator.
 */
@Composable
fun WeatherLocationScreen(
    navigator: DestinationsNavigator,
    state: WeatherState,
    isForPreview: Boolean,
    location: WeatherLocation?,
    modifier: Modifier = Modifier,
    onDeleteAction: () -> Unit = {},
    onAddAction: () -> Unit = {}
) {
    LayeredBackground(state.background, isForPreview) {
        ScaffoldWithMenu(
            navigator = navigator,
            isForPreview = isForPreview,
            onDeleteAction = onDeleteAction
        ) {
            val screenMargin = LocalScreenMargin.current
            // Scaffold padding is applied first, then the screen margin on start, top and end
            // only. The bottom gets none, so content scrolls to the edge. verticalScroll comes
            // last, so the padding stays outside the scrolling area.
            val myModifier = modifier
                .padding(it)
                .padding(start = screenMargin.horizontal, top = screenMargin.vertical, end = screenMargin.horizontal)
                .verticalScroll(rememberScrollState())
            // In this branch a full-size Box overlays a bottom bar on the scrolling column. The
            // bar's surface background hides content that scrolls beneath it.
            if (isForPreview) {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    FlowColumn(
                        modifier = myModifier.testTag("details_container"),
                        verticalArrangement = Arrangement.spacedBy(screenMargin.vertical),
                    ) {
                        WeatherLocationStateData(state, location, isForPreview, navigator)
                    }

                    // Add bottom bar with add button for preview
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(alignment = Alignment.BottomCenter)
                            .background(color = MaterialTheme.colorScheme.surface)
                            .padding(bottom = large),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The button is centred in the bar with xLarge side and large vertical
                        // padding. The testTag "add_button" lets UI tests find it.
                        PrimaryButton(
                            text = stringResource(id = R.string.button_add_location),
                            onClick = onAddAction,
                            modifier = Modifier
                                .align(alignment = Alignment.Center)
                                .fillMaxWidth()
                                .padding(start = xLarge, top = large, end = xLarge, bottom = large)
                                .testTag("add_button")
                        )
                    }
                }
            } else {
                // Without the bar, the column sits directly in the scaffold content.
                FlowColumn(
                    modifier = myModifier.testTag("details_container"),
                    verticalArrangement = Arrangement.spacedBy(screenMargin.vertical),
                ) {
                    WeatherLocationStateData(state, location, isForPreview, navigator)
                }
            }
        }
    }
}

/**
 * Every state shows LocationTitle with its name, text colour, live flag, temperature and debugId
 * as subtitle. Only Data adds the weather tiles. LoadError puts its userMessage in the
 * hourlyForecast slot of the title. Loading sets isLoading instead.
 */
@Composable
fun WeatherLocationStateData(
    state: WeatherState,
    location: WeatherLocation?,
    isForPreview: Boolean,
    navigator: DestinationsNavigator
) {
    when (state) {
        is WeatherState.Data -> {
            LocationTitle(
                locationName = state.locationName,
                color = state.background.textColor,
                isLive = state.isLive,
                isPreview = isForPreview,
                temperature = state.temperature,
                subtitle = state.debugId
            )
            WeatherData(
                data = state,
                location = location,
                navigator = navigator,
                softCapped = isForPreview
            )
        }
        is WeatherState.LoadError -> {
            LocationTitle(
                locationName = state.locationName,
                color = state.background.textColor,
                isLive = state.isLive,
                isPreview = isForPreview,
                temperature = state.temperature,
                subtitle = state.debugId,
                hourlyForecast = state.userMessage,
            )
        }
        is WeatherState.Loading -> {
            LocationTitle(
                locationName = state.locationName,
                color = state.background.textColor,
                isLoading = true,
                isLive = state.isLive,
                isPreview = isForPreview,
                temperature = state.temperature,
                subtitle = state.debugId
            )
        }
    }
}

/**
 * Emits the tiles into the caller's FlowColumn in a fixed order: alerts, hourly, sun/UV with
 * twilight, wind, seven-day. Spacing between them comes from the column's spacedBy.
 */
@Composable
fun WeatherData(
    data: WeatherState.Data,
    location: WeatherLocation?,
    navigator: DestinationsNavigator,
    softCapped: Boolean
) {
    val resources = LocalContext.current.resources
    // A null alerts list adds no tiles. Otherwise each alert gets its own full-width tile, with a
    // description built from the resources and the location name.
    data.alerts?.forEach { alert ->
        val alertMoreText = alert.getAlertDescription(resources, data.locationName)
        AlertTile(
            alert = alert,
            description = alertMoreText,
            navigator = navigator,
            modifier = Modifier
                .fillMaxWidth()
        )
    }

    HourlyForecastTile(
        days = data.hourlyForecast,
    )

    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height. fillMaxHeight
    // then stretches both tiles to it, so the two tiles match in height. A weight of 1f each
    // splits the width equally after the medium gap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(medium),
        verticalAlignment = Alignment.Top
    ) {
        SunUVTile(
            uvIndex = data.uvIndex,
            modifier = Modifier.fillMaxHeight().weight(1f)
        )

        TwilightTile(
            twilight = data.proximumTwilight,
            modifier = Modifier.fillMaxHeight().weight(1f)
        )
    }

    WindTile(
        windInfo = data.windInfo
    )

    // With no location, arg is null. Otherwise the detail arguments for today are built from the
    // data and that location.
    SevenDaysForecastTile(
        data = data.dailyForecast,
        navigator = navigator,
        arg = location?.let { data.detailArgsForToday(it) },
    )
    // When softCapped, a 100.dp spacer ends the list so the last tile can scroll above the
    // overlaid add-button bar.
    if (softCapped) {
        Spacer(modifier = Modifier.height(100.dp))
    }
}

@Composable
fun ScaffoldWithMenu(
    navigator: DestinationsNavigator,
    isForPreview: Boolean,
    onDeleteAction: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // With enterAlways, the app bar hides while content scrolls up and returns on any downward
    // scroll. nestedScroll below feeds it the inner verticalScroll's events.
    val appBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // systemBarsPadding keeps the bar and content clear of the status and navigation bars. The
    // transparent container lets the LayeredBackground behind show through. The delete action is
    // offered only when not in preview mode.
    Scaffold(
        modifier =
            Modifier
                .nestedScroll(appBarScrollBehavior.nestedScrollConnection)
                .systemBarsPadding(),
        topBar = {
            AppBarWithNavigationAndActions(
                onBackNavigation = { navigator.popBackStack() },
                scrollBehavior = appBarScrollBehavior,
                hasDeleteAction = !isForPreview,
                onDeleteAction = onDeleteAction
            )
        },
        containerColor = Color.Transparent,
        content = content
    )
}

/**
 * Renders the full screen once for every state supplied by WeatherLocationParameterPreview, in the
 * nl locale.
 */
@Preview(showBackground = true, locale = "nl")
@Composable
fun Preview_WeatherLocationScreen(@PreviewParameter(WeatherLocationParameterPreview::class) state: WeatherState) {
    AppTheme() {
        WeatherLocationScreen(
            navigator = EmptyDestinationsNavigator,
            state = state,
            isForPreview = false,
            location = previewLocation()
        )
    }
}

/**
 * limit = 1 renders only the first provided state, both in the default preview and on a 1280×800
 * dp landscape tablet.
 */
@Preview(showBackground = true, locale = "nl")
@Preview(name = "Tablet - Landscape", device = "spec:id=reference_tablet,shape=Normal,width=1280,height=800,unit=dp,dpi=240")
@Composable
fun Preview_WeatherLocationScreen_Tablet(@PreviewParameter(WeatherLocationParameterPreview::class, limit = 1) state: WeatherState) {
    AppTheme() {
        WeatherLocationScreen(
            navigator = EmptyDestinationsNavigator,
            state = state,
            isForPreview = false,
            location = previewLocation()
        )
    }
}

/**
 * Shows the scaffold with the delete action, since isForPreview is false.
 */
@Preview(showBackground = true, locale = "nl")
@Composable
fun Preview_ScaffoldWithDelete() {
    AppTheme() {
        ScaffoldWithMenu(
            navigator = EmptyDestinationsNavigator,
            isForPreview = false,
            onDeleteAction = {}
        ) {
            Surface(Modifier.padding(it)) {
                Text("Some weather")
            }
        }
    }
}

/**
 * Shows the scaffold with the delete action hidden, since isForPreview is true, and without a
 * preview background.
 */
@Preview(showBackground = false, locale = "nl")
@Composable
fun Preview_ScaffoldWithAdd() {
    AppTheme() {
        ScaffoldWithMenu(
            navigator = EmptyDestinationsNavigator,
            isForPreview = true,
            onDeleteAction = {}
        ) {
            Surface(Modifier.padding(it)) {
                Text("Some weather")
            }
        }
    }
}
