/*
 * Holds which maintenance banner to show and whether it is visible; it starts hidden.
 */
package nl.obvomex.weer.ui.maintance.main

import nl.obvomex.weer.ui.maintance.main.MaintenanceRecommendedType.AppUpdateNeeded

data class MaintenanceRecommendedState(
    val maintenanceType: MaintenanceRecommendedType = AppUpdateNeeded,
    val showBanner: Boolean = false,
)
