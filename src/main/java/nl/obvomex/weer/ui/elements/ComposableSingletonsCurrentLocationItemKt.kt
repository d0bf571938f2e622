/*
 * Keeps one reusable composable lambda that calls CurrentLocationItem with its default arguments.
 */
package nl.obvomex.weer.ui.elements

import androidx.compose.runtime.Composable

/**
 * Composable lambda singletons from [CurrentLocationItem]
 */
internal object ComposableSingletonsCurrentLocationItemKt {
  @JvmField
  val lambda1: @Composable () -> Unit = { CurrentLocationItem() }
}
