/*
 * Renders the region tab of the alerts detail screen in Compose, choosing between a progress bar,
 * an error text or the region lists from the given AlertsDetailState. With data,
 * RegionDetailWithData either passes the navigator to NoAlertsForRegions when no region has
 * alerts, or lays out a heading, an optional "my regions" section behind the SHOW_MY_REGIONS
 * feature flag, and the list of all regions. RegionList pairs each region with a label looked up
 * by the region enum's ordinal, sorts by that label, and draws each region's alerts or a no-alerts
 * row. Nothing is stored here; every pass draws straight from the state it is given.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.collections.immutable.ImmutableList
import nl.obvomex.weer.R
import nl.obvomex.weer.flag.feature.flags.FeatureFlag
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.models.WeatherAlertsRegion
import nl.obvomex.weer.models.WeatherRegion
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.fourXLarge
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.util.AlertComposable
import nl.obvomex.weer.util.LocalScreenMargin

/**
 * Declared as an extension on ColumnScope, so it can only be called from inside a Column's content
 * lambda.
 */
@Composable
fun ColumnScope.RegionDetailTab(
    alertsDetailState: AlertsDetailState,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
) {
    // Data and LoadError are matched by type, while Loading is matched by equality as a single
    // instance; only the Data branch receives the caller's modifier.
    when (alertsDetailState) {
        is AlertsDetailState.Data -> RegionDetailWithData(alertsDetailState, navigator, modifier)
        is AlertsDetailState.LoadError -> Text(stringResource(R.string.generic_no_data_available))
        // The test tag lets UI tests find the loading bar while the state is still loading.
        AlertsDetailState.Loading -> LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("progress_indicator")
        )
    }
}

/**
 * Draws the loaded state, with the same ColumnScope receiver requirement as RegionDetailTab.
 */
@Composable
private fun ColumnScope.RegionDetailWithData(
    data: AlertsDetailState.Data,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier
) {
    // regionsWithAlerts is a count, so zero replaces the whole layout below with the no-alerts
    // content, which is the only part of this tab that uses the navigator.
    if (data.regionsWithAlerts == 0) {
        NoAlertsForRegions(navigator, modifier)
    } else {
        // The screen margin from the composition local sets both the horizontal padding and the
        // vertical gap between the sections.
        val screenMargin = LocalScreenMargin.current
        Column(
            modifier = modifier.padding(horizontal = screenMargin.horizontal, vertical = fourXLarge),
            verticalArrangement = Arrangement.spacedBy(screenMargin.vertical),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(small)) {
                Text(
                    text = stringResource(R.string.alerts_details_region_alerts),
                    style = MaterialTheme.typography.headlineMedium.copy(color = MaterialTheme.colorScheme.onSurface)
                )
                Text(
                    text = stringResource(R.string.alerts_details_region_alerts_explain),
                    style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
                )
            }
            // With the flag off, neither the "my regions" block nor the "all regions" heading is
            // drawn, so the full list follows the explanation text directly.
            if (RuntimeBehavior.isFeatureEnabled(FeatureFlag.SHOW_MY_REGIONS)) {
                // The "my regions" heading and list need at least one region of the user's, but
                // the "all regions" heading below still shows when the flag is on and this list is
                // empty.
                if (data.myRegions.isNotEmpty()) {
                    // The size picks the string: one region uses the singular text and two or more
                    // use the plural one, and the result is uppercased after lookup.
                    Text(
                        text = if (data.myRegions.size == 1) stringResource(R.string.alerts_details_region_mine_singular).uppercase() else stringResource(R.string.alerts_details_region_mine).uppercase(),
                        modifier = Modifier.padding(top = threeXLarge, bottom = small),
                        style = MaterialTheme.typography.headlineSmall.copy(
                            color = MaterialTheme.colorScheme.tertiary
                        )
                    )
                    // myLiveRegion is passed so this list can mark the region the user is in with
                    // a location icon.
                    RegionList(
                        weatherAlertsRegions = data.myRegions,
                        region = data.myLiveRegion
                    )
                }
                Text(
                    text = stringResource(R.string.alerts_details_region_all).uppercase(),
                    modifier = Modifier.padding(top = threeXLarge, bottom = small),
                    style = MaterialTheme.typography.headlineSmall.copy(
                        color = MaterialTheme.colorScheme.tertiary
                    )
                )
            }
            // No region is passed here, so the default null never equals a row's region and no row
            // in the full list gets the location icon.
            RegionList(data.allRegions)
        }
    }
}
/**
 * Draws one rounded surface holding a row for each region, with an optional region to flag with
 * the location icon.
 */
@Composable
private fun RegionList(weatherAlertsRegions: ImmutableList<WeatherAlertsRegion>, region: WeatherRegion? = null) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(medium),
        color = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The label array is indexed by the region enum's ordinal, so its entries must follow
            // the enum's declaration order and be at least as many as the enum has; a shorter
            // array throws when a region past its end appears.
            val labels =  LocalContext.current.resources.getStringArray(R.array.warning_region_labels)
            // Rows are shown in label order regardless of the input order, for example labels
            // "Utrecht" then "Drenthe" come out as Drenthe, Utrecht; String comparison is by
            // character code, and sortedBy is stable, so equal labels keep their input order.
            weatherAlertsRegions.map { it to labels[it.region.ordinal] }
                .sortedBy { it.second }
                .forEach {
                    Column(
                        modifier = Modifier.padding(large),
                        verticalArrangement = Arrangement.spacedBy(small),
                    ) {
                        Row(
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            Text(
                                text = it.second,
                                modifier = Modifier.padding(end = xSmall),
                                style = MaterialTheme.typography.labelLarge,
                            )
                            // The icon sits after the label only on the row whose region equals
                            // the one passed in.
                            if (it.first.region == region) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_location),
                                    contentDescription = "",
                                    modifier = Modifier.size(large),
                                    tint = MaterialTheme.colorScheme.onSurface
                                )
                            }
                        }
                        // A region with an empty alert list gets a single placeholder row instead
                        // of alert rows.
                        if (it.first.alerts.isEmpty()) {
                            NoAlertsForRegion()
                        } else {
                            // Each alert becomes one row: its level indicator is centred
                            // vertically beside a column with the title above the description.
                            it.first.alerts.forEach { alert ->
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(large),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    AlertComposable(
                                        level = alert.level,
                                        modifier = Modifier.align(Alignment.CenterVertically)
                                    )
                                    Column(
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        Text(
                                            text = alert.title,
                                            style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface)
                                        )
                                        Text(
                                            text = alert.description,
                                            style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // The divider follows every region, the last one included.
                    HorizontalDivider(modifier = Modifier.fillMaxWidth())
                }


        }
    }
}

/**
 * Uses the same row layout as an alert, with the none level and a fixed message, so placeholder
 * rows line up with the rows of real alerts.
 */
@Composable
private fun NoAlertsForRegion() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(large),
        verticalAlignment = Alignment.Top

    ) {
        AlertComposable(
            level = WeatherAlertLevel.none,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        Text(
            text = stringResource(R.string.alerts_details_region_noalerts),
            modifier = Modifier.align(Alignment.CenterVertically),
            style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface)
        )
    }
}

@Preview
@Composable
fun Preview_RegionDetailTab() {
    AppTheme {
    }
}

@Preview
@Composable
fun Preview_NoDataRegionDetailTab() {
    AppTheme {
    }
}
