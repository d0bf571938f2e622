/*
 * Keeps three reusable composable lambdas in static fields: an empty one and two that show dialogs
 * filled with fixed test text.
 */
package nl.obvomex.weer.ui.elements

import androidx.compose.runtime.Composable

/**
 * Composable lambda singletons from the dialogs
 */
internal object ComposableSingletonsDialogsKt {
  /**
   * Emits nothing when invoked.
   */
  @JvmField
  val lambda1: @Composable () -> Unit = { }

  @JvmField
  val lambda2: @Composable () -> Unit = { AlertDialogWithSingleButton(dialogTitle = "Test dialog title", dialogText = "Test explanation", dialogButtonText = "Dismiss") }

  /**
   * Both the positional and the trailing lambda are empty, so the callbacks they fill do nothing.
   */
  @JvmField
  val lambda3: @Composable () -> Unit = { AlertDialogWithTwoButton(title = "Test dialog title", text = "Test explanation", confirmButtonText = "Agreed", dismissButtonText = "Dismiss", {}) {} }
}
