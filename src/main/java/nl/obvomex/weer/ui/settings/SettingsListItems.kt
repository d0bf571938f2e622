/*
 * Builds the Compose list items of the settings screen: a loading or failed placeholder, a centred
 * error message, a switch setting, and navigation entries that end in a Next arrow.
 * SettingWithOption hides its own texts from accessibility and passes the option name joined with
 * its description to SwitchToggle as the switch's contentDescription. SwitchToggle forces the
 * switch off and disabled when a permission override applies. SettingNavigation picks the icon or
 * plain entry by whether a leading icon id is given, and AnnotatedSettingText inserts a bold
 * highlight into the description at its %s placeholder. Most items are ColumnScope extensions, so
 * they are called from inside a Column, as the preview does.
 */
package nl.obvomex.weer.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.secondary
import nl.obvomex.weer.ui.theme.xLarge
import nl.obvomex.weer.ui.theme.xSmall

/**
 * A loading list item to show while the data for a setting is being loaded.
 * @param [hasFailed] if loading failed; a warning icon is shown instead of the loading indicator.
 */
@Composable
fun ColumnScope.LoadingSetting(key: SettingKey, modifier: Modifier = Modifier, hasFailed: Boolean = false) {
    // Shows the option name and its annotated description like a real setting, but with a progress
    // indicator or warning icon where the control would be.
    ListItem(
        headlineContent = {
            AnnotatedSettingText(
                key, modifier =
                    Modifier.padding(top = xSmall, bottom = xLarge)
            )
        },
        modifier,
        overlineContent = {
            Text(
                text = stringResource(key.optionName),
                modifier = Modifier.padding(top = xLarge),
                style = MaterialTheme.typography.labelLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold
                )
            )
        },
        trailingContent = {
            if (hasFailed) {
                // A null content description leaves the warning icon unannounced by accessibility
                // services.
                Icon(Icons.Outlined.Warning, null)
            } else {
                CircularProgressIndicator()
            }
        }
    )
}

/**
 * A list item to show an error message
 */
@Composable
fun ColumnScope.ErrorItem(messageErrorId: Int, modifier: Modifier = Modifier.clip(RoundedCornerShape(medium))) {
    // The default modifier clips the item to rounded corners, so a caller that passes its own
    // modifier loses that clip unless it adds one.
    ListItem(
        headlineContent = {
            Text(
                text = stringResource(messageErrorId),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center
            )
        },
        modifier
    )
    // Each error item brings its own gap of size medium below it, so stacked items stay apart
    // without extra spacing at the call site.
    Spacer(Modifier.height(medium))
}

/**
 * Setting of an option containing just a switch.
 * @param [isOn] if the setting is currently on or off
 * @param [key] the setting represented by this list item
 * @param [isPermissionOverride] if the setting should always be off
 * @param [onCheckedChange] action to perform when the switch is set on or off
 */
@Composable
fun ColumnScope.SettingWithOption(
    isOn: Boolean, key: SettingKey, isPermissionOverride: Boolean,
    onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier
) {
    // Shadows the parameter so the ListItem below gets the version with semantics attached:
    // descendants merge into one node marked invisibleToUser, leaving the switch's
    // contentDescription as the label to voice.
    val modifier = modifier.semantics(mergeDescendants = true) {
        invisibleToUser()
    }
    ListItem(
        headlineContent = {
            Text(
                text = stringResource(key.optionDescription),
                modifier = Modifier.clearAndSetSemantics { },
                // Clear UI elements otherwise it voices them along with setting description.
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            )
        },
        modifier,
        overlineContent = {
            Text(
                text = stringResource(key.optionName),
                modifier = Modifier.clearAndSetSemantics { },
                // Clear UI elements otherwise it voices them along with setting description.
                style = MaterialTheme.typography.labelLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold
                )
            )
        },
        trailingContent = {
            SwitchToggle(
                isOn, isPermissionOverride, onCheckedChange,
                stringResource(key.optionName) + ". " + stringResource(
                    key.optionDescription
                )
            )
        }
    )
}

/**
 * Draws a Material switch whose thumb shows an On or Off icon, with white thumbs in both states
 * and a primary or secondary icon tint.
 */
