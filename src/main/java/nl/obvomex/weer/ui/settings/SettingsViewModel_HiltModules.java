/*
 * Registers SettingsViewModel with Hilt's view-model map in two halves. BindsModule lives in
 * ViewModelComponent and maps the class key to the SettingsViewModel instance, typed as ViewModel.
 * KeyModule lives in ActivityRetainedComponent and contributes only a key-set entry for the same
 * class. This lets the key be checked before any view-model component exists.
 */
package nl.obvomex.weer.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // @Binds needs no body: the abstract method only declares that a SettingsViewModel is supplied
    // wherever this map entry is requested.
    @Binds
    @IntoMap
    @LazyClassKey(SettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key in the key set matters.
      return true;
    }
  }
}
