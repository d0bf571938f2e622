/*
 * Supplies the Boolean for the key-set entry by delegating through provide to KeyModule.provide.
 * create returns one shared instance held in InstanceHolder. The JVM initializes that holder class
 * on first use, so no new factory is made per call.
 */
package nl.obvomex.weer.ui.maintance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide is boxed to Boolean here to satisfy Factory<Boolean>.
    return provide();
  }

  public static MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MaintenanceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
