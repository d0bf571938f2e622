/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * KNMIWeatherWidgetConfigureActivity gets its injected members; its single method receives the
 * activity instance to fill.
 */
package nl.obvomex.weer.widget.configuration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KNMIWeatherWidgetConfigureActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KNMIWeatherWidgetConfigureActivity_GeneratedInjector {
  void injectKNMIWeatherWidgetConfigureActivity(
      KNMIWeatherWidgetConfigureActivity kNMIWeatherWidgetConfigureActivity);
}
