/*
 * Supplies a back-arrow icon as a reusable composable, labelled with the back-button string
 * resource and tinted with the theme's primary colour.
 */
package nl.obvomex.weer.ui.location.change

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.obvomex.weer.R

/**
 * The auto-mirrored arrow flips direction in right-to-left layouts.
 */
internal val lambda2: @Composable () -> Unit = {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        stringResource(R.string.navigation_back_button_text),
        tint = MaterialTheme.colorScheme.primary
    )
}
