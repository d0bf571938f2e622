/*
 * Registers DetailsWeatherLocationViewModel with Hilt's ViewModel maps. KeyModule adds the class
 * to the key set in the activity-retained component. BindsModule maps the same lazy class key to
 * the injected instance in the ViewModel component. Both entries use one key, so a change to the
 * class key must be made in both modules.
 */
package nl.obvomex.weer.ui.location.weather.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DetailsWeatherLocationViewModel.class
)
public final class DetailsWeatherLocationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DetailsWeatherLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only marks the ViewModel's entry in the key set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Hands out the concrete view model as a plain ViewModel, stored under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DetailsWeatherLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DetailsWeatherLocationViewModel vm);
  }
}
