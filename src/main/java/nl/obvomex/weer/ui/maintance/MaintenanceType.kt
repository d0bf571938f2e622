/*
 * Pairs each blocking maintenance case with three string resource ids (title, description, button
 * label) and the action its button runs. The sealed class has three singleton cases, so a when
 * over it is exhaustive. @Stable tells Compose that these values do not change unpredictably.
 */
package nl.obvomex.weer.ui.maintance

import android.content.Context

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

import nl.obvomex.weer.R

@Stable
sealed class MaintenanceType(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val buttonText: Int,
) {
    /**
     * Each case supplies its own behaviour, so callers just invoke this with any Context and need
     * no when of their own.
     */
    abstract fun performAction(context: Context)
    data object AppDisabled : MaintenanceType(
        R.string.app_disabled_title,
        R.string.app_disabled_description,
        R.string.app_disabled_action,
    ) {
        override fun performAction(context: Context) {
            // A disabled app has no update to offer, so its button goes to the website instead.
            context.openKNMIWebsite()
        }
    }

    data object SystemUpdateNeeded : MaintenanceType(
        R.string.update_system_title,
        R.string.update_system_description,
        R.string.update_system_action,
    ) {
        override fun performAction(context: Context) {
            context.openUpdateSystemSettings()
        }
    }

    data object AppUpdateNeeded : MaintenanceType(
        R.string.update_app_title,
        R.string.update_app_description,
        R.string.update_app_action,
    ) {
        override fun performAction(context: Context) {
            context.openGooglePlay()
        }
    }
}
