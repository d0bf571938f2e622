/*
 * Renders the settings screen where a user turns red, orange and yellow weather-warning codes on
 * or off and opens region selection. WarningRoute collects WarningState from WarningViewModel,
 * tracks the location-permission flag, and hands both to the stateless WarningScreen together with
 * callbacks that call back into the view model. WarningScreen chooses the layout from the state:
 * Loading and LoadError get a placeholder layout, and Success gets the interactive toggles. A
 * state that carries an explanation code shows that text once in an indefinite snackbar, and the
 * view model is told afterwards. Leaving the screen, by system back or the app bar arrow, returns
 * viewModel.getStateToSave() through the ResultBackNavigator.
 */
package nl.obvomex.weer.ui.settings.warning

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.RegionSelectionRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.elements.AppBarWithNavigation
import nl.obvomex.weer.ui.settings.AskPermissionOrShowWarningEffect
import nl.obvomex.weer.ui.settings.ErrorItem
import nl.obvomex.weer.ui.settings.RefreshPermissionAtResumeEffect
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.fourXLarge
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.util.LocalScreenMargin
import nl.obvomex.weer.util.toColorInclusive
import nl.obvomex.weer.util.toIcon
import nl.obvomex.weer.util.onColorInclusive

@Composable
fun WarningRoute(
    navigator: DestinationsNavigator,
    viewModel: WarningViewModel,
    resultNavigator: ResultBackNavigator<WarningState.Success?>,
    modifier: Modifier = Modifier,
) {
    val state: WarningState by viewModel.warningState.collectAsStateWithLifecycle()

    // Starts as false, so the first frames treat permission as not granted until the callback
    // below reports a value; that callback is the only writer of this flag.
    var isLocationPermissionGranted by remember {
        mutableStateOf(false)
    }
    RefreshPermissionAtResumeEffect { isLocationPermissionGranted = it }

    // Without this handler a system back would pop the screen with no result; with it, both exit
    // paths deliver the same saved state to the caller.
    BackHandler {
        resultNavigator.navigateBack(viewModel.getStateToSave())
    }

    WarningScreen(
        state = state,
        isPermissionOverride = isLocationPermissionGranted,
        modifier = modifier,
        snackbarHostState = remember { SnackbarHostState() },
        openRegionSelection = {
            navigator.navigate(RegionSelectionRouteDestination)
        },
        onGoBack = {
            resultNavigator.navigateBack(viewModel.getStateToSave())
        },
        onExplanationShowed = { key ->
            if (key != null) {
                // The key comes from toWarningKey on the explanation code, which can yield null;
                // null keys are dropped so the view model only records real keys.
                viewModel.explanationWasShown(key)
            }
        },
        onCheckedChange = { key, isOn ->
            viewModel.onCheckedChange(key, isOn)
        }
    )
}

/**
 * Stateless and driven only by its parameters; the defaults let a preview render it from just a
 * state and the permission flag.
 */
