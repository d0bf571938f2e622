package nl.obvomex.weer.ui.elements

import androidx.compose.runtime.Composable

/**
 * Composable lambda singletons from the buttons
 */
internal object ComposableSingletonsButtonsKt {
  /**
   * The press action is empty and the label is a literal, not a resource.
   */
  @JvmField
  val lambda1: @Composable () -> Unit = { PrimaryButton("Some button", onClick = { }) }
}
