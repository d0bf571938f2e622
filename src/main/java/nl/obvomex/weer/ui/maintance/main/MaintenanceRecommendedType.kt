/*
 * Lists the maintenance situations the banner can report, each pairing a message string resource
 * with an optional action-label resource and an action run on a Context. The update cases open the
 * store or the system settings, while the maintenance and obsolete cases have no label and do
 * nothing.
 */
package nl.obvomex.weer.ui.maintance.main

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.maintance.openGooglePlay
import nl.obvomex.weer.ui.maintance.openUpdateSystemSettings

@Stable
sealed class MaintenanceRecommendedType(
    @StringRes val text: Int,
    @StringRes val textClickable: Int? = null,
) {
    abstract fun performAction(context: Context)

    data object AppUpdateNeeded : MaintenanceRecommendedType(
        R.string.update_app_banner_text,
        R.string.update_app_action,
    ) {
        override fun performAction(context: Context) {
            context.openGooglePlay()
        }
    }

    data object SystemUpdateNeeded : MaintenanceRecommendedType(
        R.string.update_system_banner_text,
        R.string.update_system_action,
    ) {
        override fun performAction(context: Context) {
            context.openUpdateSystemSettings()
        }
    }

    data object AppInMaintenance : MaintenanceRecommendedType(
        R.string.in_maintenance_app_banner_text,
    ) {
        /**
         * No label is passed, so MaintenanceBanner shows this as a plain closable banner and never
         * calls this action.
         */
        override fun performAction(context: Context) = Unit
    }

    data object AppObsolete : MaintenanceRecommendedType(
        R.string.disabled_app_banner_text,
    ) {
        override fun performAction(context: Context) = Unit
    }
}
