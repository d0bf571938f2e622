/*
 * Maps the network AppState onto UI types. Required states map to MaintenanceType and recommended
 * states to MaintenanceRecommendedType. Unmatched states return null.
 */
package nl.obvomex.weer.ui.maintance

import nl.obvomex.weer.network.config.AppState
import nl.obvomex.weer.ui.maintance.main.MaintenanceRecommendedType

// Convert network AppState to UI MaintenanceType
fun AppState.toMaintenanceType(): MaintenanceType? {
    // Recommended and normal states fall to null here, which the view model reads as no
    // maintenance needed.
    return when (this) {
        AppState.UPDATE_REQUIRED -> MaintenanceType.AppUpdateNeeded
        AppState.UPDATE_OS_REQUIRED -> MaintenanceType.SystemUpdateNeeded
        AppState.DISABLED -> MaintenanceType.AppDisabled
        else -> null
    }
}

fun AppState.toMaintenanceRecommendedType(isMaintenanceMode: Boolean = false): MaintenanceRecommendedType? {
    // Matched states win over the flag; for example, OBSOLETE with isMaintenanceMode true still
    // gives AppObsolete.
    return when (this) {
        AppState.UPDATE_RECOMMENDED -> MaintenanceRecommendedType.AppUpdateNeeded
        AppState.UPDATE_OS_RECOMMENDED -> MaintenanceRecommendedType.SystemUpdateNeeded
        AppState.OBSOLETE -> MaintenanceRecommendedType.AppObsolete
        else -> isMaintenanceMode.run { if (isMaintenanceMode) MaintenanceRecommendedType.AppInMaintenance else null}
    }
}
