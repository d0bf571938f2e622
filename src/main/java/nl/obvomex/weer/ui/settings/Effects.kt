/*
 * Compose side effects for a runtime permission, which defaults to posting notifications. One
 * effect checks the permission again on each resume and tells the caller whether it is missing.
 * The other asks for the permission when it is denied with no rationale due. When a rationale is
 * due, it instead shows a clickable warning row that opens the app's system settings. In previews,
 * a fixed state takes the place of the real one, so the warning row is always drawn.
 */
package nl.obvomex.weer.ui.settings

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import nl.obvomex.weer.R
import nl.obvomex.weer.openAppSystemSettings
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small

/**
 * The callback gets true whenever the permission is not granted at a resume, so a change made in
 * system settings while the app was away is seen on return. It fires on every resume, even if
 * nothing changed.
 */
@SuppressLint("InlinedApi")
@Composable
fun RefreshPermissionAtResumeEffect(
    permission: String = Manifest.permission.POST_NOTIFICATIONS,
    onPermissionRefresh: (revoked: Boolean) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The value is collected as state, so each lifecycle transition recomposes and changes the key
    // of the effect below.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateAsState()
    // The effect restarts on every state change, but only the RESUMED state leads to a check.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED) {
            onPermissionRefresh(ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
        }
    }
}

/**
 * Nothing is drawn unless shouldShowRationale is true. In that case the row is added to the
 * calling column.
 */
@Composable
@OptIn(ExperimentalPermissionsApi::class)
fun ColumnScope.AskPermissionOrShowWarningEffect(
    modifier: Modifier = Modifier,
    permission: String = Manifest.permission.POST_NOTIFICATIONS,
    warningTitle: Int = R.string.settings_grant_notif_permissions,
) {
    // Inspection mode cannot request permissions, so the preview state stands in for the
    // remembered one.
    val permissionState: PermissionState =
        if (LocalInspectionMode.current) {
            createPermissionStateForPreview()
        } else {
            rememberPermissionState(permission = permission)
        }

    // The effect is keyed on the state object, so it runs once for each state instance and not on
    // each recomposition. It launches the system dialog only for a denial with no rationale due.
    LaunchedEffect(permissionState) {
        permissionState.status.let { status ->
            if (status is PermissionStatus.Denied
                && !status.shouldShowRationale) {
                permissionState.launchPermissionRequest()
            }
        }
    }

    // The status is read during composition, so the warning appears or disappears whenever the
    // status changes.
    val permissionRationale: Boolean = permissionState.status.shouldShowRationale

    if (permissionRationale) {
        val context = LocalContext.current
        // Padding comes before clip and clickable, so the click area and ripple keep to the
        // rounded shape inside the padding.
        val modifier2 = modifier

            .padding(vertical = small)
            .clip(RoundedCornerShape(medium))
            .clickable(onClick = { openAppSystemSettings(context) })
        ListItem(
            headlineContent = {
                val titleStyle = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.primary
                )
                val infoStyle = MaterialTheme.typography.labelLarge.copy(
                    color = MaterialTheme.colorScheme.primary
                )
                val text = buildAnnotatedString {
                    // Both parts use the primary color. The title uses bodyLarge and the hint to
                    // open settings uses labelLarge, so the two sizes differ.
                    withStyle(style = titleStyle.toSpanStyle()) {
                        pushStringAnnotation(tag = "warning", annotation = "warning")
                        append(stringResource(warningTitle))
                    }
                    // The space keeps the title and the settings hint apart as one flowing line.
                    append(" ")
                    withStyle(style = infoStyle.toSpanStyle()) {
                        append(stringResource(R.string.settings_open_sys_settings))
                    }
                }
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.labelLarge
                )
            },
            modifier = modifier2,
            leadingContent = {
                Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
            }
        )
    }
}

// Fixed permission state for previews, where no real permission can be requested
@OptIn(ExperimentalPermissionsApi::class)
fun createPermissionStateForPreview(): PermissionState =
    object : PermissionState {
        override val permission = "preview permission"

        // A denial with rationale makes previews show the warning row.
        override val status: PermissionStatus = PermissionStatus.Denied(shouldShowRationale = true)

        // Empty because previews have no activity to launch a request from.
        override fun launchPermissionRequest() {}
    }
