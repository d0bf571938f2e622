/*
 * Wraps WeatherLocationViewModel_HiltModules.KeyModule.provide as a Dagger Factory<Boolean>. Both
 * get and the static provide return that method's result. The factory has no fields, so create
 * returns one shared instance instead of allocating a new one.
 */
package nl.obvomex.weer.ui.location.weather;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeatherLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeatherLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeatherLocationViewModel_HiltModules.KeyModule.provide();
  }

  // Java initializes this holder class on first access, so INSTANCE is built lazily when create is
  // first called.
  public static final class InstanceHolder {
    public static final WeatherLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
