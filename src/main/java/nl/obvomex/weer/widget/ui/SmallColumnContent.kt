package nl.obvomex.weer.widget.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import nl.obvomex.weer.ui.theme.small

/**
 * Column content for the small layout, stacked as location, weather icon, then temperature, with a
 * small gap between each.
 */
class SmallColumnContent(
    private val state: WidgetState.Data,
    private val noData: String,
    private val context: Context
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(widgetColumn: ColumnScope) {
        // The location item is the only child here that receives the noData text.
        WidgetLocationItem(locationName = state.location, noData = noData)
        Spacer(modifier = GlanceModifier.height(small))
        WidgetWeatherIcon(iconUrl = state.iconId)
        Spacer(modifier = GlanceModifier.height(small))
        WidgetTemperatureItem(
            temperature = state.temperature,
            context = context
        )
    }
}
