/*
 * Supplies the Boolean key-set marker for WarningViewModel. get and provide both forward to
 * WarningViewModel_HiltModules.KeyModule.provide, which returns true. create returns a single
 * shared factory from InstanceHolder.
 */
package nl.obvomex.weer.ui.settings.warning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the same stateless instance on every call instead of allocating a new one.
   */
  public static WarningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WarningViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE only when this nested class is first touched, giving lazy,
   * thread-safe initialisation through class loading.
   */
  public static final class InstanceHolder {
    public static final WarningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WarningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
