/*
 * Declares the Dagger component tree for the app: a singleton root component with nested
 * subcomponents for activity-retained, activity, view model, fragment, view, view-with-fragment
 * and service lifetimes. Each small builder module names one subcomponent and binds its Builder to
 * the matching Hilt builder interface, so any component that installs that module can hand out
 * builders for that child. The nesting follows the modules lists: SingletonC installs the retained
 * and service builder modules, ActivityRetainedC installs the activity and view model ones,
 * ActivityC installs the fragment and view ones, and FragmentC installs the view-with-fragment
 * one. Each scope annotation makes a scoped binding yield one instance per instance of that
 * component.
 */
package nl.obvomex.weer;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import nl.obvomex.weer.di.CoroutinesModule;
import nl.obvomex.weer.di.DataModules;
import nl.obvomex.weer.di.RepositoryModule;
import nl.obvomex.weer.di.widget.WidgetEntryPoint;
import nl.obvomex.weer.di.widget.WidgetModule;
import nl.obvomex.weer.notification.KnmiNotificationService_GeneratedInjector;
import nl.obvomex.weer.ui.location.change.ChangeLocationViewModel_HiltModules;
import nl.obvomex.weer.ui.location.weather.WeatherLocationViewModel_HiltModules;
import nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationViewModel_HiltModules;
import nl.obvomex.weer.ui.main.MainViewModel_HiltModules;
import nl.obvomex.weer.ui.main.alerts.detail.AlertsDetailViewModel_HiltModules;
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationDetailViewModel_HiltModules;
import nl.obvomex.weer.ui.maintance.MaintenanceViewModel_HiltModules;
import nl.obvomex.weer.ui.onboarding.OnboardingViewModel_HiltModules;
import nl.obvomex.weer.ui.search.SearchViewModel_HiltModules;
import nl.obvomex.weer.ui.settings.SettingsViewModel_HiltModules;
import nl.obvomex.weer.ui.settings.seismic.SeismicViewModel_HiltModules;
import nl.obvomex.weer.ui.settings.warning.WarningViewModel_HiltModules;
import nl.obvomex.weer.widget.configuration.KNMIWeatherWidgetConfigureActivity_GeneratedInjector;
import nl.obvomex.weer.widget.configuration.KNMIWeatherWidgetConfigureViewModel_HiltModules;

/**
 * Acts only as a namespace for the nested modules and components and has no members of its own.
 */
