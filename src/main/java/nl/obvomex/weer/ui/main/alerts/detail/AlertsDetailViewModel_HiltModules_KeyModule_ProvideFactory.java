/*
 * Wraps KeyModule.provide as a stateless Dagger factory for the key set entry of
 * AlertsDetailViewModel, boxing its true result on each get().
 */
package nl.obvomex.weer.ui.main.alerts.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AlertsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static AlertsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AlertsDetailViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * This holder class keeps one shared factory, created when create() first touches it, since
     * the factory has no state to vary.
     */
    public static final class InstanceHolder {
        public static final AlertsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
