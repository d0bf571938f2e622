/*
 * Renders a weather-warning setting as a Material list row in two forms: an interactive row whose
 * trailing slot is a SwitchToggle, and a loading row that shows LoadingState there instead. Both
 * read their overline name and description from the same SettingKey string resources and draw the
 * same tinted 32dp rounded icon tile. The interactive row silences its own texts for accessibility
 * and hands the switch one combined spoken description. The caller picks which form to render.
 */
package nl.obvomex.weer.ui.settings.warning

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.ui.settings.AnnotatedSettingText
import nl.obvomex.weer.ui.settings.LoadingState
import nl.obvomex.weer.ui.settings.SettingKey
import nl.obvomex.weer.ui.settings.SwitchToggle
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.small

/**
 * This row keeps no state of its own: isOn, isPermissionOverride and onCheckedChange go unchanged
 * to SwitchToggle. A new switch position therefore appears only when the caller recomposes with a
 * new isOn.
 */
@Composable
fun ColumnScope.WeatherToggle(isOn: Boolean,
                              key: SettingKey,
                              @DrawableRes iconId: Int,
                              background: Color,
                              iconContentColor: Color,
                              isPermissionOverride: Boolean,
                              onCheckedChange: (enable: Boolean) -> Unit,
                              modifier: Modifier = Modifier,
) {
    // The headline and overline use clearAndSetSemantics with an empty block, so their text is not
    // announced separately. The trailing switch instead gets the name and description joined with
    // a period and space. For example, a name "Name" and a description "Description" become "Name.
    // Description".
    ListItem(
        // The row itself is hidden from accessibility; the switch carries the spoken description
        modifier = modifier.semantics { invisibleToUser() },
        headlineContent = {
            AnnotatedSettingText(
                key = key,
                Modifier.clearAndSetSemantics {  }
            )},
        overlineContent = { Text(text = stringResource(key.optionName), modifier = Modifier.clearAndSetSemantics {  },
            style = MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)) },
        leadingContent = {
            Surface(
                modifier = Modifier.size(32.dp),
                shape = RoundedCornerShape(small),
                color = background,
                contentColor = iconContentColor
            ) {
                // The empty contentDescription makes the icon decorative. The icon is sized large
                // and padded by small inside the 32dp Surface, and its tint comes from
                // iconContentColor.
                Icon(
                    painter = painterResource(id = iconId),
                    modifier = Modifier.size(large).padding(small),
                    contentDescription = ""
                )
            }
        },
        trailingContent = {
            SwitchToggle(isOn,
                isPermissionOverride, onCheckedChange,
                description = stringResource(key.optionName) + ". " + stringResource(key.optionDescription))
        }
    )
}

/**
 * This row uses the same layout as WeatherToggle but takes no state or callback, and LoadingState
 * fills the trailing slot in place of a switch.
 */
@Composable
fun ColumnScope.LoadingWeatherToggle(key: SettingKey,
                              @DrawableRes iconId: Int,
                              background: Color,
                              iconContentColor: Color,
                              modifier: Modifier = Modifier,
) {
    // Unlike WeatherToggle, this row sets no semantics modifiers, so its texts are read as
    // ordinary text. Its headline is the plain description Text in bodyMedium with
    // onSurfaceVariant, not AnnotatedSettingText.
    ListItem(
        modifier = modifier,
        headlineContent = {
            Text(text = stringResource(key.optionDescription), style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurfaceVariant))
        },
        overlineContent = { Text(text = stringResource(key.optionName), style = MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)) },
        leadingContent = {
            Surface(
                modifier = Modifier.size(32.dp),
                shape = RoundedCornerShape(small),
                color = background,
                contentColor = iconContentColor
            ) {
                // The icon tile matches the interactive row's exactly: same size, shape, padding
                // and colors.
                Icon(
                    painter = painterResource(id = iconId),
                    modifier = Modifier.size(large).padding(small),
                    contentDescription = ""
                )
            }
        },
        trailingContent = {
            LoadingState()
        }
    )
}
