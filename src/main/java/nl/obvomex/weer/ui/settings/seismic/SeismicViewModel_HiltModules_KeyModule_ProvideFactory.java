/*
 * Supplies the Boolean key-set marker for SeismicViewModel. get and provide both delegate to
 * SeismicViewModel_HiltModules.KeyModule.provide, which returns true. create hands out one shared
 * factory held in InstanceHolder.
 */
package nl.obvomex.weer.ui.settings.seismic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SeismicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call instead of allocating, since the factory has no state.
   */
  public static SeismicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SeismicViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder: the JVM initialises INSTANCE only on first access to this class, which keeps
   * creation lazy and thread-safe by class-loading rules.
   */
  public static final class InstanceHolder {
    public static final SeismicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeismicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
