/*
 * Registers WarningViewModel with Hilt's view-model map. BindsModule sits in ViewModelComponent
 * and maps the WarningViewModel class key to the instance as a ViewModel. KeyModule sits in
 * ActivityRetainedComponent and places only the class key in the key set. Both entries share the
 * same LazyClassKey, so a key found in the set always has a matching binding.
 */
package nl.obvomex.weer.ui.settings.warning;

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
    topLevelClass = WarningViewModel.class
)
public final class WarningViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // Bodyless binding: it only declares that a WarningViewModel fills this ViewModel map entry.
    @Binds
    @IntoMap
    @LazyClassKey(WarningViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WarningViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WarningViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; what counts is that the WarningViewModel key appears in the set.
      return true;
    }
  }
}
