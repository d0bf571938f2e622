/*
 * Shows a dismissible banner for a maintenance recommendation, always with the type's text
 * resource. The two update types also get an action that calls the type's performAction with the
 * current Android context. The caller handles closing through onCloseClick.
 */
package nl.obvomex.weer.ui.maintance.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import nl.obvomex.weer.ui.elements.ClosableBanner
import nl.obvomex.weer.ui.elements.ClosableBannerWithAction
import nl.obvomex.weer.ui.maintance.main.MaintenanceRecommendedType.AppInMaintenance
import nl.obvomex.weer.ui.maintance.main.MaintenanceRecommendedType.AppObsolete
import nl.obvomex.weer.ui.maintance.main.MaintenanceRecommendedType.AppUpdateNeeded
import nl.obvomex.weer.ui.maintance.main.MaintenanceRecommendedType.SystemUpdateNeeded

@Composable
fun MaintenanceBanner(
    type: MaintenanceRecommendedType,
    onCloseClick: () -> Unit,
) {
    val context = LocalContext.current
    when (type) {
        // Only these two types are built with an action label, so the non-null assertion on
        // textClickable holds here.
        AppUpdateNeeded, SystemUpdateNeeded -> {
            ClosableBannerWithAction(
                text = type.text,
                actionText = type.textClickable!!,
                onActionClick = {
                    type.performAction(context)
                },
                onCloseClick = onCloseClick,
            )
        }

        AppInMaintenance, AppObsolete -> {
            ClosableBanner(
                text = type.text,
                onCloseClick = onCloseClick,
            )
        }
    }
}
