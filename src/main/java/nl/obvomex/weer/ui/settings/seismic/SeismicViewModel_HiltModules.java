/*
 * Registers SeismicViewModel with Hilt's view-model map. BindsModule is installed in
 * ViewModelComponent and maps the SeismicViewModel class key to the instance as a ViewModel.
 * KeyModule is installed in ActivityRetainedComponent and adds only the class to the key set. The
 * two entries must use the same LazyClassKey so lookup and construction agree.
 */
package nl.obvomex.weer.ui.settings.seismic;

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
    topLevelClass = SeismicViewModel.class
)
public final class SeismicViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // Abstract binding with no body: it only declares that a SeismicViewModel satisfies this
    // ViewModel map entry.
    @Binds
    @IntoMap
    @LazyClassKey(SeismicViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SeismicViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SeismicViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry's key is what marks SeismicViewModel as available.
      return true;
    }
  }
}
