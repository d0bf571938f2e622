/*
 * UI state for the maintenance screen; defaults mean still loading.
 */
package nl.obvomex.weer.ui.maintance

data class MaintenanceState(
    val maintenanceType: MaintenanceType = MaintenanceType.AppUpdateNeeded,
    val isMaintenanceNeeded: Boolean = true,
    val isLoading: Boolean = true,
)
