/*
 * Renders the earthquake settings screen and connects it to SeismicViewModel and navigation.
 * SeismicRoute collects the view model's seismicState, keeps a permission override that is
 * refreshed on resume, and passes both to SeismicScreen along with callbacks. SeismicScreen builds
 * a scaffold with a scrolling column and, depending on the state variant, shows either the
 * placeholder (SeismicLoad) or the interactive rows (SeismicContent). Toggle changes go back to
 * the view model through onCheckedChange, and the result handed back on leaving comes from
 * getStateToSave().
 */
package nl.obvomex.weer.ui.settings.seismic

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.SeismicDetailRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.elements.AppBarWithNavigation
import nl.obvomex.weer.ui.settings.AskPermissionOrShowWarningEffect
import nl.obvomex.weer.ui.settings.ErrorItem
import nl.obvomex.weer.ui.settings.LoadingSetting
import nl.obvomex.weer.ui.settings.RefreshPermissionAtResumeEffect
import nl.obvomex.weer.ui.settings.SettingNavigation
import nl.obvomex.weer.ui.settings.SettingWithOption
import nl.obvomex.weer.ui.settings.seismic.detail.SeismicStatePreview
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.fourXLarge
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.util.LocalScreenMargin

@Composable
fun SeismicRoute(
    navigator: DestinationsNavigator,
    viewModel: SeismicViewModel,
    resultNavigator: ResultBackNavigator<SeismicState.Success?>,
    modifier: Modifier = Modifier,
) {
    // Starts false and is replaced with whatever RefreshPermissionAtResumeEffect reports on each
    // resume. Because it is held with remember, it survives recomposition but not leaving the
    // composition.
    var permissionOverride by remember { mutableStateOf(false) }
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below its active state,
    // so the screen only observes updates while visible.
    val seismicState = viewModel.seismicState.collectAsStateWithLifecycle()
    // Created once here and passed down, so the scaffold's SnackbarHost and any caller share one
    // host state.
    val snackbarHostState = remember { SnackbarHostState() }

    RefreshPermissionAtResumeEffect {
        permissionOverride = it
    }

    // System back returns the same result as the app bar's back action (onSave), so the caller
    // gets viewModel.getStateToSave() on either path.
    BackHandler {
        resultNavigator.navigateBack(viewModel.getStateToSave())
    }

    // Opening details uses the plain navigator rather than resultNavigator. The detail screen is
    // therefore pushed on top of this one instead of ending it.
    SeismicScreen(
        state = seismicState.value,
        isPermissionOverride = permissionOverride,
        modifier = modifier,
        onSave = { resultNavigator.navigateBack(viewModel.getStateToSave()) },
        openSeismicDetails = { navigator.navigate(SeismicDetailRouteDestination) },
        snackbarHostState = snackbarHostState,
        onCheckedChange = viewModel::onCheckedChange,
    )
}

@Composable
fun SeismicScreen(
    state: SeismicState,
    isPermissionOverride: Boolean,
    modifier: Modifier = Modifier,
    onSave: () -> Unit = {},
    openSeismicDetails: () -> Unit = {},
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onCheckedChange: (SeismicKey, Boolean) -> Unit = { _, _ -> },
) {
    // systemBarsPadding keeps the scaffold clear of the status and navigation bars. The
    // contentPadding applied inside then keeps the column clear of the top bar.
    Scaffold(
        modifier = modifier.systemBarsPadding(),
        topBar = {
            AppBarWithNavigation(stringResource(R.string.settings_title), onSave)
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { contentPadding ->
        val margin = LocalScreenMargin.current
        // verticalScroll comes before the padding modifiers, so the margins are part of the
        // scrolled content rather than a fixed frame.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(contentPadding)
                .padding(start = margin.horizontal, end = margin.horizontal, top = fourXLarge),
        ) {
            Text(
                stringResource(id = R.string.earthquake_title),
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(Modifier.height(medium))

            // Runs for every state variant, before the branch, so the permission prompt or warning
            // does not wait for loading to finish.
            AskPermissionOrShowWarningEffect()
            when (state) {
                is SeismicState.LoadError -> {
                    // A load error shows its message banner above the same placeholder that
                    // Loading shows without one.
                    SeismicLoad(userMessage = state.userMessage)
                }

                SeismicState.Loading -> SeismicLoad()
                is SeismicState.Success -> {
                    SeismicContent(
                        success = state,
                        isPermissionOverride = isPermissionOverride,
                        onCheckedChange = onCheckedChange,
                        onOpenSeismicDetails = openSeismicDetails,
                    )
                }
            }
        }
    }
}

@Composable
fun ColumnScope.SeismicContent(
    success: SeismicState.Success,
    isPermissionOverride: Boolean,
    onCheckedChange: (SeismicKey, Boolean) -> Unit,
    onOpenSeismicDetails: () -> Unit = {},

    ) {
    // hasSaveFailMessage is a string resource id. When it is null, no banner is drawn above the
    // setting.
    success.hasSaveFailMessage?.let {
        ErrorItem(messageErrorId = it)
    }
    //Settings
    SettingWithOption(
        isOn = success.isOptionOn(SeismicKey.General),
        key = SeismicKey.General,
        isPermissionOverride = isPermissionOverride,
        onCheckedChange = { onCheckedChange(SeismicKey.General, it) },
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = medium,
                    topEnd = medium,
                    bottomStart = if (success.isOptionOn(SeismicKey.General)) 0.dp else medium,
                    bottomEnd = if (success.isOptionOn(SeismicKey.General)) 0.dp else medium,
                )
            ),
    )

    // The divider and the details row appear only when success.isOn() is true. The row's own
    // rounded bottom corners close off the group.
    if (success.isOn()) {

        HorizontalDivider()
        // clip is applied before clickable, so the touch ripple stays inside the rounded corners.
        SettingNavigation(
            settingLabel = R.string.earthquake_extra,
            modifier = Modifier
                .clip(
                    RoundedCornerShape(bottomEnd = medium, bottomStart = medium)
                )
                .clickable(enabled = true, onClick = onOpenSeismicDetails)
        )
    }
}

/**
 * With userMessage null, no banner is shown and LoadingSetting gets hasFailed = false. With a
 * resource id, ErrorItem shows it and hasFailed becomes true.
 */
@Composable
fun ColumnScope.SeismicLoad(@StringRes userMessage: Int? = null) {
    if(userMessage != null) {
        ErrorItem(userMessage)
    }
    Spacer(Modifier.height(medium))
    // The placeholder stands alone, so all four corners are rounded with medium.
    LoadingSetting(SeismicKey.General,
        Modifier
            .clip(
                RoundedCornerShape(medium)
            ), hasFailed = userMessage != null)    }

/**
 * Renders one preview per state supplied by SeismicStatePreview, using Dutch resources.
 */
@Preview(showSystemUi = true, showBackground = true, locale = "nl")
@Composable
fun Preview_SeismicScreen(
    @PreviewParameter(SeismicStatePreview::class)
    state: SeismicState
) {
    AppTheme {
        SeismicScreen(
            state = state,
            isPermissionOverride = false
        )
    }
}
