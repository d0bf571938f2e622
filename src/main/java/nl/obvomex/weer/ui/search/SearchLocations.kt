/*
 * Renders the rows of the location search results as Material list items and routes their taps.
 * Location shows a named place with its disambiguator and a trailing arrow, and hands the tapped
 * WeatherLocation back to its caller. CurrentLocation is a plain tappable row around
 * CurrentLocationItem. LiveLocation wraps it and uses the location permission state to decide
 * whether a tap opens the live location, requests permission, or raises the declined dialog
 * through the shared MutableState.
 */
package nl.obvomex.weer.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.ui.elements.CurrentLocationItem

@Composable
fun Location(
    data: WeatherLocation,
    onLocationSelected: (WeatherLocation) -> Unit,
    modifier: Modifier = Modifier,
) {
    ListItem(
        headlineContent = {
            Text(
                buildAnnotatedString {
                    // The name is set in labelLarge and the disambiguator in bodyMedium, both in
                    // onSurface, and two spaces join them so the name reads as the heading.
                    withStyle(
                        MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.colorScheme.onSurface).toSpanStyle()
                    ) {
                        pushStringAnnotation("city", "city")
                        append(data.name)
                    }
                    append("  ")
                    withStyle(
                        MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface).toSpanStyle()
                    ) {
                        append(data.disambiguator)
                    }
                },
            )
        },
        modifier = modifier
            .clickable {
                // The row only reports which location was tapped; the caller decides what
                // selecting it does.
                onLocationSelected(data)
            }
            .fillMaxWidth(),
        trailingContent = {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        },
        colors = ListItemDefaults.colors(trailingIconColor = MaterialTheme.colorScheme.primary),
    )
}

@Composable
fun CurrentLocation(
    onCurrentLocationSelected: () -> Unit,
    modifier: Modifier = Modifier,
    showPermissionsExplanation: Boolean = false,
) {
    ListItem(
        headlineContent = {
            CurrentLocationItem(showPermissionHint = showPermissionsExplanation)
        },
        modifier = modifier.clickable {
            onCurrentLocationSelected()
        },
    )
}

/**
 * The live row of the results: with location access it opens the live location; otherwise it asks
 * for access while the system still allows asking, and else raises the declined dialog.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LiveLocation(
    permissionState: PermissionState,
    navigator: DestinationsNavigator,
    showPermissionsDeclinedDialog: MutableState<Boolean>,
) {
    // The hint under the row appears exactly when a rationale is due, which is the same case in
    // which a tap raises the declined dialog.
    CurrentLocation(
        onCurrentLocationSelected = {
            when {
                // Granted is checked first because a granted status also reports no rationale, so
                // reordering the cases would relaunch the request instead of opening the preview.
                permissionState.status == PermissionStatus.Granted -> openLocationPreview(navigator, liveLocation)
                // When access is not granted and no rationale is due, the tap launches the system
                // request; when a rationale is due, it falls through to the declined dialog.
                !permissionState.status.shouldShowRationale -> permissionState.launchPermissionRequest()
                else -> showPermissionsDeclinedDialog.value = true
            }
        },
        showPermissionsExplanation = permissionState.status.shouldShowRationale,
    )
}
