/*
 * Places the weather icon and the temperature next to each other for the thin layout.
 */
package nl.obvomex.weer.widget.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.width
import nl.obvomex.weer.ui.theme.small

/**
 * Icon and temperature without a location. WidgetDataThinContent calls this inside its own Row.
 */
@Composable
fun RowScope.ThinRowContent(
    state: WidgetState.Data,
    context: Context
) {
    WidgetWeatherIcon(iconId = state.iconId)
    // The spacer uses width rather than height because it separates items within a row, with the
    // same small spacing the column layouts use vertically.
    Spacer(modifier = GlanceModifier.width(small))
    WidgetTemperatureItem(
        temperature = state.temperature,
        context = context,
    )
}
