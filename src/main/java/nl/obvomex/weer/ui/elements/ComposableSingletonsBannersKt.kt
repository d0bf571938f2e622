package nl.obvomex.weer.ui.elements

import androidx.compose.runtime.Composable
import nl.obvomex.weer.R

/**
 * Composable lambda singletons from the banners
 */
internal object ComposableSingletonsBannersKt {
  /**
   * The two positional callbacks are empty, so using the banner's actions changes nothing.
   */
  @JvmField
  val lambda1: @Composable () -> Unit = { ClosableBannerWithAction(messageIdFirstRow = R.string.alerts_details_region_receivealerts, messageIdSecondRow = R.string.alerts_details_region_opensettings, {}, {}) }

  /**
   * The trailing lambda is empty, so closing this banner has no effect.
   */
  @JvmField
  val lambda2: @Composable () -> Unit = { ClosableBanner(messageResId = R.string.in_maintenance_app_banner_text) {} }
}
