package nl.obvomex.weer.widget.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.datastore.preferences.core.Preferences
import androidx.glance.currentState
import nl.obvomex.weer.ui.theme.widget.WidgetGlanceTheme
import nl.obvomex.weer.widget.WidgetDataUseCase
import timber.log.Timber

/**
 * Implements the composable function type, so an instance serves directly as Glance content.
 */
class ProvideGlanceContent(
    private val useCase: WidgetDataUseCase,
    private val widgetId: Int,
    private val widget: KNMIWeatherWidget,
    private val context: Context
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val prefs = currentState<Preferences>()
        // Null when no refresh has been stored yet; LaunchedEffect still runs once for a null key.
        val refresh = prefs[KNMIWeatherWidget.refresh]

        // Restarts whenever the stored refresh timestamp changes
        LaunchedEffect(refresh) {
            ProvideGlanceEffect(useCase, widgetId)
        }

        // Until the flow emits, the widget renders Loading rather than an empty or error view.
        val state by useCase.observeWidgetState()
            .collectAsState(initial = WidgetState.Loading)

        Timber.d("Widget: New state provided: $state for widget with id: $widgetId")
        WidgetGlanceTheme {
            WidgetGlanceContent(widget, widgetId, context, state)
        }
    }

}
