/*
 * Draws an empty-state section inside a Column: an optional dismissible banner whose action
 * navigates to the settings destination, then a spacer, an illustration and two centered texts.
 * The preview wraps it in AppTheme and a Column to supply the ColumnScope receiver.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.ramcosta.composedestinations.generated.destinations.SettingsRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.elements.ClosableBannerWithAction
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.threeXLarge

/**
 * The modifier parameter is applied only to the banner; the spacer, image and texts build their
 * own modifiers, so it has no visible effect once the banner is dismissed.
 */
@Composable
fun ColumnScope.NoAlertsForRegions(navigator: DestinationsNavigator, modifier: Modifier = Modifier) {
    // Remembered state keeps the banner hidden across recompositions after dismissal, but it
    // starts out shown again whenever this composable re-enters composition.
    var showAlertSettingsBanner by remember { mutableStateOf(true) }
    if (showAlertSettingsBanner) {
        ClosableBannerWithAction(
            R.string.alerts_details_region_receivealerts,
            R.string.alerts_details_region_opensettings,
            onActionClick = { navigator.navigate(SettingsRouteDestination) },
            onCloseClick = { showAlertSettingsBanner = false },
            modifier = modifier
                .padding(large)
                .wrapContentSize()
        )
    }

    // The spacer is always present, so the gap above the illustration remains after the banner is
    // closed.
    Spacer(modifier = Modifier.height(threeXLarge))

    // A null content description marks the illustration as decorative for accessibility services.
    Image(
        painter = painterResource(id = R.drawable.ic_alerts_details_none),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        alignment = Alignment.Center,
    )
    // The title fills the width and centers its lines through textAlign.
    Text(
        text = stringResource(id = R.string.alerts_details_region_noalerts),
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = large, vertical = small),
        style = MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.colorScheme.onSurface),
        textAlign = TextAlign.Center
    )
    // The explanation wraps its content instead, so the ColumnScope align call is what centers the
    // block horizontally.
    Text(
        text = stringResource(id = R.string.alerts_details_region_noalerts_explain),
        modifier = Modifier
            .wrapContentSize()
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = large),
        style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.tertiary),
        textAlign = TextAlign.Center
    )
}

/**
 * EmptyDestinationsNavigator is passed where the screen expects a navigator, so the preview
 * renders without a real navigation setup.
 */
@Preview
@Composable
fun Preview_NoAlertsForRegions() {
    AppTheme {
        Column {
            NoAlertsForRegions(EmptyDestinationsNavigator)
        }
    }
}
