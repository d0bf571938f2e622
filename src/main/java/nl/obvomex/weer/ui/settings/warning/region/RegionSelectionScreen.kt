/*
 * Builds the screen for choosing warning regions. A route composable collects WarningViewModel's
 * warningState and passes it, with the navigator's pop and the view model's toggle handlers, to a
 * stateless screen. The screen maps each WarningState case onto one shared body: an optional
 * error, a "your location" toggle row, and a checkable list of region labels read from a string
 * array resource. Region rows report their label's array index to onRegionToggle, and a row counts
 * as selected when that index is in the state's selected list. The location row re-reads the
 * coarse location permission on every resume and, depending on that result, composes
 * AskPermissionOrShowWarningEffect.
 */
package nl.obvomex.weer.ui.settings.warning.region

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import androidx.activity.compose.BackHandler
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
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LinearProgressIndicator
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.elements.AppBarWithNavigation
import nl.obvomex.weer.ui.settings.AskPermissionOrShowWarningEffect
import nl.obvomex.weer.ui.settings.ErrorItem
import nl.obvomex.weer.ui.settings.RefreshPermissionAtResumeEffect
import nl.obvomex.weer.ui.settings.warning.WarningState
import nl.obvomex.weer.ui.settings.warning.WarningViewModel
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.fourXLarge
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.util.LocalScreenMargin

/**
 * Connects the view model and navigator to RegionSelectionScreen, which only receives plain values
 * and callbacks.
 */
@Composable
fun RegionSelectionRoute(
    navigator: DestinationsNavigator,
    viewModel: WarningViewModel,
    modifier: Modifier = Modifier,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen shows the last value it received while in the background.
    val warningState: WarningState by viewModel.warningState.collectAsStateWithLifecycle()
    // With enabled set to false, this handler never intercepts back presses and its lambda does
    // not run, so system back uses whatever handling applies otherwise.
    BackHandler(false) { navigator.popBackStack() }
    val permissionResult = remember { mutableStateOf(false) }
    RefreshPermissionAtResumeEffect(onPermissionRefresh = {
        permissionResult.value = it
    })

    // The toggles are passed as method references, so every tap goes straight to the view model
    // and the new state comes back through warningState.
    RegionSelectionScreen(
        modifier = modifier,
        state = warningState,
        goBack = { navigator.popBackStack() },
        onYourLocationToggle = viewModel::onYourLocationToggle,
        onRegionToggle = viewModel::onRegionToggle,
    )
}

/**
 * Holds no state of its own, and every callback has a no-op default, so previews can render it
 * from a WarningState alone.
 */
@Composable
fun RegionSelectionScreen(
    state: WarningState,
    modifier: Modifier = Modifier,
    goBack: () -> Unit = {},
    onYourLocationToggle: () -> Unit = {},
    onRegionToggle: (Int) -> Unit = {},
) {
    // The system bar insets and the extra bottom padding go on the Scaffold, and the Scaffold's
    // inner padding is applied again to the content column below.
    Scaffold(
        modifier = modifier
            .systemBarsPadding()
            .padding(bottom = large),
        topBar = {
            AppBarWithNavigation(
                title = stringResource(R.string.warning_region_back_title),
                onBackNavigation = { goBack() },
            )
        },
    ) { padding ->
        val margin = LocalScreenMargin.current
        // verticalScroll comes before the paddings, so the padding sits inside the scrolled
        // content and scrolls with the header text.
        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .padding(padding)
                    .padding(start = margin.horizontal, top = fourXLarge, end = margin.horizontal),
        ) {
            Text(
                stringResource(R.string.warning_region_title),
                style = MaterialTheme.typography.headlineMedium,
            )
            Spacer(modifier = Modifier.height(medium))
            Text(
                modifier = Modifier.padding(bottom = threeXLarge),
                text = stringResource(R.string.warning_region_explanation),
                style =
                    MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    ),
            )
            // Each state case renders the same body. LoadError shows its userMessage with no
            // selections. Loading shows the progress bar. Success passes its location flag, its
            // selected indexes and its hasFailMessage id.
            when (state) {
                is WarningState.LoadError ->
                    RegionSelectionAvailable(
                        useLocation = false,
                        isLoading = false,
                        selectedRegionLabelIndexes = persistentListOf(),
                        errorMessage = state.userMessage,
                        onYourLocationToggle = onYourLocationToggle,
                        onRegionToggle = onRegionToggle,
                    )

                // Matched by equality rather than by type, unlike the other two cases.
                WarningState.Loading ->
                    RegionSelectionAvailable(
                        useLocation = false,
                        isLoading = true,
                        selectedRegionLabelIndexes = persistentListOf(),
                        errorMessage = null,
                        onYourLocationToggle = onYourLocationToggle,
                        onRegionToggle = onRegionToggle,
                    )

                is WarningState.Success ->
                    RegionSelectionAvailable(
                        useLocation = state.useMyLocation,
                        isLoading = false,
                        selectedRegionLabelIndexes = state.selectedRegions.toImmutableList(),
                        errorMessage = state.hasFailMessage,
                        onYourLocationToggle = onYourLocationToggle,
                        onRegionToggle = onRegionToggle,
                    )
            }
        }
    }
}

