/*
 * Stacks the location, weather icon and temperature vertically for the small widget layout, with
 * small spacers between them.
 */
package nl.obvomex.weer.widget.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import nl.obvomex.weer.ui.theme.small

/**
 * This runs inside the widget's Column, and noData is used only by the location item.
 */
@Composable
fun ColumnScope.WidgetDataSmallContent(
    state: WidgetState.Data,
    noData: String,
    context: Context
) {
    WidgetLocationItem(location = state.location, noData = noData)
    Spacer(modifier = GlanceModifier.height(small))
    WidgetWeatherIcon(iconId = state.iconId)
    Spacer(modifier = GlanceModifier.height(small))
    WidgetTemperatureItem(
        temperature = state.temperature,
        context = context
    )
}
