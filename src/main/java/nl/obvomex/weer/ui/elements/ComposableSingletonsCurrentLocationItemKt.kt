package nl.obvomex.weer.ui.elements

import androidx.compose.runtime.Composable

/**
 * Composable lambda singletons from [CurrentLocationItem]
 */
internal object ComposableSingletonsCurrentLocationItemKt {
  /**
   * Online is fixed to true, so only the online state renders.
   */
  @JvmField
  val lambda1: @Composable () -> Unit = { CurrentLocationItem(isOnline = true) }
}
