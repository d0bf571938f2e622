package nl.obvomex.weer.widget.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import nl.obvomex.weer.ui.theme.small

/**
 * Icon and temperature without a location. ThinColumnContent invokes this inside its own Row.
 */
class ThinRowContent(
    private val state: WidgetState.Data,
    private val context: Context
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(row: RowScope) {
        WidgetWeatherIcon(iconUrl = state.iconId)
        Spacer(modifier = GlanceModifier.height(small))
        WidgetTemperatureItem(
            temperature = state.temperature,
            context = context,
        )
    }
}
