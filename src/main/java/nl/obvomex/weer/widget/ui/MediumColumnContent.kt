/*
 * Lays out the medium widget body from one Data state: a row with the current conditions, a small
 * gap, then the hourly forecast table.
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
import nl.obvomex.weer.ui.theme.small

/**
 * Column content for the medium layout, drawn inside the widget's column.
 */
@Composable
fun ColumnScope.WidgetDataMediumContent(
    state: WidgetState.Data,
    context: Context,
    noData: String
) {
    // Keeps WidgetRowMedium vertically centred and aligned to the start edge.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.Start
    ) {
        WidgetRowMedium(state, noData, context)
    }
    Spacer(modifier = GlanceModifier.height(small))
    // The table's rows come from state.hourlyForecast, and the same noData text is passed on.
    WidgetHourlyTable(
        hourlyData = state.hourlyForecast,
        context = context,
        noData = noData
    )
}
