/*
 * Builds the widget's Glance UI and keeps it tied to stored state. ProvideGlanceContent reads a
 * refresh timestamp from the widget's Preferences state and reloads data whenever that timestamp
 * changes. It also collects the use case's widget-state flow into a Compose State. That State goes
 * to WidgetGlanceContent, which wraps it in a WidgetContentLambda. The content is then drawn
 * either directly or inside a padded Box with a background, depending on the API level.
 */
package nl.obvomex.weer.widget.ui

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import nl.obvomex.weer.ui.theme.widget.WidgetGlanceTheme
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.widget.WidgetDataUseCase
import timber.log.Timber

/**
 * The widget's Glance content; calling an instance composes it.
 */
class ProvideGlanceContent(
    private val useCase: WidgetDataUseCase,
    private val widgetId: Int,
    private val widget: KNMIWeatherWidget,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        val prefs = currentState<Preferences>()
        // This may be null when no refresh has been stored; the effect below still runs once on
        // first composition.
        val refresh = prefs[KNMIWeatherWidget.refresh]

        // Restarts whenever the stored refresh timestamp changes
        LaunchedEffect(refresh) {
            // The returned state is not used here, because what is drawn comes from
            // observeWidgetState.
            WidgetStateLoader(useCase, widgetId).load()
        }

        // Loading is shown until the flow first emits.
        val stateDelegate = useCase.observeWidgetState()
            .collectAsState(initial = WidgetState.Loading)
        // This value is read here only for the log line, but reading it also recomposes this
        // function on each new state.
        val state by stateDelegate

        Timber.d("Widget: New state provided: $state for widget with id: $widgetId")
        WidgetGlanceTheme {
            // The State object, not its value, is passed on, so WidgetContentLambda reads the
            // latest value itself.
            WidgetGlanceContent(widget, widgetId, context, stateDelegate)
        }
    }

}

@Composable
fun WidgetGlanceContent(
    widget: KNMIWeatherWidget,
    appWidgetId: Int,
    context: Context,
    stateDelegate: State<WidgetState>
) {
        // The content is built once, so both API branches below compose the same thing.
        val content = WidgetContentLambda(
            widget = widget,
            appWidgetId = appWidgetId,
            context = context,
            stateDelegate = stateDelegate
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // For API >= 31, use the content directly.
            content()
        } else {
            // For API < 31, wrap content in an explicit Box with background and padding.
            Box(
                modifier = GlanceModifier
                    .fillMaxSize()
                    .background(nl.obvomex.weer.R.drawable.background_widget)
                    .padding(xSmall),
                content = { GlanceContentWrapper { content() }() }
            )
        }
}