@Composable
fun WarningScreen(
    state: WarningState,
    isPermissionOverride: Boolean,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    openRegionSelection: () -> Unit = {},
    onGoBack: () -> Unit = {},
    onExplanationShowed: (WarningKey?) -> Unit = {},
    onCheckedChange: (WarningKey, Boolean) -> Unit = { _, _ -> },
) {
    Scaffold(
        modifier = modifier
            .systemBarsPadding()
            .padding(bottom = large),
        topBar = {
            AppBarWithNavigation(
                title = stringResource(R.string.settings_title),
                onBackNavigation = { onGoBack() },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        val margin = LocalScreenMargin.current
        // verticalScroll comes before the paddings, so the margins sit inside the scrolled content
        // and scroll with it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(
                    start = margin.horizontal,
                    top = fourXLarge,
                    end = margin.horizontal,
                )
        ) {
            Text(
                text = stringResource(R.string.warning_title),
                style = MaterialTheme.typography.headlineMedium,
            )
            Spacer(modifier = Modifier.height(medium))

            // Called before the state branch, so it is part of the composition in every state,
            // including Loading and LoadError.
            AskPermissionOrShowWarningEffect()

            when (state) {
                // LoadError reuses the loading layout and only adds the error item, so the toggles
                // stay disabled until a Success state arrives.
                WarningState.Loading -> WarningContentLoading()
                is WarningState.LoadError -> WarningContentLoading(userMessage = state.userMessage)
                is WarningState.Success -> {
                    // stringResource is composable and cannot be called from the suspend lambda
                    // below, so the text is resolved here; the empty fallback is never shown,
                    // because WarningContent only launches the explanation when the code is
                    // non-null.
                    val text =
                        state.compoundWarningExplanationCodeRes?.let { stringResource(it) } ?: ""
                    // showSnackbar with Indefinite duration suspends until the user dismisses the
                    // snackbar, so onExplanationShowed runs only after that. If the coroutine is
                    // cancelled first, the view model is not told.
                    WarningContent(
                        warningState = state,
                        isPermissionOverride = isPermissionOverride,
                        onCheckedChange = onCheckedChange,
                        onRegionClick = openRegionSelection,
                        showExplanation = {
                            snackbarHostState.showSnackbar(
                                message = text,
                                withDismissAction = true,
                                duration = SnackbarDuration.Indefinite
                            )
                            onExplanationShowed(state.compoundWarningExplanationCodeRes.toWarningKey())
                        },
                    )
                }
            }
        }
    }
}

/**
 * A ColumnScope extension, so it can only be called inside a Column, as in WarningScreen, and its
 * children stack vertically there.
 */
@Composable
fun ColumnScope.WarningContent(
    warningState: WarningState.Success,
    isPermissionOverride: Boolean,
    onCheckedChange: (WarningKey, Boolean) -> Unit,
    onRegionClick: () -> Unit = {},
    showExplanation: suspend () -> Unit,
) {
    // Shows the explanation once when the state carries an explanation code
    if (warningState.compoundWarningExplanationCodeRes != null) {
        // Keyed on Unit, so toggle changes that recompose this function do not restart it. It runs
        // again only if the explanation code turns null and then non-null, which takes the effect
        // out of composition and puts it back; leaving composition cancels a running
        // showExplanation.
        LaunchedEffect(Unit) { showExplanation() }
    }
    // hasFailMessage is a string resource id; the error banner appears above the toggles only when
    // it is non-null.
    warningState.hasFailMessage?.let { ErrorItem(messageErrorId = it) }
    // with() makes the key the receiver for the extension calls toIcon, toColorInclusive and
    // onColorInclusive; the callback names the key explicitly instead of capturing this.
    with(WarningKey.RedCode) {
        WeatherToggle(
            isOn = warningState.isOptionOn(this),
            key = this,
            iconId = this.toIcon(),
            background = this.toColorInclusive(),
            iconContentColor = this.onColorInclusive(),
            isPermissionOverride = isPermissionOverride,
            onCheckedChange = { onCheckedChange(WarningKey.RedCode, it) },
        )
    }
    HorizontalDivider()
    with(WarningKey.OrangeCode) {
        WeatherToggle(
            isOn = warningState.isOptionOn(this),
            key = this,
            iconId = this.toIcon(),
            background = this.toColorInclusive(),
            iconContentColor = this.onColorInclusive(),
            isPermissionOverride = isPermissionOverride,
            onCheckedChange = { onCheckedChange(WarningKey.OrangeCode, it) },
        )
    }
    HorizontalDivider()
    with(WarningKey.YellowCode) {
        // As the last toggle in the group, yellow gets rounded bottom corners; red and orange are
        // passed no clip shape here.
        WeatherToggle(
            isOn = warningState.isOptionOn(this),
            key = this,
            iconId = this.toIcon(),
            background = this.toColorInclusive(),
            iconContentColor = this.onColorInclusive(),
            isPermissionOverride = isPermissionOverride,
            onCheckedChange = { onCheckedChange(WarningKey.YellowCode, it) },
            modifier = Modifier
                .clip(RoundedCornerShape(0.dp, 0.dp, medium, medium))
        )
    }
    Spacer(modifier = Modifier.height(threeXLarge))
    Text(
        text = stringResource(R.string.warning_weather_my_regions_category),
        style = MaterialTheme.typography.headlineSmall.copy(
            color = MaterialTheme.colorScheme.tertiary
        )
    )
    Spacer(modifier = Modifier.height(small))
    // getRegionLabels needs a Context, so it is read from composition here rather than inside the
    // view model call.
    val context = LocalContext.current
    // clip comes before clickable, so the touch ripple is bounded by the rounded shape; a tap
    // anywhere on the item opens region selection.
    RegionNavigationListItem(
        includeMyLocation = warningState.useMyLocation,
        regions = warningState.getRegionLabels(context),
        modifier = Modifier
            .clip(RoundedCornerShape(medium))
            .clickable(onClick = { onRegionClick() })
    )
}

