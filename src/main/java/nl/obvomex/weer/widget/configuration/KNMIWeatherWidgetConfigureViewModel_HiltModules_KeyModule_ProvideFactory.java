/*
 * Exposes KeyModule.provide() to Dagger as a Factory of Boolean. Because provide() needs no
 * inputs, the single shared instance in InstanceHolder serves every create() call, and get() just
 * forwards to the module method.
 */
package nl.obvomex.weer.widget.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KNMIWeatherWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KNMIWeatherWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KNMIWeatherWidgetConfigureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create() first touches it, and JVM class
   * initialisation makes that one-time setup thread safe.
   */
  public static final class InstanceHolder {
    public static final KNMIWeatherWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KNMIWeatherWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