public final class KNMIApp_HiltComponents {
    /**
     * Naming ActivityRetainedC as a subcomponent here makes its builder available inside the
     * component that installs this module, which is SingletonC.
     */
    @Module(
            subcomponents = ActivityRetainedC.class
    )
    @DisableInstallInCheck
    public interface ActivityRetainedCBuilderModule {
        /**
         * Binding the concrete Builder to the generic ActivityRetainedComponentBuilder lets code
         * that knows only Hilt's interface get it through the retained-component builder entry
         * point that SingletonC implements.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * ActivityC becomes a child of ActivityRetainedC, which installs this module, so activity
     * components can use retained-scoped bindings.
     */
    @Module(
            subcomponents = ActivityC.class
    )
    @DisableInstallInCheck
    public interface ActivityCBuilderModule {
        /**
         * ActivityRetainedC exposes this generic builder through the
         * ActivityComponentBuilderEntryPoint it implements.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, so each view model component is a child of the retained
     * component rather than of an activity component.
     */
    @Module(
            subcomponents = ViewModelC.class
    )
    @DisableInstallInCheck
    public interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed in ActivityC; ActivityC reaches this builder through the
     * ViewComponentBuilderEntryPoint it implements.
     */
    @Module(
            subcomponents = ViewC.class
    )
    @DisableInstallInCheck
    public interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in ActivityC, so fragment components see all activity-scoped bindings of their
     * host.
     */
    @Module(
            subcomponents = FragmentC.class
    )
    @DisableInstallInCheck
    public interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed only in FragmentC, so a view-with-fragment component can be built only below a
     * fragment component.
     */
    @Module(
            subcomponents = ViewWithFragmentC.class
    )
    @DisableInstallInCheck
    public interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed in SingletonC, so service components sit directly under the application component
     * and skip the activity levels.
     */
    @Module(
            subcomponents = ServiceC.class
    )
    @DisableInstallInCheck
    public interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Each BindsModule here puts one view model into a map keyed by its class, which the view
     * model factory entry point reads. Each of the 14 view models listed here also has its
     * KeyModule in ActivityRetainedC.
     */
    @Subcomponent(
            modules = {AlertsDetailViewModel_HiltModules.BindsModule.class, ChangeLocationViewModel_HiltModules.BindsModule.class, DetailsWeatherLocationViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, KNMIWeatherWidgetConfigureViewModel_HiltModules.BindsModule.class, MainViewModel_HiltModules.BindsModule.class, MaintenanceViewModel_HiltModules.BindsModule.class, OnboardingViewModel_HiltModules.BindsModule.class, PrecipitationDetailViewModel_HiltModules.BindsModule.class, SearchViewModel_HiltModules.BindsModule.class, SeismicViewModel_HiltModules.BindsModule.class, SettingsViewModel_HiltModules.BindsModule.class, StartupViewModel_HiltModules.BindsModule.class, WarningViewModel_HiltModules.BindsModule.class, WeatherLocationViewModel_HiltModules.BindsModule.class}
    )
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Adds nothing to Hilt's builder interface; Dagger supplies the implementation, and the
        // same pattern repeats for every subcomponent below.
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Lists no modules, so it offers only bindings inherited from ActivityC and the components
     * above it.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Also lists no modules; unlike ViewC, it sits under FragmentC, so views inside a fragment can
     * receive fragment-scoped objects.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Provides default view model factories for fragments and, through the builder entry point,
     * the builder for views placed in a fragment.
     */
    @Subcomponent(
            modules = ViewWithFragmentCBuilderModule.class
    )
    @FragmentScoped
    public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Implements the injector interfaces of MainActivity and the widget configure activity, so it
     * can fill the injected fields of those two activities; activity-scoped objects are shared
     * within one activity instance.
     */
    @Subcomponent(
            modules = {HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentCBuilderModule.class, ViewCBuilderModule.class}
    )
    @ActivityScoped
    public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, KNMIWeatherWidgetConfigureActivity_GeneratedInjector {
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * The KeyModule entries add a true value per view model class to a key set, and the lifecycle
     * and SavedStateHandle modules supply retained-lifecycle and saved-state bindings to view
     * models below.
     */
    @Subcomponent(
            modules = {AlertsDetailViewModel_HiltModules.KeyModule.class, ChangeLocationViewModel_HiltModules.KeyModule.class, DetailsWeatherLocationViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_SavedStateHandleModule.class, ActivityCBuilderModule.class, ViewModelCBuilderModule.class, KNMIWeatherWidgetConfigureViewModel_HiltModules.KeyModule.class, MainViewModel_HiltModules.KeyModule.class, MaintenanceViewModel_HiltModules.KeyModule.class, OnboardingViewModel_HiltModules.KeyModule.class, PrecipitationDetailViewModel_HiltModules.KeyModule.class, SearchViewModel_HiltModules.KeyModule.class, SeismicViewModel_HiltModules.KeyModule.class, SettingsViewModel_HiltModules.KeyModule.class, StartupViewModel_HiltModules.KeyModule.class, WarningViewModel_HiltModules.KeyModule.class, WeatherLocationViewModel_HiltModules.KeyModule.class}
    )
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Implements the notification service injector, so this component fills that service's
     * injected fields.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, KnmiNotificationService_GeneratedInjector {
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {
        }
    }

    @Component(
            modules = {ApplicationContextModule.class, CoroutinesModule.class, DataModules.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, RepositoryModule.class, WidgetModule.class}
    )
    @Singleton
    public abstract static class SingletonC implements KNMIApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, WidgetEntryPoint {
    }
}
