package nl.obvomex.weer.widget.ui

import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.CircularProgressIndicator

/**
 * Shown while the widget state loads.
 */
@Composable
fun LoadingContent() {
    CircularProgressIndicator(color = GlanceTheme.colors.primary)
}
