/*
 * Registers PrecipitationDetailViewModel with Hilt's view model lookup through two modules.
 * KeyModule adds the class to the key set in the activity-retained component, and BindsModule maps
 * the same class key to the injected view model in the view model component. Both use
 * LazyClassKey, which keys by class name so the class is not loaded just to build the maps.
 */
package nl.obvomex.weer.ui.main.precipitation.detail;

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
    topLevelClass = PrecipitationDetailViewModel.class
)
public final class PrecipitationDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PrecipitationDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters; the boolean value is a fixed true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as ViewModel under its class key, so the lookup can hand it
     * out through the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PrecipitationDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PrecipitationDetailViewModel vm);
  }
}
