/*
 * Supplies the key-set flag for PrecipitationDetailViewModel. get boxes the result of provide,
 * which forwards to KeyModule.provide. create returns one shared factory, because the factory
 * holds no state.
 */
package nl.obvomex.weer.ui.main.precipitation.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PrecipitationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrecipitationDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrecipitationDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create first touches it, relying on JVM class
   * initialization to run that construction once even with concurrent callers.
   */
  public static final class InstanceHolder {
    public static final PrecipitationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrecipitationDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
