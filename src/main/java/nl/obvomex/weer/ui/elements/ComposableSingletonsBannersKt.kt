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
  val lambda1: @Composable () -> Unit = { ClosableBannerWithAction(text = R.string.alerts_details_region_receivealerts, actionText = R.string.alerts_details_region_opensettings, {}, {}) }

  /**
   * The close callback is empty, so closing this banner has no effect.
   */
  @JvmField
  val lambda2: @Composable () -> Unit = { ClosableBanner(text = R.string.in_maintenance_app_banner_text, onCloseClick = {}) }
}
