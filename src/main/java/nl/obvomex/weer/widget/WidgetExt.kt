/*
 * Asks Glance to redraw the weather widget from app code, either one widget by its app-widget id
 * or every placed KNMIWeatherWidget. Both paths end in updateWidgetAction, which first stores the
 * current time under the widget's refresh key and then calls update for that GlanceId.
 */
package nl.obvomex.weer.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import nl.obvomex.weer.widget.ui.KNMIWeatherWidget
import timber.log.Timber

suspend fun triggerWidgetUpdate(context: Context, widgetId: Int) {
  val glanceId = GlanceAppWidgetManager(context).getGlanceIdBy(widgetId)

  Timber.d("Widget: Triggering widget update for id $widgetId from the app ")
  updateWidgetAction(context, glanceId)
}

suspend fun triggerAllWidgetsUpdate(context: Context) {
  val manager = GlanceAppWidgetManager(context)
  val glanceIds = manager.getGlanceIds(KNMIWeatherWidget::class.java)

  Timber.d("Widget: Triggering all widgets update from the app")
  glanceIds.forEach { glanceId ->
    updateWidgetAction(context, glanceId)
  }
}

suspend fun updateWidgetAction(context: Context, glanceId: GlanceId) {
  // The timestamp is written before update is called, so the redraw runs with the new state value.
  updateAppWidgetState(context, glanceId) { prefs ->
    prefs[KNMIWeatherWidget.refresh] = System.currentTimeMillis()
  }

  KNMIWeatherWidget().update(context, glanceId)
}
