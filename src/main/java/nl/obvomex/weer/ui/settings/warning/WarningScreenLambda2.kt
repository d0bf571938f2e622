package nl.obvomex.weer.ui.settings.warning

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.obvomex.weer.ui.theme.small

/**
 * Singleton holding a composable lambda used by the warning screen.
 */
internal object WarningScreenLambda2 {
    /**
     * The lambda stored in this variable renders a linear progress indicator.
     */
    @Suppress("ktlintStandardFunctionNaming")
    @JvmField
    val lambda2 =
        @Composable
        {
            // The bar is indeterminate because no progress is passed. Padding of small goes above
            // and below only, and the width is left to the indicator's default.
            LinearProgressIndicator(
                modifier =
                    Modifier.padding(
                        vertical = small
                    )
            )
        }
}