@Composable
fun SwitchToggle(
    isOn: Boolean, isPermissionOverride: Boolean,
    onCheckedChange: (Boolean) -> Unit, description: String, modifier: Modifier = Modifier
) {
    // The thumb icon is chosen from isOn itself, before the permission override is applied below.
    val iconContent: @Composable () -> Unit
    if (isOn) {
        iconContent = { On() }
    } else {
        iconContent = { Off() }
    }
    // With isPermissionOverride true the switch is shown off and disabled, so onCheckedChange is
    // not reached from a user toggle. Otherwise it is called with the new checked value, and the
    // caller must feed that back as isOn for the switch to move.
    Switch(
        checked = if (isPermissionOverride) false else isOn,
        // If settings lacks the required permission always set 'off'.
        onCheckedChange = onCheckedChange,
        modifier = modifier
            .padding(vertical = xLarge)
            .semantics { contentDescription = description },
        thumbContent = iconContent,
        enabled = !isPermissionOverride,
        colors = SwitchDefaults.colors(
            checkedThumbColor = Color.White,
            checkedIconColor = MaterialTheme.colorScheme.primary,
            uncheckedThumbColor = Color.White,
            uncheckedIconColor = secondary
        )
    )
}

/**
 * Routes to the icon entry only when leadingIcon is non-null, and otherwise to the plain entry.
 * Both take the label as a string resource id.
 */
@Composable
fun ColumnScope.SettingNavigation(settingLabel: Int, modifier: Modifier = Modifier, leadingIcon: Int? = null) {
    if (leadingIcon != null) {
        EntryWithLeadingIcon(settingLabel, leadingIcon, modifier = modifier)
    } else {
        SimpleSettingNavigation(settingLabel, modifier = modifier)
    }
}

/**
 * Display a text which can be annotated in bold
 */
@Composable
fun AnnotatedSettingText(key: SettingKey, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Without a highlight resource the description is shown as plain text in the else branch.
        if (key.optionHighlight != null) {
            // The description is expected to hold a %s placeholder. Splitting "Show %s today"
            // gives ["Show ", " today"], and parts[0] and parts[1] are the text before and after
            // the highlight.
            val parts = stringResource(key.optionDescription).split("%s")
            val annotatedString = buildAnnotatedString {
                append(parts[0])
                // Only the highlight text is bold, so the example reads "Show rain today" with
                // "rain" in bold when the highlight resource resolves to "rain".
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // The non-null assertion relies on the check above. Reading the property a
                    // second time is needed because smart casts do not apply to it here.
                    append(stringResource(key.optionHighlight!!))
                }
                append(parts[1])
            }
            // Both branches use the same bodyMedium style in onSurfaceVariant, so only the bold
            // span tells them apart.
            Text(
                text = annotatedString,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            )
        } else {
            Text(
                text = stringResource(key.optionDescription),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            )
        }
    }
}

/**
 * A navigation row with an icon at the start and a Next arrow at the end. The arrow is tinted with
 * the primary colour through the ListItem colours.
 */
@Composable
fun ColumnScope.EntryWithLeadingIcon(settingLabel: Int, leadingIcon: Int, modifier: Modifier = Modifier) {
    ListItem(
        headlineContent = {
            Text(
                text = stringResource(settingLabel),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = xLarge),
                style = MaterialTheme.typography.labelLarge
            )
        },
        modifier,
        leadingContent = {
            Icon(
                painterResource(leadingIcon),
                contentDescription = "",
                modifier = Modifier.padding(horizontal = medium)
            )
        },
        trailingContent = { Next() },
        colors = ListItemDefaults.colors(
            trailingIconColor = MaterialTheme.colorScheme.primary
        )
    )
}

/**
 * The same row as EntryWithLeadingIcon without the leading icon. The headline has equal padding
 * above and below, matching the icon entry's vertical padding.
 */
@Composable
fun ColumnScope.SimpleSettingNavigation(settingLabel: Int, modifier: Modifier = Modifier) {
    ListItem(
        headlineContent = {
            Text(
                text = stringResource(settingLabel),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = xLarge, bottom = xLarge),
                style = MaterialTheme.typography.labelLarge
            )
        },
        modifier,
        trailingContent = { Next() },
        colors = ListItemDefaults.colors(
            trailingIconColor = MaterialTheme.colorScheme.primary
        )
    )
}

/**
 * The preview stacks the notifications permission setting and a generic error item inside the app
 * theme, so both can be checked in the IDE.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun Preview_ListItems() {
    AppTheme {
        Column {
            // The trailing empty lambda is a no-op action, since a preview has nothing to respond
            // to.
            NotificationsPermissionSetting(isInitialRequest = true, showHint = true, isPermissionOverride = false) { }

            ErrorItem(R.string.settings_error_message_generic)
        }
    }
}