/**
 * Mirrors WarningContent's layout with LoadingWeatherToggle and a progress row, so moving from
 * loading to Success keeps every element in the same place. userMessage is a string resource id
 * for ErrorItem; it stays null while loading.
 */
@Composable
fun ColumnScope.WarningContentLoading(
    userMessage: Int? = null,
) {
    userMessage?.let { ErrorItem(messageErrorId = it) }
    with(WarningKey.RedCode) {
        LoadingWeatherToggle(
            key = this,
            iconId = this.toIcon(),
            background = this.toColorInclusive(),
            iconContentColor = this.onColorInclusive(),
        )
    }
    HorizontalDivider()
    with(WarningKey.OrangeCode) {
        LoadingWeatherToggle(
            key = this,
            iconId = this.toIcon(),
            background = this.toColorInclusive(),
            iconContentColor = this.onColorInclusive(),
        )
    }
    HorizontalDivider()
    // The same bottom-corner rounding as the Success layout keeps the group's outline identical
    // while loading.
    with(WarningKey.YellowCode) {
        LoadingWeatherToggle(
            key = this,
            iconId = this.toIcon(),
            background = this.toColorInclusive(),
            iconContentColor = this.onColorInclusive(),
            modifier = Modifier
                .clip(RoundedCornerShape(0.dp, 0.dp, medium, medium))
        )
    }
    Spacer(modifier = Modifier.height(threeXLarge))
    Text(
        text = stringResource(R.string.warning_weather_my_regions_category),
        style = MaterialTheme.typography.headlineSmall.copy(
            color = MaterialTheme.colorScheme.tertiary,
        )
    )
    Spacer(modifier = Modifier.height(small))
    // Takes the place of RegionNavigationListItem while loading; it has no click handler, so
    // region selection cannot be opened until the state becomes Success.
    ListItem(
        headlineContent = {
            Text(
                text = stringResource(R.string.warning_loading_header),
                style = MaterialTheme.typography.bodyLarge,
            )
        },
        supportingContent = {
            Text(
                text = stringResource(R.string.warning_loading_message),
                style = MaterialTheme.typography.bodyMedium,
            )
        },
        trailingContent = {
            CircularProgressIndicator(
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(32.dp)
            )
        },
        modifier = Modifier.clip(RoundedCornerShape(medium)),
        colors = ListItemDefaults.colors(trailingIconColor = MaterialTheme.colorScheme.primary),
    )
}

/**
 * Renders WarningScreen in the Dutch locale once for each state supplied by WarningStateProvider,
 * always with the permission flag false and with default no-op callbacks.
 */
@Preview(showBackground = true, showSystemUi = true, locale = "nl")
@Composable
fun Preview_WarningScreen(
    @PreviewParameter(WarningStateProvider::class) state: WarningState
) {
    AppTheme {
        WarningScreen(
            state = state,
            isPermissionOverride = false,
        )
    }
}
