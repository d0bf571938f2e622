/*
 * Shows a scrollable settings page with four on/off options, each identified by a SeismicKey, in
 * two titled groups. SeismicDetailRoute collects the view model's SeismicState and a permission
 * flag that is refreshed on each resume, then hands both to the stateless SeismicDetailScreen. The
 * screen picks a layout from the state: placeholder rows while loading or after a load error, and
 * live toggles on success. Each toggle reports its key and new value back through onCheckedChange
 * to the view model, which is expected to emit a new state that recomposes the rows.
 */
package nl.obvomex.weer.ui.settings.seismic.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.elements.AppBarWithNavigation
import nl.obvomex.weer.ui.settings.AskPermissionOrShowWarningEffect
import nl.obvomex.weer.ui.settings.ErrorItem
import nl.obvomex.weer.ui.settings.LoadingSetting
import nl.obvomex.weer.ui.settings.RefreshPermissionAtResumeEffect
import nl.obvomex.weer.ui.settings.SettingWithOption
import nl.obvomex.weer.ui.settings.seismic.SeismicKey
import nl.obvomex.weer.ui.settings.seismic.SeismicState
import nl.obvomex.weer.ui.settings.seismic.SeismicViewModel
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.fourXLarge
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.util.LocalScreenMargin

@Composable
fun SeismicDetailRoute(navigator: DestinationsNavigator, viewModel: SeismicViewModel, modifier: Modifier = Modifier) {
    // Held with remember, so it survives recomposition but not a configuration change. It stays
    // false until RefreshPermissionAtResumeEffect reports a value.
    val requestPermissions = remember { mutableStateOf(false) }
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates pause in the background.
    val seismicState by viewModel.seismicState.collectAsStateWithLifecycle()

    // The callback may fire on every resume, and each new value recomposes the screen with an
    // updated isPermissionOverride.
    RefreshPermissionAtResumeEffect { requestPermissions.value = it }
    SeismicDetailScreen(
        state = seismicState,
        isPermissionOverride = requestPermissions.value,
        modifier = modifier,
        goBack = { navigator.popBackStack() },
        onCheckedChange = viewModel::onCheckedChange,
    )
}

/**
 * Stateless and driven only by its parameters. The default callbacks let the preview call it with
 * just a state and a flag.
 */
@Composable
fun SeismicDetailScreen(
    state: SeismicState,
    isPermissionOverride: Boolean,
    modifier: Modifier = Modifier,
    goBack: () -> Unit = {},
    onCheckedChange: (SeismicKey, Boolean) -> Unit = { _, _ -> },
) {
    // The modifier order keeps the page clear of the system bars and adds a `large` gap at the
    // bottom.
    Scaffold(
        modifier = modifier
            .systemBarsPadding()
            .padding(bottom = large),
        topBar = { AppBarWithNavigation(title = stringResource(R.string.seismic_detail_title), onBackNavigation = goBack) },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
                .padding(
                    start = LocalScreenMargin.current.horizontal,
                    top = fourXLarge,
                    end = LocalScreenMargin.current.horizontal,
                ),
        ) {
            // The scroll is applied before the padding, so the inner and screen-margin padding
            // scroll along with the heading and rows.
            Text(
                text = stringResource(R.string.seismic_detail_label),
                modifier = Modifier.padding(bottom = small),
                style = MaterialTheme.typography.headlineMedium,
            )
            // Sits outside the state switch, so it is composed in the loading, error and success
            // states alike.
            AskPermissionOrShowWarningEffect()
            Text(
                text = stringResource(R.string.seismic_detail_explanation),
                modifier = Modifier.padding(bottom = threeXLarge),
                style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
            )
            // The when covers the three SeismicState cases shown. LoadError reuses the loading
            // layout, adding its message, rather than having a layout of its own.
            when (state) {
                SeismicState.Loading -> SeismicDetailsLoading()
                is SeismicState.LoadError -> SeismicDetailsLoading(state.userMessage)
                is SeismicState.Success -> SeismicDetailsAvailable(
                    state = state,
                    isPermissionOverride = isPermissionOverride,
                    onCheckedChange = onCheckedChange,
                )
            }
        }
    }
}

/**
 * Builds the same two groups as SeismicDetailsLoading, with the same keys, order and corner
 * shapes, so a state change swaps rows in place. Each row's lambda pins its own key before calling
 * onCheckedChange.
 */
