/*
 * Registers MaintenanceViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in ViewModelComponent, binds the view model into the ViewModel map. KeyModule,
 * installed in ActivityRetainedComponent, adds an entry to the key set. Both entries are keyed by
 * MaintenanceViewModel.class through LazyClassKey.
 */
package nl.obvomex.weer.ui.maintance;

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
    topLevelClass = MaintenanceViewModel.class
)
public final class MaintenanceViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MaintenanceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MaintenanceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MaintenanceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always the constant true; what this entry contributes is its
      // MaintenanceViewModel key.
      return true;
    }
  }
}
