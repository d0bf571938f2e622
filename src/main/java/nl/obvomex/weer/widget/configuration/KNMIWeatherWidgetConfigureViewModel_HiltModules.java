/*
 * Registers KNMIWeatherWidgetConfigureViewModel with Hilt's view model lookup through two modules.
 * KeyModule, in the activity-retained component, adds the class to the key set that lists the
 * available view models. BindsModule, in the view model component, maps the same class key to the
 * concrete instance, exposed as a ViewModel.
 */
package nl.obvomex.weer.widget.configuration;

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
    topLevelClass = KNMIWeatherWidgetConfigureViewModel.class
)
public final class KNMIWeatherWidgetConfigureViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KNMIWeatherWidgetConfigureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks presence: the class key attached to the map entry is what registers
      // the view model.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KNMIWeatherWidgetConfigureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KNMIWeatherWidgetConfigureViewModel vm);
  }
}
