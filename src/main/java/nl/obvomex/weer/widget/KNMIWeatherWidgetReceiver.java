/*
 * Connects the Android widget broadcast receiver to the Glance widget that draws the weather UI,
 * which Glance obtains through getGlanceAppWidget().
 */
package nl.obvomex.weer.widget;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import nl.obvomex.weer.widget.ui.KNMIWeatherWidget;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class KNMIWeatherWidgetReceiver extends GlanceAppWidgetReceiver {
  public static final int $stable = 0;

  @Override
  @NotNull
  public GlanceAppWidget getGlanceAppWidget() {
    // Each call returns a new KNMIWeatherWidget, because this receiver caches no instance.
    return new KNMIWeatherWidget();
  }
}
