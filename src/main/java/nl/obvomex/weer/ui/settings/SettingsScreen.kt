/*
 * Shows the app's settings screen, where notification preferences for warnings and earthquakes are
 * opened and information pages are reached. SettingsRoute collects the view model's settings state
 * and close flag, keeps a permission flag that a resume effect updates, sends results from the
 * warning and seismic edit screens back to the model, and passes everything to the stateless
 * SettingsScreen. SettingsScreen lays out a scrolling column with a title, a notifications section
 * and an information section. The view model's close flag does two jobs: it gates back navigation
 * and, inverted, drives the loading bar. The previews render the loading, loaded, load-error and
 * save-error states.
 */
package nl.obvomex.weer.ui.settings

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.AboutAppRouteDestination
import com.ramcosta.composedestinations.generated.destinations.AboutKNMIRouteDestination
import com.ramcosta.composedestinations.generated.destinations.SeismicRouteDestination
import com.ramcosta.composedestinations.generated.destinations.WarningRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.elements.AppBarWithNavigation
import nl.obvomex.weer.ui.settings.seismic.SeismicState
import nl.obvomex.weer.ui.settings.warning.WarningState
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.bottomShape
import nl.obvomex.weer.ui.theme.fourXLarge
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.ui.theme.topShape
import nl.obvomex.weer.util.LocalScreenMargin

/**
 * Links the view model to the screen. collectAsStateWithLifecycle stops collecting while the
 * lifecycle is below STARTED, so state sent in that time is seen only when the screen is visible
 * again.
 */
@Composable
fun SettingsRoute(
    navigator: DestinationsNavigator,
    onWarningsEdited: ResultRecipient<WarningRouteDestination, WarningState.Success?>,
    onSeismicsEdited: ResultRecipient<SeismicRouteDestination, SeismicState.Success?>,
    modifier: Modifier = Modifier,
    model: SettingsViewModel = hiltViewModel()
) {
    val settingsState by model.settingsState.collectAsStateWithLifecycle()
    val canCloseScreen by model.canCloseScreen.collectAsStateWithLifecycle()

    // Starts as false, so on the first frame both options show their state labels until the resume
    // effect reports a value. It is held with remember, not rememberSaveable, so a configuration
    // change resets it to false until the effect runs again.
    var isPermissionOverride by remember { mutableStateOf(false) }
    RefreshPermissionAtResumeEffect(
        onPermissionRefresh = {
            isPermissionOverride = it
        },
    )

    // onResult is called only when the edit screen delivered a value, so a cancelled return does
    // not reach the model; the value itself may still be null because the result type is nullable.
    onWarningsEdited.onResult {
        model.saveNewWarningSettings(it)
    }
    onSeismicsEdited.onResult {
        model.saveNewSeismicSettings(it)
    }
    // Back is always intercepted; the screen only closes once the view model allows it
    BackHandler {
        // When canCloseScreen is false the press is consumed and nothing else happens, so the user
        // stays here until the model sets the flag.
        if (canCloseScreen)
            navigator.popBackStack()
    }
    // canCloseScreen is passed as allowNavigation, and SettingsScreen turns it into isLoading for
    // the notification section.
    SettingsScreen(
        state = settingsState,
        isPermissionOverride = isPermissionOverride,
        allowNavigation = canCloseScreen,
        navigator = navigator,
        modifier = modifier
    )
}

/**
 * Holds no state, so the previews can drive it with a hand-built SettingsState and
 * EmptyDestinationsNavigator. Padding is applied in this order: scaffold insets, then the screen
 * margins and top offset, then verticalScroll last, so the margins stay around the scrolling area.
 */
@Composable
fun SettingsScreen(
    state: SettingsState,
    isPermissionOverride: Boolean,
    allowNavigation: Boolean,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier
) {
    // The app bar title is empty because the visible heading is the first item in the content
    // column; whether the back arrow is active depends on allowNavigation.
    Scaffold(
        topBar = {
            AppBarWithNavigation(
                title = "",
                onBackNavigation = {
                    navigator.popBackStack()
                },
                allowBackNavigation = allowNavigation
            )
        },
        modifier = modifier.systemBarsPadding()
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(
                    start = LocalScreenMargin.current.horizontal,
                    top = fourXLarge,
                    end = LocalScreenMargin.current.horizontal
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The page title is a plain Text without heading semantics, while the two section
            // subtitles below are marked as headings.
            Text(
                text = stringResource(R.string.settings_title),
                style = MaterialTheme.typography.headlineMedium,
            )
            AskPermissionOrShowWarningEffect()
            // Passing this hands the Column's scope on to the sections. For example, while the
            // model still blocks closing, allowNavigation is false, so isLoading is true and the
            // section shows its progress bar.
            NotificationSection(
                scope = this,
                state = state,
                isLoading = !allowNavigation,
                isPermissionOverride = isPermissionOverride,
                navigator = navigator,
            )
            InformationSection(
                scope = this,
                navigator = navigator,
            )
        }
    }
}

