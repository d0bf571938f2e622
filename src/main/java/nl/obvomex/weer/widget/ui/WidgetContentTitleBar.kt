/*
 * Builds the widget's title bar: the app icon and name on the start side, then optional refresh
 * and settings icons whose visibility and click actions the caller supplies. The flags are read
 * during composition, so hiding an icon also drops its click target and its trailing spacer. With
 * both flags false, the actions slot stays empty.
 */
package nl.obvomex.weer.widget.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.components.TitleBar
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.xxLarge
import nl.obvomex.weer.ui.theme.widget.sansFont

internal class WidgetContentTitleBar(
    private val context: Context,
    private val showRefresh: Boolean,
    private val onRefreshClick: Action,
    private val showSettings: Boolean,
    private val onSettingsClick: Action,
) {
    @Composable
    operator fun invoke() {
        // Passing null for iconColor leaves the app icon untinted, while the action icons below
        // get an explicit onSurfaceVariant tint.
        TitleBar(
            startIcon = ImageProvider(R.drawable.ic_splash),
            title = context.getString(R.string.app_name),
            iconColor = null,
            fontFamily = sansFont,
            actions = {
                if (showRefresh) {
                    // Unlike the empty-state icon, this one has a contentDescription, because it
                    // is an interactive control with no visible text label.
                    Image(
                        provider = ImageProvider(R.drawable.ic_refresh),
                        contentDescription = context.getString(R.string.accessibility_refresh),
                        modifier = GlanceModifier
                            .size(xxLarge)
                            .clickable(onRefreshClick),
                        colorFilter = ColorFilter.tint(GlanceTheme.colors.onSurfaceVariant),
                    )
                    // Each icon brings its own trailing spacer. The last visible icon therefore
                    // keeps a medium gap from the edge.
                    Spacer(modifier = GlanceModifier.width(medium))
                }
                if (showSettings) {
                    // Settings is placed after refresh, so when both are shown, settings sits
                    // nearest the end edge.
                    Image(
                        provider = ImageProvider(R.drawable.ic_settings),
                        contentDescription = context.getString(R.string.settings_title),
                        modifier = GlanceModifier
                            .size(xxLarge)
                            .clickable(onSettingsClick),
                        colorFilter = ColorFilter.tint(GlanceTheme.colors.onSurfaceVariant),
                    )
                    Spacer(modifier = GlanceModifier.width(medium))
                }
            },
        )
    }
}
