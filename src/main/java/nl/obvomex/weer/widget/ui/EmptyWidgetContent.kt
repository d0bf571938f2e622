/*
 * Renders the placeholder for a widget with no locations: a decorative 24dp icon above a localized
 * message. The content is a ColumnScope extension declared as a class member, so a caller needs
 * both an instance in scope and an enclosing Glance Column.
 */
package nl.obvomex.weer.widget.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.Text
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.widget.bodyLarge

internal class EmptyWidgetContent(
    private val context: Context,
    private val onEmptyClick: Action,
) {
    @Composable
    fun ColumnScope.invoke() {
        val message = context.getString(R.string.widget_empty_locations_description)

        Image(
            provider = ImageProvider(R.drawable.ic_weather_empty_state),
            contentDescription = null,
            modifier = GlanceModifier.size(24.dp),
        )
        // Only the message is clickable, so a tap on the icon does nothing; the onSurface colour
        // keeps the text readable against the current widget theme.
        Text(
            text = message,
            modifier = GlanceModifier
                .padding(12.dp)
                .clickable(onEmptyClick),
            style = bodyLarge.copy(color = GlanceTheme.colors.onSurface),
        )
    }
}
