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
 * Column content for the medium layout. It is passed where a composable ColumnScope lambda is
 * expected, and the scope arrives as widgetColumn.
 */
class MediumColumnContent(
    private val state: WidgetState.Data,
    private val context: Context,
    private val noData: String
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(widgetColumn: ColumnScope) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.Start
        ) {
            WidgetRowMedium(state, noData, context)
        }
        // A small gap keeps the current-conditions row apart from the hourly table below it.
        Spacer(modifier = GlanceModifier.height(small))
        WidgetHourlyTable(
            hourly = state.hourlyForecast,
            context = context,
            noData = noData
        )
    }
}