/**
 * Declared on ColumnScope so its items stack directly in the caller's Column. Only the Success
 * case supplies real selections.
 */
@Composable
private fun ColumnScope.RegionSelectionAvailable(
    useLocation: Boolean,
    isLoading: Boolean,
    selectedRegionLabelIndexes: ImmutableList<Int>,
    errorMessage: Int?,
    onYourLocationToggle: () -> Unit,
    onRegionToggle: (Int) -> Unit,
) {
    // errorMessage is a string resource id, and the error item is drawn above everything else only
    // when it is non-null.
    errorMessage?.let { ErrorItem(messageErrorId = it) }
    RegionYourLocation(
        useMyLocation = useLocation,
        onYourLocationToggle = onYourLocationToggle,
        modifier = Modifier,
    )

    Spacer(modifier = Modifier.height(threeXLarge))
    Text(
        text = stringResource(R.string.warning_region_region_category),
        style =
            MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.colorScheme.tertiary,
            ),
    )
    // The region list is still drawn while loading, with nothing selected; the bar only adds a
    // loading cue above it.
    if (isLoading) {
        Spacer(modifier = Modifier.height(small))
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
    Spacer(modifier = Modifier.height(small))
    Column(
        modifier =
            Modifier
                .clip(RoundedCornerShape(medium)),
    ) {
        // The array index is the region's identity, so changing the order of this resource array
        // changes which stored selections match which label.
        val regions = LocalContext.current.resources.getStringArray(R.array.warning_region_labels)
        // For example, with three labels, rows are drawn for indexes 1 and 2; tapping the second
        // visible row calls onRegionToggle(2), and that row shows a check if 2 is in the selected
        // list.
        for ((index, regionName) in regions.withIndex()) {
            // The first label is not shown as a selectable region
            if (index != 0) {
                RegionItem(
                    regionName = regionName,
                    isSelected = selectedRegionLabelIndexes.contains(index),
                    modifier =
                        Modifier
                            .clickable {
                                // Only the index is sent; whether it is added or removed is left
                                // to the view model.
                                onRegionToggle(index)
                            },
                )
                // A divider follows every visible row, including the last one.
                HorizontalDivider()
            }
        }
    }
}

/**
 * Combines the location toggle with permission handling, using two local flags that last only
 * while this composable stays in the composition.
 */
