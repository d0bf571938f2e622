package nl.obvomex.weer.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small

/**
 * Thumb icon of a switch that is on.
 */
@Composable
fun On() {
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
}

/**
 * Thumb icon of a switch that is off.
 */
@Composable
fun Off() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
}

/**
 * Trailing chevron of a settings row that opens another screen.
 */
@Composable
fun Next() {
    Icon(
        imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight,
        contentDescription = null,
    )
}

/**
 * Small progress indicator at the end of a row whose value is still loading.
 */
@Composable
fun LoadingState(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier.size(large),
        strokeWidth = 2.dp,
    )
}

/**
 * Explains that notifications need the permission, with a button that asks for it (first time)
 * or opens the system settings (after a refusal). Hidden once the permission is held.
 */
@Composable
fun NotificationsPermissionSetting(
    isInitialRequest: Boolean,
    showHint: Boolean,
    isPermissionOverride: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    if (!isPermissionOverride && !showHint) return
    Column(modifier = modifier.fillMaxWidth().padding(vertical = medium)) {
        Text(
            text = stringResource(R.string.feedback_missing_notification_permission),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
            ),
        )
        OutlinedButton(onClick = onClick, modifier = Modifier.padding(top = small)) {
            Text(
                text = stringResource(
                    if (isInitialRequest) R.string.settings_grant_notif_permissions else R.string.settings_open_sys_settings,
                ),
            )
        }
    }
}
