/*
 * Shows a scrollable "about" page for the app under a top bar whose back action pops the
 * navigation stack. AboutAppRoute feeds fixed version values into AboutAppScreen, which lays out a
 * heading, a description, a second heading and its description, then a version line, all in one
 * column. The preview renders the same screen inside AppTheme without real navigation.
 */
package nl.obvomex.weer.ui.settings.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

import nl.obvomex.weer.R
import nl.obvomex.weer.ui.elements.AppBarWithNavigation
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.fourXLarge
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.ui.theme.xLarge
import nl.obvomex.weer.util.LocalScreenMargin

@Composable
fun AboutAppRoute(navigator: DestinationsNavigator, modifier: Modifier = Modifier) {
    // The version name and code are literals here, not read at runtime, so the shown version
    // changes only when this call is edited.
    AboutAppScreen(
        navigator,
        "5.0.3",
        2527,
        modifier,
    )
}

/**
 * Taking the version as parameters lets the preview and the route supply their own values.
 */
@Composable
fun AboutAppScreen(
    navigator: DestinationsNavigator,
    versionName: String,
    versionCode: Int,
    modifier: Modifier = Modifier,
) {
    // systemBarsPadding keeps the scaffold clear of the status and navigation bars, and
    // innerPadding then keeps the column below the top bar.
    Scaffold(
        modifier = modifier.systemBarsPadding(),
        topBar = {
            AppBarWithNavigation(
                title = stringResource(R.string.settings_title),
                onBackNavigation = navigator::popBackStack
            )
        }
    ) { innerPadding ->
        val screenMargin = LocalScreenMargin.current
        // verticalScroll comes before the padding modifiers, so the padding is part of the
        // scrolled content and moves with it. The horizontal margin comes from LocalScreenMargin,
        // and threeXLarge adds extra top space beyond the app bar.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(
                    start = screenMargin.horizontal,
                    end = screenMargin.horizontal,
                    top = threeXLarge
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.settings_about_app),
                style = MaterialTheme.typography.headlineMedium,
            )
            Spacer(Modifier.height(xLarge))
            Text(
                text = stringResource(R.string.settings_about_app_description),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                ),
            )
            Spacer(Modifier.height(fourXLarge))
            Text(
                text = stringResource(R.string.settings_about_app_pillars),
                style = MaterialTheme.typography.headlineSmall.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                ),
            )
            Spacer(Modifier.height(xLarge))
            Text(
                text = stringResource(R.string.settings_about_app_pillars_description),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                ),
            )
            Spacer(Modifier.height(threeXLarge))
            // The two arguments go to the app_version format in this order, so that resource must
            // expect a string followed by an integer.
            Text(
                text = stringResource(R.string.app_version, versionName, versionCode),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                ),
            )
            // This spacer keeps the version line off the bottom edge when the column is scrolled
            // to its end.
            Spacer(Modifier.height(medium))
        }
    }
}

/**
 * The preview uses the Dutch locale and EmptyDestinationsNavigator, so pressing back in it does
 * nothing.
 */
@Preview(showBackground = true, locale = "nl")
@Composable
fun Preview_AboutAppScreen() {
    AppTheme { AboutAppScreen(EmptyDestinationsNavigator, "5.0.3", 2527) }
}
