/*
 * Keeps one composable lambda in a singleton object, so every caller reuses the same instance.
 */
package nl.obvomex.weer.ui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nl.obvomex.weer.R

/**
 * Shared content of the "change" text button on the Main screen
 *
 */
internal object `ComposableSingletons$MainScreenKt` {

    /**
     * The RowScope receiver lets it be passed directly as row-shaped slot content, such as a
     * button body.
     */
    val lambda_1: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.change),
                style = MaterialTheme.typography.bodyLarge
            )
        }
}
