/*
 * Lays out the large widget size as a vertical stack: a header row with location and min/max
 * temperature, then the hourly table, then the daily table. Small spacers separate the two header
 * items and each of the three sections. Every child receives the same noData string.
 */
package nl.obvomex.weer.widget.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.width
import nl.obvomex.weer.ui.theme.small

@Composable
internal fun ColumnScope.WidgetDataLargeContent(
    state: WidgetState.Data,
    context: Context,
    noData: String,
) {
    Row(
        horizontalAlignment = Alignment.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WidgetLocationItem(state.location, noData)
        Spacer(modifier = GlanceModifier.width(small))
        WidgetMinMaxTemperatureItem(
            state.minTemperature,
            state.maxTemperature,
            context,
            noData,
        )
    }
    Spacer(modifier = GlanceModifier.height(small))
    WidgetHourlyTable(state.hourlyForecast, context, noData)
    Spacer(modifier = GlanceModifier.height(small))
    WidgetDailyTable(state.dailyForecast, context, noData)
}
