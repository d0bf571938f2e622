package nl.obvomex.weer.ui.theme.widget

import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme

/**
 * A Glance-compatible theme wrapper that provides the widget color scheme to its content.
 */
@Composable
fun WidgetGlanceTheme(content: @Composable () -> Unit) {
    // Content reads its colors from WidgetGlanceColorScheme through GlanceTheme.
    GlanceTheme(colors = WidgetGlanceColorScheme.colors) {
        content()
    }
}