@Composable
fun ColumnScope.SeismicDetailsAvailable(state: SeismicState.Success, isPermissionOverride: Boolean, onCheckedChange: (SeismicKey, Boolean) -> Unit) {
    // A save failure keeps the state as Success, so the error shows above the toggles while they
    // stay usable.
    state.hasSaveFailMessage?.let { ErrorItem(messageErrorId = it) }
    Text(
        text = stringResource(R.string.seismic_detail_type_category),
        modifier = Modifier.padding(bottom = small),
        style = MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.colorScheme.tertiary),
    )
    // Natural, Induced and Other are stacked to read as one card: the first row rounds only its
    // top corners, the last only its bottom ones.
    SettingWithOption(
        key = SeismicKey.Natural,
        isOn = state.isOptionOn(SeismicKey.Natural),
        isPermissionOverride = isPermissionOverride,
        onCheckedChange = { onCheckedChange(SeismicKey.Natural, it) },
        modifier = Modifier.clip(RoundedCornerShape(topStart = medium, topEnd = medium)),
    )
    // Dividers separate the rows inside the card. The clipped first and last rows supply its
    // rounded ends.
    HorizontalDivider()
    SettingWithOption(
        key = SeismicKey.Induced,
        isOn = state.isOptionOn(SeismicKey.Induced),
        isPermissionOverride = isPermissionOverride,
        onCheckedChange = { onCheckedChange(SeismicKey.Induced, it) },
    )
    HorizontalDivider()
    SettingWithOption(
        key = SeismicKey.Other,
        isOn = state.isOptionOn(SeismicKey.Other),
        isPermissionOverride = isPermissionOverride,
        onCheckedChange = { onCheckedChange(SeismicKey.Other, it) },
        modifier = Modifier.clip(RoundedCornerShape(bottomEnd = medium, bottomStart = medium)),
    )
    // The extra top padding sets the second group apart from the first card.
    Text(
        text = stringResource(R.string.seismic_detail_type_preference),
        modifier = Modifier.padding(top = threeXLarge, bottom = small),
        style = MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.colorScheme.tertiary),
    )
    // Unreviewed is alone in its group, so all four of its corners are rounded.
    SettingWithOption(
        key = SeismicKey.Unreviewed,
        isOn = state.isOptionOn(SeismicKey.Unreviewed),
        isPermissionOverride = isPermissionOverride,
        onCheckedChange = { onCheckedChange(SeismicKey.Unreviewed, it) },
        modifier = Modifier.clip(RoundedCornerShape(medium)),
    )
}

/**
 * Matches SeismicDetailsAvailable heading for heading and row for row, using LoadingSetting
 * placeholders in place of toggles.
 */
@Composable
fun ColumnScope.SeismicDetailsLoading(userMessage: Int? = null) {
    // A null userMessage means still loading. A non-null value shows the error and is also what
    // sets hasFailed on the placeholder rows.
    userMessage?.let { ErrorItem(messageErrorId = it) }

    Text(
        text = stringResource(R.string.seismic_detail_type_category),
        modifier = Modifier.padding(bottom = small),
        style = MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.colorScheme.tertiary),
    )
    // Each placeholder receives the same hasFailed value, so either every row shows the failed
    // look or none do.
    LoadingSetting(
        key = SeismicKey.Natural,
        modifier = Modifier.clip(RoundedCornerShape(topStart = medium, topEnd = medium)),
        hasFailed = userMessage != null,
    )
    HorizontalDivider()
    LoadingSetting(
        key = SeismicKey.Induced,
        hasFailed = userMessage != null,
    )
    HorizontalDivider()
    LoadingSetting(
        key = SeismicKey.Other,
        modifier = Modifier.clip(RoundedCornerShape(bottomEnd = medium, bottomStart = medium)),
        hasFailed = userMessage != null,
    )
    Text(
        text = stringResource(R.string.seismic_detail_type_preference),
        modifier = Modifier.padding(top = threeXLarge, bottom = small),
        style = MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.colorScheme.tertiary),
    )
    LoadingSetting(
        key = SeismicKey.Unreviewed,
        modifier = Modifier.clip(RoundedCornerShape(medium)),
        hasFailed = userMessage != null,
    )
}

/**
 * Renders once for each SeismicState that SeismicStatePreview supplies, with Dutch resources and
 * the system UI shown.
 */
@Composable
@Preview(locale = "nl", showBackground = true, showSystemUi = true)
fun Preview_SeismicDetailScreen(@PreviewParameter(SeismicStatePreview::class) state: SeismicState) {
    AppTheme {
        // With the permission override fixed at false, the preview does not depend on real
        // permission checks.
        SeismicDetailScreen(state, isPermissionOverride = false)
    }
}
