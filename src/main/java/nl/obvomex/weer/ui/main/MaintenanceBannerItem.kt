/*
 * Renders the maintenance banner as one lazy-list row, showing the state's maintenance type and
 * routing the banner's close click to the hide callback.
 */
package nl.obvomex.weer.ui.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import nl.obvomex.weer.ui.maintance.main.MaintenanceBanner
import nl.obvomex.weer.ui.maintance.main.MaintenanceRecommendedState

class MaintenanceBannerItem(
    private val maintenanceState: MaintenanceRecommendedState,
    private val hideMaintenanceBanner: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Keyed on the callback, so the wrapper lambda is rebuilt only when a different hide
        // function is supplied.
        val onHide = remember(hideMaintenanceBanner) {
            { hideMaintenanceBanner() }
        }
        MaintenanceBanner(
            type = maintenanceState.maintenanceType,
            onCloseClick = onHide,
        )
    }
}
