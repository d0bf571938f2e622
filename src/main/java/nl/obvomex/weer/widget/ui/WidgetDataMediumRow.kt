/*
 * Fills a caller's Row with the medium-size header: location, a small gap, then min/max
 * temperature. This is the same pair that opens the large layout, but without the forecast tables.
 */
package nl.obvomex.weer.widget.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.width
import nl.obvomex.weer.ui.theme.small

@Composable
internal fun RowScope.WidgetRowMedium(
    state: WidgetState.Data,
    noData: String,
    context: Context,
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
