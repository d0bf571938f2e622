/*
 * Defines three composable lambdas for the radar detail app bar: one that renders nothing, a
 * back-arrow icon, and a sample AppBarWithNavigationAndDropDown opened on the rain view. Each is a
 * val on a singleton object, so every read returns the same lambda instance.
 */
package nl.obvomex.weer.ui.main.precipitation.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.R

/**
 * The opt-in covers TopAppBarDefaults.pinnedScrollBehavior, which Material3 marks as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsAppBarForRadarDetailKt {
    // Intentionally renders nothing
    internal val `lambda-1`: @Composable () -> Unit = {
    }

    /**
     * The content description comes from a string resource, so screen readers announce the back
     * label. The auto-mirrored arrow flips in right-to-left layouts.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.navigation_back_button_text),
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Column {
            // Both callbacks are empty, so back taps and view changes do nothing here. The pinned
            // scroll behavior keeps the bar in place while content scrolls.
            AppBarWithNavigationAndDropDown(
                startingView = RadarType.RAIN,
                onChangeView = { },
                onBackNavigation = { },
                scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
            )
        }
    }
}
