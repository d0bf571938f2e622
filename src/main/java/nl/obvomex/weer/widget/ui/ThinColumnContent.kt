/*
 * Draws the thin layout: the location on top, then the icon and temperature side by side below it.
 */
package nl.obvomex.weer.widget.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import nl.obvomex.weer.ui.theme.small

@Composable
fun ColumnScope.WidgetDataThinContent(
    state: WidgetState.Data,
    noData: String,
    context: Context
) {
    WidgetLocationItem(
        location = state.location,
        noData = noData
    )
    Spacer(modifier = GlanceModifier.height(small))
    // The Row supplies the RowScope that ThinRowContent needs.
    Row {
        ThinRowContent(state, context)
    }
}
