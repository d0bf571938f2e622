/*
 * Draws a toolbar row with a search box and a settings button. The search box is a disabled text
 * field that only shows the hint. Tapping it sends the navigator to the search screen, and the
 * settings button sends it to the settings screen. Both children share one navigator, and both use
 * the outline colour and the `medium` corner shape, so they look like a matching pair.
 */
package nl.obvomex.weer.ui.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.tooling.preview.Preview
import com.ramcosta.composedestinations.generated.destinations.SearchRouteDestination
import com.ramcosta.composedestinations.generated.destinations.SettingsRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small

/**
 * The default `EmptyDestinationsNavigator` lets the preview build this toolbar without a real
 * navigation host.
 */
@Composable
fun ClickThroughSearchToolbar(
    modifier: Modifier = Modifier,
    navigator: DestinationsNavigator = EmptyDestinationsNavigator,
) {
    // The hint is resolved once, so the visible placeholder and the accessibility description
    // always show the same text.
    val searchText = stringResource(R.string.search_hint)

    // The `IntrinsicSize.Min` height, together with `fillMaxHeight` on both children, makes the
    // field and the settings button stretch to one shared row height.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .testTag("search_toolbar"),
        horizontalArrangement = Arrangement.spacedBy(small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The controller may be null when no software keyboard is available, hence the safe calls
        // below; it is used to hide any keyboard if the field ever gains focus.
        val controller = LocalSoftwareKeyboardController.current
        // Disabled field that only looks like a search input; tapping it opens the search screen.
        TextField(
            value = "",
            placeholder = {
                Text(searchText)
            },
            onValueChange = {},
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .onFocusChanged { if (it.isFocused) controller?.hide() }
                .clickable { navigator.navigate(SearchRouteDestination) }
                .clearAndSetSemantics {
                    // `clearAndSetSemantics` drops the text field's own semantics. Screen readers
                    // then announce a button labelled with the hint, not an empty disabled input.
                    role = Role.Button
                    contentDescription = searchText
                }
                .testTag("search_toolbar"),
            singleLine = true,
            maxLines = 1,
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            },
            enabled = false,
            shape = RoundedCornerShape(medium),
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                disabledContainerColor = MaterialTheme.colorScheme.outline,
                disabledLabelColor = MaterialTheme.colorScheme.onSurfaceVariant,
                disabledLeadingIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                disabledSuffixColor = MaterialTheme.colorScheme.onSurfaceVariant,
                disabledPlaceholderColor = MaterialTheme.colorScheme.onSurfaceVariant,
            ),
        )

        // Its `fillMaxHeight` is bounded by the row's intrinsic height, so the button lines up
        // with the search field.
        SettingsButton(
            onClick = { navigator.navigate(SettingsRouteDestination) },
        )
    }
}

/**
 * Uses the same rounded `medium` shape and `outline` container colour as the disabled search
 * field, so the two read as one toolbar.
 */
@Composable
fun SettingsButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // `fillMaxHeight` is added after the caller's modifier. The button fills whatever height its
    // parent gives it, which the toolbar row limits.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxHeight(),
        shape = RoundedCornerShape(medium),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.outline,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        ),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_settings),
            contentDescription = stringResource(R.string.icon_settings),
        )
    }
}

@Preview
@Composable
fun Preview_ClickThroughSearchToolbar() {
    // `AppTheme` is needed because the colours come from `MaterialTheme.colorScheme` and the
    // spacing from the theme's size values.
    AppTheme {
        ClickThroughSearchToolbar()
    }
}
