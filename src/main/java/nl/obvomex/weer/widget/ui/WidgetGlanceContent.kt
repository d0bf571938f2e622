package nl.obvomex.weer.widget.ui

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import nl.obvomex.weer.ui.theme.xSmall

/**
 * Top-level widget content for the given state. On every API level it renders the same
 * WidgetContentLambda; before API 31 it draws the widget background itself.
 */
@Composable
fun WidgetGlanceContent(
    widget: KNMIWeatherWidget,
    appWidgetId: Int,
    context: Context,
    state: WidgetState,
) {
    // The content reads the state through a State, so it recomposes when a new state arrives.
    val stateDelegate = rememberUpdatedState(state)
    val content: @Composable () -> Unit = WidgetContentLambda(
        widget = widget,
        appWidgetId = appWidgetId,
        context = context,
        stateDelegate = stateDelegate
    )
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        content()
    } else {
        Box(
            modifier = GlanceModifier
                .fillMaxSize()
                .background(nl.obvomex.weer.R.drawable.background_widget)
                .padding(xSmall),
            content = { GlanceContentWrapper(content)() }
        )
    }
}