/**
 * Adds its children straight into the caller's Column without a container of its own, so the gaps
 * come only from the Spacers. The scope parameter is only passed on to SettingOption.
 */
@Composable
fun NotificationSection(
    scope: ColumnScope,
    state: SettingsState,
    isLoading: Boolean,
    isPermissionOverride: Boolean,
    navigator: DestinationsNavigator,
) {
    Spacer(modifier = Modifier.height(small))
    Text(
        text = stringResource(R.string.settings_subtitle_notifications),
        modifier = Modifier
            .semantics { heading() },
        style = MaterialTheme.typography.headlineSmall.copy(
            color = MaterialTheme.colorScheme.tertiary
        )
    )
    Spacer(modifier = Modifier.height(small))
    // This bar follows the screen-wide isLoading flag, separate from each option's own
    // settingInfo.isLoading spinner, so both can show at once, as in the loading preview.
    if (isLoading) {
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(small))
    }

    // getFailureMessage() is only read once hasFailed() is true, so the banner never asks for a string
    // resource without a failure.
    if (state.hasFailed()) {
        // A single banner covers the whole state, not one per option, and sits above both rows so
        // a failure is seen before the options.
        ListItem(
            headlineContent = {
                Text(
                    text = stringResource(state.getFailureMessage()),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center,
                )
            },
            modifier = Modifier
                .clip(RoundedCornerShape(medium))
        )
        Spacer(modifier = Modifier.height(medium))
    }
    // The row label comes from state.warningInfo, but whether a tap navigates depends on the
    // state-wide canGoToDetails(), not on this option alone.
    SettingOption(
        scope = scope,
        leadingIcon = R.drawable.ic_warning,
        optionLabel = R.string.settings_warnings,
        settingInfo = state.warningInfo,
        isPermissionOverride = isPermissionOverride,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // A tap is ignored, with no feedback, when details are not available or
                // isPermissionOverride is true; in that second case the row shows the off label
                // instead.
                if (state.canGoToDetails() && !isPermissionOverride) {
                    navigator.navigate(WarningRouteDestination)
                }
            }
            .clip(topShape),
    )
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
    )
    // Same as the warning row, using seismicInfo and the bottom-rounded shape, so the two rows
    // read as one card split by the divider.
    SettingOption(
        scope = scope,
        leadingIcon = R.drawable.ic_earthquake,
        optionLabel = R.string.settings_earthquakes,
        settingInfo = state.seismicInfo,
        isPermissionOverride = isPermissionOverride,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                if (state.canGoToDetails() && !isPermissionOverride) {
                    navigator.navigate(SeismicRouteDestination)
                }
            }
            .clip(bottomShape),
    )
}

/**
 * Draws static rows that do not depend on SettingsState, so they can be tapped even while the
 * notification section is loading or has failed.
 */
@Composable
fun InformationSection(
    scope: ColumnScope,
    navigator: DestinationsNavigator,
) {
    Spacer(modifier = Modifier.height(threeXLarge))
    Text(
        text = stringResource(R.string.settings_subtitle_information),
        modifier = Modifier
            .semantics { heading() },
        style = MaterialTheme.typography.headlineSmall.copy(
            color = MaterialTheme.colorScheme.tertiary
        )
    )
    Spacer(modifier = Modifier.height(small))
    // SettingNavigation is called on the forwarded scope, so it is a ColumnScope extension and
    // needs the caller's Column scope to be used here.
    scope.SettingNavigation(
        settingLabel = R.string.settings_about_knmi,
        leadingIcon = R.drawable.ic_help,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                navigator.navigate(AboutKNMIRouteDestination)
            }
            .clip(
                topShape
            ),
    )
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
    )
    // Uses the same help icon as the row above; only the label, the destination and the bottom
    // shape differ.
    scope.SettingNavigation(
        settingLabel = R.string.settings_about_app,
        leadingIcon = R.drawable.ic_help,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                navigator.navigate(AboutAppRouteDestination)
            }
            .clip(
                bottomShape
            ),
    )
}

/**
 * The right-hand text is chosen in this order: the off label if isPermissionOverride is true,
 * otherwise settingInfo.label if it is not null, otherwise nothing. The trailing slot shows a
 * spinner while settingInfo.isLoading is true and an arrow otherwise.
 */
