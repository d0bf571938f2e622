/*
 * Builds a screen section with a clickable alerts map card above a precipitation radar item, each
 * opening its own detail destination through the shared navigator. AlertsMap reads the Android
 * resources from the composition's context and passes them, with the alert snapshot data, to
 * AlertMapCard. AlertMapCard uses those resources to build the card's accessibility description
 * and fills the card from fields of AlertSnapshotState.Data. A vertical gap from LocalScreenMargin
 * separates the two items.
 */
package nl.obvomex.weer.ui.main.alerts

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.ramcosta.composedestinations.generated.destinations.AlertsDetailRouteDestination
import com.ramcosta.composedestinations.generated.destinations.PrecipitationDetailRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import nl.obvomex.weer.ui.main.precipitation.PrecipitationRadarItem
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.util.LocalScreenMargin
import nl.obvomex.weer.util.ScreenSizePreviews

@Composable
fun AlertsMap(
    data: AlertSnapshotState.Data,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Resources are looked up once here and passed down, so AlertMapCard needs no context
        // lookup of its own.
        val resources = LocalContext.current.resources
        AlertMapCard(data, resources, navigator)

        // Vertical screen margin between the alerts view and the radar view
        val margins = LocalScreenMargin.current
        Spacer(Modifier.height(margins.vertical))

        // The clip comes before clickable, so the press ripple is drawn inside the rounded shape
        // instead of spilling past its corners.
        PrecipitationRadarItem(
            Modifier
                .clip(RoundedCornerShape(medium))
                .clickable { navigator.navigate(PrecipitationDetailRouteDestination()) }
                .testTag("precipitation_radar"),
        )
    }
}

@Composable
fun AlertMapCard(
    data: AlertSnapshotState.Data,
    resources: Resources,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
) {
    // Semantics merge the card's children into a single node, so accessibility services announce
    // the whole card as one button with the description built from the data, not each child
    // separately.
    Card(
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        ),
        modifier = modifier
            .focusable()
            .clickable { navigator.navigate(AlertsDetailRouteDestination) }
            .semantics(
                mergeDescendants = true,
            ) {
                role = Role.Button
                contentDescription = data.getAccessibilityDescription(resources)
            }
            .testTag("alerts_details"),
    ) {
        // The map and the summary item both read from the same data snapshot, so they always show
        // the same state together.
        MapWithAlertsView(
            mapForRegionData = data.mapForRegion,
            weatherTypes = data.weatherTypes
        )
        // The summary item gets the same navigator as the card.
        WeatherAlertItem(
            alertCount = data.alertCount,
            regionCount = data.regionCount,
            highestWeatherAlertLevel = data.highestAlertLevel,
            navigator = navigator,
            Modifier,
            false,
        )
    }
}

@ScreenSizePreviews
@Composable
fun Preview_AlertsMap() {
    AppTheme {
    }
}
