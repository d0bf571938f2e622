/*
 * Turns the current widget state into the widget's visible content and click actions. Each
 * composition reads the shared State and decides whether the settings and refresh controls appear.
 * It then passes those choices and three actions to KNMIWeatherWidget.WidgetContent.
 */
package nl.obvomex.weer.widget.ui

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.action.actionRunCallback
import nl.obvomex.weer.MainActivity
import nl.obvomex.weer.widget.configuration.KNMIWeatherWidgetConfigureActivity

class WidgetContentLambda (
    private val widget: KNMIWeatherWidget,
    private val appWidgetId: Int,
    private val context: Context,
    private val stateDelegate: State<WidgetState>
) {
    @Composable
    operator fun invoke() {
        val state by stateDelegate
        // The explicit cast is needed because smart casts do not apply to a delegated property.
        // Settings show only for Data with settingsEnabled set.
        val showSettings = (state is WidgetState.Data && (state as WidgetState.Data).settingsEnabled)
        // Only Data and Error show the refresh control, so Loading hides it.
        val showLastUpdate = (state is WidgetState.Data || state is WidgetState.Error)

        // The primary action opens the configure activity with this widget's id under
        // EXTRA_APPWIDGET_ID. The secondary action runs RefreshAction, and the tertiary action
        // opens MainActivity with no parameters.
        widget.WidgetContent(
            state = state,
            showSettings = showSettings,
            showRefresh = showLastUpdate,
            primaryAction = actionStartActivity<KNMIWeatherWidgetConfigureActivity>(
                actionParametersOf(
                    ActionParameters.Key<Int>(
                        AppWidgetManager.EXTRA_APPWIDGET_ID
                    ) to appWidgetId
                )
            ),
            secondaryAction = actionRunCallback<RefreshAction>(parameters = actionParametersOf()),
            tertiaryAction = actionStartActivity<MainActivity>(parameters = actionParametersOf()),
            context = context
        )
    }
}
