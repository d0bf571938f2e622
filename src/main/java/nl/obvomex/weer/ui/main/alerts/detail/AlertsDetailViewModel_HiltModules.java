/*
 * Makes AlertsDetailViewModel available through Hilt's view model map: BindsModule binds the
 * concrete view model as a ViewModel entry keyed by its class in the view model component, and
 * KeyModule records the same class key in the activity-retained component's key set.
 */
package nl.obvomex.weer.ui.main.alerts.detail;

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

@OriginatingElement(topLevelClass = AlertsDetailViewModel.class)
public final class AlertsDetailViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(AlertsDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(AlertsDetailViewModel alertsDetailViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(AlertsDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the entry's presence matters; the value is a constant true.
            return true;
        }
    }
}
