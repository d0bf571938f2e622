/*
 * Shows weather-alert advice as an expandable Material list item whose expanded body embeds an
 * Android WebView. WarningAlertAdvice keeps a local expanded flag, and tapping the item flips it.
 * The header row shows the alert icon, the weather-type name, the level description and an arrow.
 * Only while expanded does it call the WebView composable with the advice's linkHtml. That
 * composable wraps a platform WebView and hands it a CustomWebViewClient built around the Compose
 * UriHandler.
 */
package nl.obvomex.weer.ui.main.alerts.detail

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.graphics.Color
import nl.obvomex.weer.models.WeatherAlertAdvice
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.util.AlertComposable
import nl.obvomex.weer.util.toDescription
import nl.obvomex.weer.util.toName

const val LINK_IS_FOR_ADVICE = "advice"
const val FALLBACK_ASSET = "file:///android_asset/fallback.html"


@Composable
fun WarningAlertAdvice(
    advice: WeatherAlertAdvice,
    modifier: Modifier = Modifier
) {
    // Plain remember rather than rememberSaveable, so every item starts collapsed and the flag
    // resets when the item leaves composition.
    var isExpanded by remember { mutableStateOf(false) }
    // The whole item is the click target, so a tap anywhere on it toggles the advice open or
    // closed.
    ListItem(
        modifier = modifier.clickable { isExpanded = !isExpanded },
        headlineContent = {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(large),
                verticalAlignment = Alignment.Top
            ) {
                // The level picks the alert styling and the weather type is passed as the icon to
                // draw inside it.
                AlertComposable(advice.level, useWeatherIcon = advice.weatherType)
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(stringResource(advice.weatherType.toName()), style = MaterialTheme.typography.labelLarge)
                    // The level's description string resource is shown lowercased under the
                    // weather-type name.
                    Text(
                        stringResource(advice.level.toDescription()).lowercase(),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                Icon(
                    imageVector = if (isExpanded) {
                        Icons.Default.KeyboardArrowUp
                    } else {
                        Icons.Default.KeyboardArrowDown
                    },
                    contentDescription = ""
                )
            }
        },
        supportingContent = {
            if (isExpanded) {
                // The WebView exists only while expanded, so collapsing disposes it and expanding
                // again creates a new view that reloads linkHtml.
                WebView(advice.linkHtml, Modifier
                    .fillMaxWidth()
                    .padding(top = large)
                )
            }
        },
        colors = ListItemDefaults.colors(
            trailingIconColor = MaterialTheme.colorScheme.primary,
            headlineColor = MaterialTheme.colorScheme.primaryContainer,
            supportingColor = MaterialTheme.colorScheme.primaryContainer,
        )
    )
}

@Composable
fun WebView(url: String, modifier: Modifier = Modifier) {
    // Read during composition and captured by the factory lambda below.
    val handler = LocalUriHandler.current
    // The factory runs once per view instance, while update runs after creation and again on later
    // recompositions, calling loadUrl each time.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // MATCH_PARENT lets the view fill whatever bounds the Compose modifier gives it.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // width
                    ViewGroup.LayoutParams.MATCH_PARENT, // height
                )
                // The client receives the Compose UriHandler so its code can pass URLs to it.
                webViewClient = CustomWebViewClient(handler)
            }
        },
        update = { webView -> webView.loadUrl(url) },
        modifier = modifier
    )
}

/**
 * Wraps content in AppTheme on a white Surface so it renders under the app theme in the IDE
 * preview.
 */
@Preview
@Composable
fun Preview_AlertElements() {
    AppTheme {
        Surface(color = Color.White) {
            Column {
            }
        }
    }
}
