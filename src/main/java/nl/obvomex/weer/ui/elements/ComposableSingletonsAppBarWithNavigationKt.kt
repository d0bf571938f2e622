/*
 * Holds shared composable lambdas as fields, so callers reuse one instance each instead of
 * building a new one. Three of them draw the same 24 dp back arrow tinted with the theme's primary
 * color, with a localized label as its content description. One draws nothing, one shows the
 * centered delete text in the error color, and the last stacks the app bars in a column with no-op
 * callbacks.
 */
package nl.obvomex.weer.ui.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.large

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsAppBarWithNavigationKt {
    @JvmField
    val lambda1: @Composable () -> Unit =
        @Composable {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                stringResource(R.string.navigation_back_button_text),
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }

    /**
     * Empty slot for places where a composable parameter needs content but nothing should be
     * drawn.
     */
    @JvmField
    val lambda2: @Composable () -> Unit =
        @Composable {
        }

    @JvmField
    val lambda3: @Composable () -> Unit =
        @Composable {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                stringResource(R.string.navigation_back_button_text),
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }

    @JvmField
    val lambda4: @Composable () -> Unit =
        @Composable {
            // bodyLarge is copied with only its color changed to the theme's error color, so size
            // and weight still follow the typography.
            Text(
                stringResource(R.string.location_menu_delete),
                modifier = Modifier.fillMaxWidth(),
                style =
                    MaterialTheme.typography.bodyLarge.copy(
                        color = MaterialTheme.colorScheme.error,
                    ),
                textAlign = TextAlign.Center,
            )
        }

    @JvmField
    val lambda5: @Composable () -> Unit =
        @Composable {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                stringResource(R.string.navigation_back_button_text),
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }

    @JvmField
    val lambda6: @Composable () -> Unit =
        @Composable {
            Column(verticalArrangement = Arrangement.spacedBy(large)) {
                AppBarWithNavigation("Title", {})
                // The scroll behavior is created inside the composition because the call is
                // composable and remembers its state. The bar with actions and the tabbed bar each
                // get their own instance, so scrolling one does not collapse the other.
                val behavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
                AppBarWithNavigationAndActions({}, scrollBehavior = behavior) {}
                HorizontalDivider()
                // The library's EmptyDestinationsNavigator lets the tabbed bar render without a
                // navigation host.
                TabbedAppBar(
                    0,
                    {},
                    2,
                    EmptyDestinationsNavigator,
                    scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
                )
            }
        }
}
