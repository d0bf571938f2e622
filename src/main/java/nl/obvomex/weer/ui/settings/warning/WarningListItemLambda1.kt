package nl.obvomex.weer.ui.settings.warning

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/**
 * Singleton holding a composable lambda used by the warning list item.
 */
internal object WarningListItemLambda1 {
    /**
     * Lambda function for the circular progress indicator.
     */
    @Suppress("ktlintStandardFunctionNaming")
    @JvmField
    val lambda1 =
        @Composable
        {
            // No progress value is given, so the indicator is indeterminate and keeps spinning
            // while shown.
            CircularProgressIndicator()
        }
}
