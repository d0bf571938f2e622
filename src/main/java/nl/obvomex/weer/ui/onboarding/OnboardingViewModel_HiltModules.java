/*
 * Registers OnboardingViewModel with Hilt's view model lookup through two Dagger modules.
 */
package nl.obvomex.weer.ui.onboarding;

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
    topLevelClass = OnboardingViewModel.class
)
public final class OnboardingViewModel_HiltModules {
  /**
   * Installed per view model scope, this binds the concrete view model into the map of ViewModel
   * values keyed by its class, which Hilt's factory reads to create it.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnboardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  /**
   * Adds the class to Hilt's key set at activity-retained scope; the returned true only marks
   * membership.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnboardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