@Composable
fun SettingOption(
    scope: ColumnScope,
    @DrawableRes leadingIcon: Int,
    @StringRes optionLabel: Int,
    settingInfo: SettingInfo,
    isPermissionOverride: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors =
        ListItemDefaults.colors(
            leadingIconColor = MaterialTheme.colorScheme.onSurface,
            trailingIconColor = MaterialTheme.colorScheme.primary,
        )
    ListItem(
        headlineContent = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(optionLabel),
                    style = MaterialTheme.typography.labelLarge
                )
                // The permission flag wins over the stored label: with isPermissionOverride true
                // and label R.string.enabled_all, the row shows toggle_off_label, not enabled_all.
                if (isPermissionOverride) {
                    Text(
                        text = stringResource(R.string.toggle_off_label),
                        style = MaterialTheme.typography
                            .labelLarge
                            .copy(
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.Bold
                            )
                    )
                } else if (settingInfo.label != null) {
                    Text(
                        text = stringResource(settingInfo.label),
                        style = MaterialTheme.typography
                            .labelLarge
                            .copy(
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.Bold
                            )
                    )
                }
            }
        },
        leadingContent = {
            Icon(
                painter = painterResource(leadingIcon),
                contentDescription = null,
                modifier = Modifier.padding(start = medium)
            )
        },
        trailingContent = {
            if (settingInfo.isLoading) {
                // The spinner is kept at medium size with a 2 dp stroke so it fits in the same
                // slot as the arrow icon without changing the row height.
                CircularProgressIndicator(
                    modifier = Modifier.size(medium),
                    strokeWidth = 2.dp
                )
            } else {
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = "",
                    modifier = Modifier.padding(end = medium)
                )
            }
        },
        colors = colors,
        modifier = modifier,
    )
}


/**
 * Both options are loading and allowNavigation is false, so the linear bar, both spinners and the
 * loading labels all show, and the app bar back arrow is blocked.
 */
@Preview(showSystemUi = true, showBackground = true, locale = "nl")
@Composable
fun Preview_SettingsScreenLoading() {
    AppTheme {
        SettingsScreen(
            state = SettingsState(
                warningInfo = SettingInfo(isLoading = true, label = R.string.loading),
                seismicInfo = SettingInfo(isLoading = true, label = R.string.loading),
            ),
            isPermissionOverride = false,
            allowNavigation = false,
            navigator = EmptyDestinationsNavigator,
        )
    }
}

/**
 * Both options have finished loading with labels set and navigation allowed, so each row shows its
 * label and an arrow and no progress bar appears.
 */
@Preview(showSystemUi = true, showBackground = true, locale = "nl")
@Composable
fun Preview_SettingsScreenOn() {
    AppTheme {
        SettingsScreen(
            state = SettingsState(
                warningInfo = SettingInfo(isLoading = false, label = R.string.enabled_all),
                seismicInfo = SettingInfo(isLoading = false, label = R.string.enabled_felt),
            ),
            isPermissionOverride = false,
            allowNavigation = true,
            navigator = EmptyDestinationsNavigator,
        )
    }
}

/**
 * Each SettingInfo carries a SettingFailure with LOAD_ERROR and no label, so the banner text comes
 * from state.getFailureMessage() and the rows show only their names and arrows.
 */
@Preview(showSystemUi = true, showBackground = true, locale = "nl")
@Composable
fun Preview_SettingsScreenLoadError() {
    AppTheme {
        SettingsScreen(
            state = SettingsState(
                warningInfo = SettingInfo(
                    failure = SettingFailure(
                        subscription = Subscription(
                            listOf(
                                Subscription.SubscriptionWarning(
                                    wipwMunicipalityChannel = 0,
                                    wipwRegioChannel = 0,
                                ),
                            )
                        ),
                        reason = FailureReason.LOAD_ERROR,
                    )
                ),
                seismicInfo = SettingInfo(
                    failure = SettingFailure(
                        subscription = Subscription(
                            listOf(
                                Subscription.SubscriptionSeismic(
                                    subscriptionType = 0,
                                ),
                            )
                        ),
                        reason = FailureReason.LOAD_ERROR,
                    )
                )
            ),
            isPermissionOverride = false,
            allowNavigation = true,
            navigator = EmptyDestinationsNavigator,
        )
    }
}

/**
 * The same as the load-error preview except that both failures use SAVE_ERROR, so any difference
 * in the banner comes only from how getFailureMessage() treats that reason.
 */
@Preview(showSystemUi = true, showBackground = true, locale = "nl")
@Composable
fun Preview_SettingsScreenSaveFailed() {
    AppTheme {
        SettingsScreen(
            state = SettingsState(
                warningInfo = SettingInfo(
                    failure = SettingFailure(
                        subscription = Subscription(
                            listOf(
                                Subscription.SubscriptionWarning(
                                    wipwMunicipalityChannel = 0,
                                    wipwRegioChannel = 0,
                                ),
                            )
                        ),
                        reason = FailureReason.SAVE_ERROR,
                    )
                ),
                seismicInfo = SettingInfo(
                    failure = SettingFailure(
                        subscription = Subscription(
                            listOf(
                                Subscription.SubscriptionSeismic(
                                    subscriptionType = 0,
                                ),
                            )
                        ),
                        reason = FailureReason.SAVE_ERROR,
                    )
                )
            ),
            isPermissionOverride = false,
            allowNavigation = true,
            navigator = EmptyDestinationsNavigator,
        )
    }
}