@Composable
private fun ColumnScope.RegionYourLocation(
    useMyLocation: Boolean,
    onYourLocationToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Set to true by a tap that tries to switch location on while permissionResultValue is true;
    // nothing shown here resets it.
    val isPermissionDeclined = remember { mutableStateOf(false) }

    val permissionResultValue = remember { mutableStateOf(false) }
    // Runs on each resume for ACCESS_COARSE_LOCATION and stores the reported Boolean, so a change
    // made in system settings shows up when the user returns.
    RefreshPermissionAtResumeEffect(
        onPermissionRefresh = {
            permissionResultValue.value = it
        },
        permission = ACCESS_COARSE_LOCATION,
    )

    // The effect is composed when a tap has set the declined flag, or when location is already on
    // and the refreshed result is true. For example, location off with no such tap composes
    // nothing.
    if (isPermissionDeclined.value || (useMyLocation && permissionResultValue.value)) {
        AskPermissionOrShowWarningEffect(
            permission = ACCESS_COARSE_LOCATION,
            warningTitle = R.string.location_permissions_declined_explanation,
        )
    }

    // The yes or no text feeds only the accessibility description below.
    val isSelected = if (useMyLocation) stringResource(R.string.yes) else stringResource(R.string.no)
    val isSelectedDescription = stringResource(R.string.accessibility_selected, isSelected)
    // permissionResultValue is also passed to the title as isError, which changes the tint of the
    // location icon.
    ListItem(
        headlineContent = { RegionYourLocationTitle(permissionResultValue.value) },
        modifier =
            modifier
                .clickable {
                    // Turning location on is blocked while permissionResultValue is true; instead
                    // the declined flag is raised so the permission effect appears. Turning it off
                    // always goes through.
                    if (!useMyLocation) {
                        if (permissionResultValue.value) {
                            isPermissionDeclined.value = true
                        } else {
                            onYourLocationToggle()
                        }
                    } else {
                        onYourLocationToggle()
                    }
                }.clip(RoundedCornerShape(medium))
                .semantics {
                    // Announced as a checkbox. The description replaces the row's text for screen
                    // readers and states whether it is selected.
                    role = Role.Checkbox
                    contentDescription = isSelectedDescription
                },
        trailingContent = {
            if (useMyLocation) {
                // The check mark only marks the on state. Its empty description keeps it out of
                // the spoken text, which is already covered by the row's semantics.
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "",
                    modifier = Modifier.padding(end = large),
                )
            }
        },
        colors =
            ListItemDefaults.colors(
                trailingIconColor = MaterialTheme.colorScheme.primary,
            ),
    )
}

/**
 * Stays passive: the caller's modifier supplies the click handler, and this only appends checkbox
 * semantics and the check mark.
 */
@Composable
private fun ColumnScope.RegionItem(
    regionName: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    val isSelectedStr = if (isSelected) stringResource(R.string.yes) else stringResource(R.string.no)
    val isSelectedDescription = stringResource(R.string.accessibility_selected, isSelectedStr)
    ListItem(
        headlineContent = {
            Text(text = regionName, style = MaterialTheme.typography.bodyLarge)
        },
        modifier =
            modifier
                .semantics {
                    // Same announcement pattern as the location row, so both kinds of rows read
                    // alike.
                    role = Role.Checkbox
                    contentDescription = isSelectedDescription
                },
        trailingContent = {
            if (isSelected) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "",
                    modifier = Modifier.padding(end = large),
                )
            }
        },
        colors =
            ListItemDefaults.colors(
                trailingIconColor = MaterialTheme.colorScheme.primary,
            ),
    )
}

/**
 * isError only picks the icon tint: onSurfaceVariant when true, primary when false. The label text
 * is the same in both cases.
 */
@Composable
fun RegionYourLocationTitle(
    isError: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(vertical = large),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.warning_region_your_location),
            modifier = Modifier.padding(end = xSmall),
            style = MaterialTheme.typography.bodyLarge,
        )
        // A null description marks the icon as decorative, since the text beside it already names
        // the row.
        Icon(
            painterResource(R.drawable.ic_location),
            contentDescription = null,
            modifier = Modifier.size(large),
            tint = if (isError) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.primary,
        )
    }
}

/**
 * Renders once for each WarningState that WarningStateRegionProvider supplies, in the Dutch
 * locale, so every state case can be checked without a view model.
 */
@Preview(showSystemUi = true, showBackground = true, locale = "nl")
@Composable
fun Preview_RegionYourLocation(
    @PreviewParameter(WarningStateRegionProvider::class) state: WarningState,
) {
    AppTheme {
        // Only state is passed, so the no-op default callbacks apply and taps do nothing in the
        // preview.
        RegionSelectionScreen(
            state = state,
        )
    }
}
