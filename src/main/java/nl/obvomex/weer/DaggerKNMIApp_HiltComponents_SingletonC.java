/*
 * Wires the app's object graph as a tree of Hilt components. A singleton component hands out
 * builders for activity-retained and service components, and those lead on to activity, fragment,
 * view and ViewModel components; every child keeps references to all of its ancestors so it can
 * read their providers. Objects are produced by SwitchingProvider classes that map an integer id
 * to one constructor or module factory call, and dependencies are fetched from the owning
 * component's fields only when get() runs. Providers wrapped in DoubleCheck hand out one cached
 * instance per component, while unwrapped providers and the helper methods build a new object on
 * each call. ViewModels are looked up by class through maps whose class-name keys are resolved
 * lazily.
 */
package nl.obvomex.weer;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import nl.obvomex.weer.apis.AlertApi;
import nl.obvomex.weer.apis.MeasurementsApi;
import nl.obvomex.weer.apis.PostalCodesApi;
import nl.obvomex.weer.apis.PrecipitationApi;
import nl.obvomex.weer.apis.SeismicApi;
import nl.obvomex.weer.apis.SubscribersApi;
import nl.obvomex.weer.apis.WeatherApi;
import nl.obvomex.weer.crs.DefaultRegionGeoJsonProvider;
import nl.obvomex.weer.crs.DefaultWeatherAlertRegionClient;
import nl.obvomex.weer.crs.DefaultWeatherGridCalculator;
import nl.obvomex.weer.crs.ProjectionClient;
import nl.obvomex.weer.crs.RegionGeoJsonProvider;
import nl.obvomex.weer.crs.WeatherAlertRegionClient;
import nl.obvomex.weer.crs.WeatherGridCalculator;
import nl.obvomex.weer.di.CoroutinesModule_ProvidesIODispatcherFactory;
import nl.obvomex.weer.di.DataModules;
import nl.obvomex.weer.di.DataModules_ProvideAlertApiFactory;
import nl.obvomex.weer.di.DataModules_ProvideConfigApiFactory;
import nl.obvomex.weer.di.DataModules_ProvideDataForConfigProviderFactory;
import nl.obvomex.weer.di.DataModules_ProvideDefaultApiClientFactory;
import nl.obvomex.weer.di.DataModules_ProvideImageBitmapConverterFactory;
import nl.obvomex.weer.di.DataModules_ProvideImageDownloadWorkerFactory;
import nl.obvomex.weer.di.DataModules_ProvideLocationProvider$app_releaseFactory;
import nl.obvomex.weer.di.DataModules_ProvideMeasurementsApiFactory;
import nl.obvomex.weer.di.DataModules_ProvideOkHttpClientBuilderFactory;
import nl.obvomex.weer.di.DataModules_ProvidePostalCodesApiFactory;
import nl.obvomex.weer.di.DataModules_ProvidePrecipitationApiFactory;
import nl.obvomex.weer.di.DataModules_ProvideSeismicApiFactory;
import nl.obvomex.weer.di.DataModules_ProvideSubscriberApiFactory;
import nl.obvomex.weer.di.DataModules_ProvideTimeProviderFactory;
import nl.obvomex.weer.di.DataModules_ProvideWeatherApiFactory;
import nl.obvomex.weer.di.DataModules_ProvideWeatherLocationRuntimeRepositoryFactory;
import nl.obvomex.weer.di.DataModules_ProvidesSearchService$app_releaseFactory;
import nl.obvomex.weer.di.NumberFormaterProvider;
import nl.obvomex.weer.di.TimeProvider;
import nl.obvomex.weer.di.widget.WidgetModule;
import nl.obvomex.weer.di.widget.WidgetModule_ProvideWidgetDataUseCaseFactory;
import nl.obvomex.weer.di.widget.WidgetModule_ProvideWidgetLocationRepositoryFactory;
import nl.obvomex.weer.flag.feature.flags.provider.RemoteFlagConfigProvider;
import nl.obvomex.weer.infrastructure.ApiClient;
import nl.obvomex.weer.network.ConfigApi;
import nl.obvomex.weer.network.ImageBitmapConverter;
import nl.obvomex.weer.network.ImageDownloadWorker;
import nl.obvomex.weer.network.config.AppRemoteConfigProvider;
import nl.obvomex.weer.network.config.DataForConfigProvider;
import nl.obvomex.weer.network.config.DefaultAppRemoteConfigProvider;
import nl.obvomex.weer.notification.DefaultRegisterTokenUseCase;
import nl.obvomex.weer.notification.KnmiNotificationService;
import nl.obvomex.weer.notification.KnmiNotificationService_MembersInjector;
import nl.obvomex.weer.notification.RegisterTokenUseCase;
import nl.obvomex.weer.repository.DefaultAppSettingsRepository;
import nl.obvomex.weer.repository.DefaultNotificationSettingsRepository;
import nl.obvomex.weer.repository.DefaultPostalCodeLookupRepository;
import nl.obvomex.weer.repository.NotificationSettingsRepository;
import nl.obvomex.weer.repository.PostalCodeLookupRepository;
import nl.obvomex.weer.repository.location.LocationProvider;
import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository;
import nl.obvomex.weer.repository.widget.WidgetLocationRepository;
import nl.obvomex.weer.shared.SearchService;
import nl.obvomex.weer.ui.location.change.ChangeLocationViewModel;
import nl.obvomex.weer.ui.location.change.ChangeLocationViewModel_HiltModules;
import nl.obvomex.weer.ui.location.weather.DefaultGetLocationWeatherUseCase;
import nl.obvomex.weer.ui.location.weather.GetLocationWeatherUseCase;
import nl.obvomex.weer.ui.location.weather.WeatherLocationViewModel;
import nl.obvomex.weer.ui.location.weather.WeatherLocationViewModel_HiltModules;
import nl.obvomex.weer.ui.location.weather.details.DefaultGetDetailsWeatherLocationUseCase;
import nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationViewModel;
import nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationViewModel_HiltModules;
import nl.obvomex.weer.ui.location.weather.details.GetDetailsWeatherLocationUseCase;
import nl.obvomex.weer.ui.main.MainViewModel;
import nl.obvomex.weer.ui.main.MainViewModel_HiltModules;
import nl.obvomex.weer.ui.main.alerts.AlertsSnapshotUseCase;
import nl.obvomex.weer.ui.main.alerts.detail.AlertsDetailUseCase;
import nl.obvomex.weer.ui.main.alerts.detail.AlertsDetailViewModel;
import nl.obvomex.weer.ui.main.alerts.detail.AlertsDetailViewModel_HiltModules;
import nl.obvomex.weer.ui.main.location.weather.WeatherSnapshotUseCase;
import nl.obvomex.weer.ui.main.precipitation.DefaultPrecipitationUseCase;
import nl.obvomex.weer.ui.main.precipitation.PrecipitationUseCase;
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationDetailViewModel;
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationDetailViewModel_HiltModules;
import nl.obvomex.weer.ui.main.precipitation.detail.measurements.DefaultMeasurementsUseCase;
import nl.obvomex.weer.ui.main.precipitation.detail.measurements.MeasurementsUseCase;
import nl.obvomex.weer.ui.main.precipitation.detail.seismic.SeismicUseCase;
import nl.obvomex.weer.ui.maintance.MaintenanceViewModel;
import nl.obvomex.weer.ui.maintance.MaintenanceViewModel_HiltModules;
import nl.obvomex.weer.ui.onboarding.OnboardingViewModel;
import nl.obvomex.weer.ui.onboarding.OnboardingViewModel_HiltModules;
import nl.obvomex.weer.ui.search.DefaultGetSearchContentUseCase;
import nl.obvomex.weer.ui.search.GetSearchContentUseCase;
import nl.obvomex.weer.ui.search.SearchViewModel;
import nl.obvomex.weer.ui.search.SearchViewModel_HiltModules;
import nl.obvomex.weer.ui.settings.DefaultNotificationSettingsUseCase;
import nl.obvomex.weer.ui.settings.NotificationSettingsUseCase;
import nl.obvomex.weer.ui.settings.SettingsViewModel;
import nl.obvomex.weer.ui.settings.SettingsViewModel_HiltModules;
import nl.obvomex.weer.ui.settings.seismic.SeismicViewModel;
import nl.obvomex.weer.ui.settings.seismic.SeismicViewModel_HiltModules;
import nl.obvomex.weer.ui.settings.warning.WarningViewModel;
import nl.obvomex.weer.ui.settings.warning.WarningViewModel_HiltModules;
import nl.obvomex.weer.widget.AppLifecycleWidgetsUpdateObserver;
import nl.obvomex.weer.widget.WidgetDataUseCase;
import nl.obvomex.weer.widget.configuration.KNMIWeatherWidgetConfigureActivity;
import nl.obvomex.weer.widget.configuration.KNMIWeatherWidgetConfigureViewModel;
import nl.obvomex.weer.widget.configuration.KNMIWeatherWidgetConfigureViewModel_HiltModules;

import okhttp3.OkHttpClient;

/**
 * Holds the static builder entry point and the nested component, builder and provider classes;
 * nothing here creates an instance of the outer class itself.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerKNMIApp_HiltComponents_SingletonC {
  // Starting point for the whole graph. Each call returns an independent Builder, and each build()
  // on a Builder yields a separate SingletonCImpl with its own set of cached singletons, so the
  // app should keep and reuse one built component.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the module instances the singleton component reads from. Every setter rejects null
  // through checkNotNull, so a module can be left unset only by not calling its setter at all.
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public DataModules dataModules;

    public WidgetModule widgetModule;

    /**
     * Required. build() fails when this was never set, because every binding that needs the
     * application Context gets it from this module through
     * ApplicationContextModule_ProvideContextFactory.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional. A supplied instance replaces the default that build() would otherwise create, and
     * its provide methods are then the ones the singleton SwitchingProvider calls for every
     * DataModules-based binding.
     */
    public Builder dataModules(DataModules dataModules) {
      this.dataModules = Preconditions.checkNotNull(dataModules);
      return this;
    }

    /**
     * Optional in the same way as dataModules; the widget location repository and widget data use
     * case are produced through whichever WidgetModule ends up stored.
     */
    public Builder widgetModule(WidgetModule widgetModule) {
      this.widgetModule = Preconditions.checkNotNull(widgetModule);
      return this;
    }

    /**
     * Checks the one required module first, so a missing context module fails before any default
     * module is allocated. DataModules and WidgetModule fall back to fresh instances when unset.
     * The SingletonCImpl constructor runs both initialize passes, so the returned component is
     * ready for provider calls as soon as build() returns.
     */
    public KNMIApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dataModules == null) {
        this.dataModules = new DataModules();
      }
      if (widgetModule == null) {
        this.widgetModule = new WidgetModule();
      }
      return new SingletonCImpl(applicationContextModule, dataModules, widgetModule);
    }
  }

  // Created by SingletonCImpl.retainedComponentBuilder(). It carries the singleton component
  // forward and needs a SavedStateHandleHolder before build() can succeed.
  public static final class ActivityRetainedCBuilder implements KNMIApp_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public KNMIApp_HiltComponents.ActivityRetainedC build() {
      // Throws when savedStateHandleHolder(...) was never called. Because the setter already
      // rejects null, passing this check means the caller supplied a real holder.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Threads both ancestor components into the new ActivityCImpl. The Activity is mandatory and is
  // checked in build(), not when the builder is created.
  public static final class ActivityCBuilder implements KNMIApp_HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public KNMIApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Built from an ActivityCImpl, so every fragment component shares its host activity's retained
  // and singleton components and therefore the same cached singletons.
  public static final class FragmentCBuilder implements KNMIApp_HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public KNMIApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Reachable only through FragmentCImpl.viewWithFragmentComponentBuilder(), which is why it takes
  // the fragment component in addition to the activity chain.
  public static final class ViewWithFragmentCBuilder implements KNMIApp_HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public KNMIApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Views attached to an activity get this builder from ActivityCImpl.viewComponentBuilder().
  // Unlike ViewWithFragmentCBuilder it has no fragment ancestor to pass on.
  public static final class ViewCBuilder implements KNMIApp_HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public KNMIApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Both the SavedStateHandle and the ViewModelLifecycle must be set before build(). The handle
  // ends up in ViewModelCImpl.savedStateHandle and is handed to every ViewModel constructed there
  // that takes one.
  public static final class ViewModelCBuilder implements KNMIApp_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public KNMIApp_HiltComponents.ViewModelC build() {
      // The two requirements are checked in this order, so when neither was set the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Services hang directly off the singleton component, so they have no retained, activity or
  // ViewModel component above them and can reach only singleton bindings.
  public static final class ServiceCBuilder implements KNMIApp_HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public KNMIApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // View component for views inside a fragment. It keeps references to all four ancestors and
  // defines no providers or injection methods of its own.
  public static final class ViewWithFragmentCImpl extends KNMIApp_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component that adds no bindings. It forwards ViewModel factory creation to its
  // activity and creates builders for views that live inside the fragment.
  public static final class FragmentCImpl extends KNMIApp_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed as the fragment ancestor when viewWithFragmentComponentBuilder()
     * creates a ViewWithFragmentCBuilder.
     */
    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment and its host activity build ViewModels
     * from the same key set and the same ancestors; each call still yields a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Component for views attached directly to an activity; it keeps the ancestor chain and declares
  // nothing else.
  public static final class ViewCImpl extends KNMIApp_HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. It supplies the key set and ViewModel component builder that Hilt's
  // ViewModel factory needs, and creates the builders for fragment and view components beneath it.
  public static final class ActivityCImpl extends KNMIApp_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed as the activity ancestor into FragmentCBuilder and ViewCBuilder.
     */
    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the fourteen-class key map with a fresh ViewModelCBuilder. The builder carries
      // only the singleton and retained components; the ViewModelCImpl built from it later
      // supplies the actual providers. Each call creates both a new key map and a new builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(14).put(LazyClassKeyProvider.nl_obvomex_weer_ui_main_alerts_detail_AlertsDetailViewModel, AlertsDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_obvomex_weer_ui_location_change_ChangeLocationViewModel, ChangeLocationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_obvomex_weer_ui_location_weather_details_DetailsWeatherLocationViewModel, DetailsWeatherLocationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_obvomex_weer_widget_configuration_KNMIWeatherWidgetConfigureViewModel, KNMIWeatherWidgetConfigureViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_obvomex_weer_ui_main_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_obvomex_weer_ui_maintance_MaintenanceViewModel, MaintenanceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_obvomex_weer_ui_onboarding_OnboardingViewModel, OnboardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_obvomex_weer_ui_main_precipitation_detail_PrecipitationDetailViewModel, PrecipitationDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_obvomex_weer_ui_search_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_obvomex_weer_ui_settings_seismic_SeismicViewModel, SeismicViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_obvomex_weer_ui_settings_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_obvomex_weer_StartupViewModel, StartupViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_obvomex_weer_ui_settings_warning_WarningViewModel, WarningViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_obvomex_weer_ui_location_weather_WeatherLocationViewModel, WeatherLocationViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a new builder on each call, with the same two ancestors as the builder embedded in
     * getHiltInternalFactoryFactory().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectKNMIWeatherWidgetConfigureActivity(
        KNMIWeatherWidgetConfigureActivity knmiWeatherWidgetConfigureActivity) {
    }

    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      public static String nl_obvomex_weer_StartupViewModel = "nl.obvomex.weer.StartupViewModel";

      public static String nl_obvomex_weer_ui_location_change_ChangeLocationViewModel = "nl.obvomex.weer.ui.location.change.ChangeLocationViewModel";

      public static String nl_obvomex_weer_ui_location_weather_WeatherLocationViewModel = "nl.obvomex.weer.ui.location.weather.WeatherLocationViewModel";

      public static String nl_obvomex_weer_ui_location_weather_details_DetailsWeatherLocationViewModel = "nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationViewModel";

      public static String nl_obvomex_weer_ui_main_MainViewModel = "nl.obvomex.weer.ui.main.MainViewModel";

      public static String nl_obvomex_weer_ui_main_alerts_detail_AlertsDetailViewModel = "nl.obvomex.weer.ui.main.alerts.detail.AlertsDetailViewModel";

      public static String nl_obvomex_weer_ui_main_precipitation_detail_PrecipitationDetailViewModel = "nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationDetailViewModel";

      public static String nl_obvomex_weer_ui_maintance_MaintenanceViewModel = "nl.obvomex.weer.ui.maintance.MaintenanceViewModel";

      public static String nl_obvomex_weer_ui_onboarding_OnboardingViewModel = "nl.obvomex.weer.ui.onboarding.OnboardingViewModel";

      public static String nl_obvomex_weer_ui_search_SearchViewModel = "nl.obvomex.weer.ui.search.SearchViewModel";

      public static String nl_obvomex_weer_ui_settings_SettingsViewModel = "nl.obvomex.weer.ui.settings.SettingsViewModel";

      public static String nl_obvomex_weer_ui_settings_seismic_SeismicViewModel = "nl.obvomex.weer.ui.settings.seismic.SeismicViewModel";

      public static String nl_obvomex_weer_ui_settings_warning_WarningViewModel = "nl.obvomex.weer.ui.settings.warning.WarningViewModel";

      public static String nl_obvomex_weer_widget_configuration_KNMIWeatherWidgetConfigureViewModel = "nl.obvomex.weer.widget.configuration.KNMIWeatherWidgetConfigureViewModel";

      /**
       * Only the declared type matters: it ties StartupViewModel to its string key above. The
       * field is not assigned in this class, and the thirteen fields below follow the same
       * pattern.
       */
      @KeepFieldType
      StartupViewModel startupViewModel;

      @KeepFieldType
      ChangeLocationViewModel changeLocationViewModel;

      @KeepFieldType
      WeatherLocationViewModel weatherLocationViewModel;

      @KeepFieldType
      DetailsWeatherLocationViewModel detailsWeatherLocationViewModel;

      @KeepFieldType
      MainViewModel mainViewModel;

      @KeepFieldType
      AlertsDetailViewModel alertsDetailViewModel;

      @KeepFieldType
      PrecipitationDetailViewModel precipitationDetailViewModel;

      @KeepFieldType
      MaintenanceViewModel maintenanceViewModel;

      @KeepFieldType
      OnboardingViewModel onboardingViewModel;

      @KeepFieldType
      SearchViewModel searchViewModel;

      @KeepFieldType
      SettingsViewModel settingsViewModel;

      @KeepFieldType
      SeismicViewModel seismicViewModel;

      @KeepFieldType
      WarningViewModel warningViewModel;

      @KeepFieldType
      KNMIWeatherWidgetConfigureViewModel kNMIWeatherWidgetConfigureViewModel;
    }
  }

  // One instance per ViewModel component. initialize() fills fourteen SwitchingProviders with ids
  // 0 to 13, and getHiltViewModelMap() exposes them by class name. The helper methods build the
  // use cases that are not singletons, so each ViewModel that needs one gets its own copy.
  public static final class ViewModelCImpl extends KNMIApp_HiltComponents.ViewModelC {
    /**
     * The field initializer runs before the constructor body, so viewModelCImpl is already
     * non-null when initialize() hands it to the providers.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Read by SwitchingProvider cases 1, 2, 3, 7, 8 and 13, which pass it into the constructors of
     * the ChangeLocation, DetailsWeatherLocation, widget configure, PrecipitationDetail, Search
     * and WeatherLocation ViewModels.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * None of the fourteen provider fields is wrapped in DoubleCheck, so each get() constructs a
     * new ViewModel; any caching of the result is left to whatever calls get().
     */
    public Provider<AlertsDetailViewModel> alertsDetailViewModelProvider;

    public Provider<ChangeLocationViewModel> changeLocationViewModelProvider;

    public Provider<DetailsWeatherLocationViewModel> detailsWeatherLocationViewModelProvider;

    public Provider<KNMIWeatherWidgetConfigureViewModel> kNMIWeatherWidgetConfigureViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MaintenanceViewModel> maintenanceViewModelProvider;

    public Provider<OnboardingViewModel> onboardingViewModelProvider;

    public Provider<PrecipitationDetailViewModel> precipitationDetailViewModelProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    public Provider<SeismicViewModel> seismicViewModelProvider;

    public Provider<SettingsViewModel> settingsViewModelProvider;

    public Provider<StartupViewModel> startupViewModelProvider;

    public Provider<WarningViewModel> warningViewModelProvider;

    public Provider<WeatherLocationViewModel> weatherLocationViewModelProvider;

    /**
     * The ancestors and savedStateHandle are stored before initialize() runs. The providers
     * capture viewModelCImpl and read savedStateHandle from it only when get() is called, so the
     * handle is in place by then.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new AlertsDetailUseCase on each call from seven arguments. Six of them come from
     * DoubleCheck-wrapped singleton providers (alert API, time provider, notification settings
     * repository, runtime location repository, grid calculator, location provider), and the
     * seventh is the IO dispatcher from CoroutinesModule.
     */
    public final AlertsDetailUseCase alertsDetailUseCase() {
      return new AlertsDetailUseCase(singletonCImpl.provideAlertApiProvider.get(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.bindNotificationSettingsRepositoryProvider.get(), singletonCImpl.provideWeatherLocationRuntimeRepositoryProvider.get(), singletonCImpl.bindWeatherGridCalculatorProvider.get(), CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.provideLocationProvider$app_releaseProvider.get());
    }

    /**
     * Called only from case 4. The MainViewModel receives a fresh use case built over the shared
     * WeatherApi, runtime location repository, grid calculator and remote config.
     */
    public final WeatherSnapshotUseCase weatherSnapshotUseCase() {
      return new WeatherSnapshotUseCase(singletonCImpl.provideWeatherApiProvider.get(), singletonCImpl.provideWeatherLocationRuntimeRepositoryProvider.get(), singletonCImpl.bindWeatherGridCalculatorProvider.get(), singletonCImpl.bindRemoteConfigProvider.get(), CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    /**
     * Also used only by case 4; each MainViewModel gets its own AlertsSnapshotUseCase around the
     * one shared AlertApi.
     */
    public final AlertsSnapshotUseCase alertsSnapshotUseCase() {
      return new AlertsSnapshotUseCase(singletonCImpl.provideAlertApiProvider.get(), CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    /**
     * Creates its own ProjectionClient and NumberFormaterProvider alongside the cached SeismicApi.
     * Case 7 uses it, and that case also passes a second, separate ProjectionClient straight to
     * PrecipitationDetailViewModel.
     */
    public final SeismicUseCase seismicUseCase() {
      return new SeismicUseCase(singletonCImpl.provideSeismicApiProvider.get(), new ProjectionClient(), new NumberFormaterProvider(), CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    /**
     * Wraps the cached AppRemoteConfigProvider. Case 11 gives StartupViewModel both this wrapper
     * and the same config provider directly.
     */
    public final RemoteFlagConfigProvider remoteFlagConfigProvider() {
      return new RemoteFlagConfigProvider(singletonCImpl.bindRemoteConfigProvider.get());
    }

    /**
     * Each id here must match a case label in SwitchingProvider.get(). For example, id 4 on
     * mainViewModelProvider reaches case 4, which builds MainViewModel. If two ids were swapped, a
     * map entry would produce a ViewModel of the wrong class, and the unchecked (T) cast in get()
     * would not stop it.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.alertsDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.changeLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.detailsWeatherLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.kNMIWeatherWidgetConfigureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.maintenanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.precipitationDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.seismicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.startupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.warningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.weatherLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
    }

    /**
     * Maps each ViewModel class name to its provider. The raw Provider casts let a
     * Provider<SpecificViewModel> be stored as javax.inject.Provider<ViewModel>, which compiles
     * because dagger.internal.Provider extends javax.inject.Provider. Each call builds a new map,
     * but it holds the same provider fields.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(14).put(LazyClassKeyProvider.nl_obvomex_weer_ui_main_alerts_detail_AlertsDetailViewModel, ((Provider) alertsDetailViewModelProvider)).put(LazyClassKeyProvider.nl_obvomex_weer_ui_location_change_ChangeLocationViewModel, ((Provider) changeLocationViewModelProvider)).put(LazyClassKeyProvider.nl_obvomex_weer_ui_location_weather_details_DetailsWeatherLocationViewModel, ((Provider) detailsWeatherLocationViewModelProvider)).put(LazyClassKeyProvider.nl_obvomex_weer_widget_configuration_KNMIWeatherWidgetConfigureViewModel, ((Provider) kNMIWeatherWidgetConfigureViewModelProvider)).put(LazyClassKeyProvider.nl_obvomex_weer_ui_main_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.nl_obvomex_weer_ui_maintance_MaintenanceViewModel, ((Provider) maintenanceViewModelProvider)).put(LazyClassKeyProvider.nl_obvomex_weer_ui_onboarding_OnboardingViewModel, ((Provider) onboardingViewModelProvider)).put(LazyClassKeyProvider.nl_obvomex_weer_ui_main_precipitation_detail_PrecipitationDetailViewModel, ((Provider) precipitationDetailViewModelProvider)).put(LazyClassKeyProvider.nl_obvomex_weer_ui_search_SearchViewModel, ((Provider) searchViewModelProvider)).put(LazyClassKeyProvider.nl_obvomex_weer_ui_settings_seismic_SeismicViewModel, ((Provider) seismicViewModelProvider)).put(LazyClassKeyProvider.nl_obvomex_weer_ui_settings_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.nl_obvomex_weer_StartupViewModel, ((Provider) startupViewModelProvider)).put(LazyClassKeyProvider.nl_obvomex_weer_ui_settings_warning_WarningViewModel, ((Provider) warningViewModelProvider)).put(LazyClassKeyProvider.nl_obvomex_weer_ui_location_weather_WeatherLocationViewModel, ((Provider) weatherLocationViewModelProvider)).build());
    }

    /**
     * No ViewModel in this component is registered for assisted creation, so a lookup in this map
     * finds no entry.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class serves all fourteen ViewModel bindings: id selects the constructor call, and
     * dependencies are read from the component references only when get() runs. Singleton
     * dependencies come back as shared instances, while viewModelCImpl helpers and direct
     * constructor calls produce new objects.
     */
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // nl.obvomex.weer.ui.main.alerts.detail.AlertsDetailViewModel 
          // AlertsDetailViewModel gets a newly built AlertsDetailUseCase but the shared remote
          // config instance.
          return (T) new AlertsDetailViewModel(viewModelCImpl.alertsDetailUseCase(), singletonCImpl.bindRemoteConfigProvider.get());

          case 1: // nl.obvomex.weer.ui.location.change.ChangeLocationViewModel 
          // Receives the component's SavedStateHandle and the cached DefaultAppSettingsRepository,
          // the concrete class itself rather than an interface binding.
          return (T) new ChangeLocationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.defaultAppSettingsRepositoryProvider.get());

          case 2: // nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationViewModel 
          return (T) new DetailsWeatherLocationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindGetDetailsWeatherLocationUseCaseProvider.get());

          case 3: // nl.obvomex.weer.widget.configuration.KNMIWeatherWidgetConfigureViewModel 
          // The widget configure ViewModel shares the runtime location repository and widget
          // location repository with the rest of the app, including WidgetDataUseCase (case 6 in
          // the singleton component).
          return (T) new KNMIWeatherWidgetConfigureViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideWeatherLocationRuntimeRepositoryProvider.get(), singletonCImpl.provideWidgetLocationRepositoryProvider.get());

          case 4: // nl.obvomex.weer.ui.main.MainViewModel 
          // MainViewModel mixes two use cases built per ViewModel (weather and alerts snapshots)
          // with the singleton precipitation use case. Two MainViewModel instances therefore share
          // one PrecipitationUseCase object but hold separate snapshot use cases.
          return (T) new MainViewModel(singletonCImpl.defaultAppSettingsRepositoryProvider.get(), viewModelCImpl.weatherSnapshotUseCase(), viewModelCImpl.alertsSnapshotUseCase(), singletonCImpl.bindPrecipitationUseCaseProvider.get(), singletonCImpl.bindRemoteConfigProvider.get());

          case 5: // nl.obvomex.weer.ui.maintance.MaintenanceViewModel 
          return (T) new MaintenanceViewModel(singletonCImpl.bindRemoteConfigProvider.get());

          case 6: // nl.obvomex.weer.ui.onboarding.OnboardingViewModel 
          // The only ViewModel in this switch that receives the application Context directly; it
          // is fetched from the context module each time this case runs.
          return (T) new OnboardingViewModel(singletonCImpl.defaultAppSettingsRepositoryProvider.get(), singletonCImpl.bindNotificationSettingsUseCaseProvider.get(), singletonCImpl.bindRegisterTokenUseCaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationDetailViewModel 
          // Six arguments. The precipitation and measurements use cases and the runtime location
          // repository are shared singletons; the SeismicUseCase and the ProjectionClient are new
          // for this ViewModel.
          return (T) new PrecipitationDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindPrecipitationUseCaseProvider.get(), viewModelCImpl.seismicUseCase(), singletonCImpl.bindMeasurementsUseCaseProvider.get(), singletonCImpl.provideWeatherLocationRuntimeRepositoryProvider.get(), new ProjectionClient());

          case 8: // nl.obvomex.weer.ui.search.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.defaultAppSettingsRepositoryProvider.get(), singletonCImpl.bindGetSearchContentUseCaseProvider.get(), viewModelCImpl.savedStateHandle);

          case 9: // nl.obvomex.weer.ui.settings.seismic.SeismicViewModel 
          // SeismicViewModel, SettingsViewModel (case 10) and WarningViewModel (case 12) all
          // receive the same cached NotificationSettingsUseCase, so settings changed through one
          // of them act on the object the others use.
          return (T) new SeismicViewModel(singletonCImpl.bindNotificationSettingsUseCaseProvider.get());

          case 10: // nl.obvomex.weer.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.bindNotificationSettingsUseCaseProvider.get());

          case 11: // nl.obvomex.weer.StartupViewModel 
          // StartupViewModel is the only one here given the RemoteFlagConfigProvider wrapper. It
          // also receives the cached RegisterTokenUseCase that OnboardingViewModel (case 6) gets.
          return (T) new StartupViewModel(singletonCImpl.defaultAppSettingsRepositoryProvider.get(), viewModelCImpl.remoteFlagConfigProvider(), singletonCImpl.bindRemoteConfigProvider.get(), singletonCImpl.bindRegisterTokenUseCaseProvider.get());

          case 12: // nl.obvomex.weer.ui.settings.warning.WarningViewModel 
          return (T) new WarningViewModel(singletonCImpl.bindNotificationSettingsUseCaseProvider.get(), singletonCImpl.defaultAppSettingsRepositoryProvider.get());

          case 13: // nl.obvomex.weer.ui.location.weather.WeatherLocationViewModel 
          return (T) new WeatherLocationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindGetLocationWeatherUseCaseProvider.get(), singletonCImpl.defaultAppSettingsRepositoryProvider.get());

          // Reached only for an id outside 0 to 13; initialize() assigns none, so this signals an
          // id that has no matching case.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Same class-name strings as ActivityCImpl.LazyClassKeyProvider, kept separately for this
     * component's map. The two copies must stay identical so that keys and providers resolve to
     * the same Class objects.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      public static String nl_obvomex_weer_StartupViewModel = "nl.obvomex.weer.StartupViewModel";

      public static String nl_obvomex_weer_ui_location_change_ChangeLocationViewModel = "nl.obvomex.weer.ui.location.change.ChangeLocationViewModel";

      public static String nl_obvomex_weer_ui_location_weather_WeatherLocationViewModel = "nl.obvomex.weer.ui.location.weather.WeatherLocationViewModel";

      public static String nl_obvomex_weer_ui_location_weather_details_DetailsWeatherLocationViewModel = "nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationViewModel";

      public static String nl_obvomex_weer_ui_main_MainViewModel = "nl.obvomex.weer.ui.main.MainViewModel";

      public static String nl_obvomex_weer_ui_main_alerts_detail_AlertsDetailViewModel = "nl.obvomex.weer.ui.main.alerts.detail.AlertsDetailViewModel";

      public static String nl_obvomex_weer_ui_main_precipitation_detail_PrecipitationDetailViewModel = "nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationDetailViewModel";

      public static String nl_obvomex_weer_ui_maintance_MaintenanceViewModel = "nl.obvomex.weer.ui.maintance.MaintenanceViewModel";

      public static String nl_obvomex_weer_ui_onboarding_OnboardingViewModel = "nl.obvomex.weer.ui.onboarding.OnboardingViewModel";

      public static String nl_obvomex_weer_ui_search_SearchViewModel = "nl.obvomex.weer.ui.search.SearchViewModel";

      public static String nl_obvomex_weer_ui_settings_SettingsViewModel = "nl.obvomex.weer.ui.settings.SettingsViewModel";

      public static String nl_obvomex_weer_ui_settings_seismic_SeismicViewModel = "nl.obvomex.weer.ui.settings.seismic.SeismicViewModel";

      public static String nl_obvomex_weer_ui_settings_warning_WarningViewModel = "nl.obvomex.weer.ui.settings.warning.WarningViewModel";

      public static String nl_obvomex_weer_widget_configuration_KNMIWeatherWidgetConfigureViewModel = "nl.obvomex.weer.widget.configuration.KNMIWeatherWidgetConfigureViewModel";

      @KeepFieldType
      StartupViewModel startupViewModel;

      @KeepFieldType
      ChangeLocationViewModel changeLocationViewModel;

      @KeepFieldType
      WeatherLocationViewModel weatherLocationViewModel;

      @KeepFieldType
      DetailsWeatherLocationViewModel detailsWeatherLocationViewModel;

      @KeepFieldType
      MainViewModel mainViewModel;

      @KeepFieldType
      AlertsDetailViewModel alertsDetailViewModel;

      @KeepFieldType
      PrecipitationDetailViewModel precipitationDetailViewModel;

      @KeepFieldType
      MaintenanceViewModel maintenanceViewModel;

      @KeepFieldType
      OnboardingViewModel onboardingViewModel;

      @KeepFieldType
      SearchViewModel searchViewModel;

      @KeepFieldType
      SettingsViewModel settingsViewModel;

      @KeepFieldType
      SeismicViewModel seismicViewModel;

      @KeepFieldType
      WarningViewModel warningViewModel;

      @KeepFieldType
      KNMIWeatherWidgetConfigureViewModel kNMIWeatherWidgetConfigureViewModel;
    }
  }

  // Retained-level component. It owns a cached ActivityRetainedLifecycle and creates
  // ActivityCBuilder instances that carry this component, so every activity built from it shares
  // its ancestors.
  public static final class ActivityRetainedCImpl extends KNMIApp_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a single object per ActivityRetainedCImpl. The first
      // getActivityRetainedLifecycle() call creates it through case 0, and later calls return that
      // same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on each call; the activity components it builds all point back to this
      // retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case switch for this component: id 0 yields the retained lifecycle from Hilt's
     * lifecycle module factory, and any other id throws AssertionError.
     */
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component. It has no providers of its own and performs field injection into
  // KnmiNotificationService from singleton bindings.
  public static final class ServiceCImpl extends KNMIApp_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectKnmiNotificationService(KnmiNotificationService knmiNotificationService) {
      injectKnmiNotificationService2(knmiNotificationService);
    }

    /**
     * Sets the service's use case through the members injector. The value comes from
     * singletonCImpl.defaultRegisterTokenUseCase(), which builds a new object per injection rather
     * than returning the one cached behind bindRegisterTokenUseCaseProvider, though both wrap the
     * same SubscribersApi and settings repository.
     */
    @CanIgnoreReturnValue
    public final KnmiNotificationService injectKnmiNotificationService2(
        KnmiNotificationService instance) {
      KnmiNotificationService_MembersInjector.injectUseCase(instance, singletonCImpl.defaultRegisterTokenUseCase());
      return instance;
    }
  }

  // Application-wide component. It stores the three modules and assigns thirty-one
  // SwitchingProvider ids (0 to 30) to provider fields across initialize() and initialize2(). It
  // answers app injection, widget data lookup and the builder requests for the retained and
  // service trees.
  public static final class SingletonCImpl extends KNMIApp_HiltComponents.SingletonC {
    public final DataModules dataModules;

    public final ApplicationContextModule applicationContextModule;

    public final SingletonCImpl singletonCImpl = this;

    public final WidgetModule widgetModule;

    /**
     * One cached Builder shared by ConfigApi (case 3), ApiClient (case 10) and ImageDownloadWorker
     * (case 20). They all receive the same Builder object, so a change one of them makes to it is
     * visible to the others.
     */
    public Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

    public Provider<ConfigApi> provideConfigApiProvider;

    /**
     * Unscoped: calling get() on this field directly would build a new
     * DefaultAppRemoteConfigProvider each time. Every consumer in this class reads through
     * bindRemoteConfigProvider instead, which caches the first instance.
     */
    public Provider<DefaultAppRemoteConfigProvider> defaultAppRemoteConfigProvider;

    /**
     * The cached binding for AppRemoteConfigProvider. It feeds the location provider, grid
     * calculator, precipitation use case and several ViewModels, so they all share one config
     * object.
     */
    public Provider<AppRemoteConfigProvider> bindRemoteConfigProvider;

    public Provider<LocationProvider> provideLocationProvider$app_releaseProvider;

    public Provider<DefaultAppSettingsRepository> defaultAppSettingsRepositoryProvider;

    public Provider<WeatherLocationRuntimeRepository> provideWeatherLocationRuntimeRepositoryProvider;

    public Provider<WidgetLocationRepository> provideWidgetLocationRepositoryProvider;

    public Provider<TimeProvider> provideTimeProvider;

    public Provider<WidgetDataUseCase> provideWidgetDataUseCaseProvider;

    /**
     * Shared by seven API providers (cases 9, 12, 17, 19, 23, 25 and 28). Each of those is also
     * cached, so each API interface is built once over one client. ConfigApi is the exception: it
     * is built from the OkHttp builder directly.
     */
    public Provider<ApiClient> provideDefaultApiClientProvider;

    public Provider<AlertApi> provideAlertApiProvider;

    public Provider<SubscribersApi> provideSubscriberApiProvider;

    /**
     * Same split as the remote config pair: the Default... field is an unscoped SwitchingProvider,
     * and the bind... field after it wraps that provider in DoubleCheck. Consumers read the
     * bind... field, so they get one shared instance per graph.
     */
    public Provider<DefaultNotificationSettingsRepository> defaultNotificationSettingsRepositoryProvider;

    public Provider<NotificationSettingsRepository> bindNotificationSettingsRepositoryProvider;

    public Provider<DefaultRegionGeoJsonProvider> defaultRegionGeoJsonProvider;

    public Provider<RegionGeoJsonProvider> bindRegionGeoJsonProvider;

    public Provider<DefaultWeatherAlertRegionClient> defaultWeatherAlertRegionClientProvider;

    public Provider<WeatherAlertRegionClient> bindWeatherAlertRegionClientProvider;

    public Provider<DefaultWeatherGridCalculator> defaultWeatherGridCalculatorProvider;

    public Provider<WeatherGridCalculator> bindWeatherGridCalculatorProvider;

    public Provider<WeatherApi> provideWeatherApiProvider;

    public Provider<DefaultGetDetailsWeatherLocationUseCase> defaultGetDetailsWeatherLocationUseCaseProvider;

    public Provider<GetDetailsWeatherLocationUseCase> bindGetDetailsWeatherLocationUseCaseProvider;

    public Provider<PrecipitationApi> providePrecipitationApiProvider;

    public Provider<ImageDownloadWorker> provideImageDownloadWorkerProvider;

    public Provider<DefaultPrecipitationUseCase> defaultPrecipitationUseCaseProvider;

    public Provider<PrecipitationUseCase> bindPrecipitationUseCaseProvider;

    public Provider<DefaultNotificationSettingsUseCase> defaultNotificationSettingsUseCaseProvider;

    public Provider<NotificationSettingsUseCase> bindNotificationSettingsUseCaseProvider;

    public Provider<DefaultRegisterTokenUseCase> defaultRegisterTokenUseCaseProvider;

    public Provider<RegisterTokenUseCase> bindRegisterTokenUseCaseProvider;

    public Provider<SeismicApi> provideSeismicApiProvider;

    public Provider<MeasurementsApi> provideMeasurementsApiProvider;

    public Provider<DefaultMeasurementsUseCase> defaultMeasurementsUseCaseProvider;

    public Provider<MeasurementsUseCase> bindMeasurementsUseCaseProvider;

    public Provider<PostalCodesApi> providePostalCodesApiProvider;

    public Provider<DefaultPostalCodeLookupRepository> defaultPostalCodeLookupRepositoryProvider;

    public Provider<PostalCodeLookupRepository> bindAppRepositoryProvider;

    public Provider<SearchService> providesSearchService$app_releaseProvider;

    public Provider<DefaultGetSearchContentUseCase> defaultGetSearchContentUseCaseProvider;

    public Provider<GetSearchContentUseCase> bindGetSearchContentUseCaseProvider;

    public Provider<DefaultGetLocationWeatherUseCase> defaultGetLocationWeatherUseCaseProvider;

    public Provider<GetLocationWeatherUseCase> bindGetLocationWeatherUseCaseProvider;

    /**
     * Modules are stored before the initialize passes run. Nothing is fetched during construction,
     * because DoubleCheck.provider and SwitchingProvider only store their arguments and defer all
     * work to get().
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DataModules dataModulesParam, WidgetModule widgetModuleParam) {
      this.dataModules = dataModulesParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.widgetModule = widgetModuleParam;
      // Both passes must finish before the component is used. Within each pass, every bind... line
      // reads the Default... field assigned just above it, so that pair order is what the sequence
      // depends on.
      initialize(applicationContextModuleParam, dataModulesParam, widgetModuleParam);
      initialize2(applicationContextModuleParam, dataModulesParam, widgetModuleParam);

    }

    /**
     * Not cached. Case 2 calls it once per DefaultAppRemoteConfigProvider it builds, and the
     * DoubleCheck on bindRemoteConfigProvider limits that to one build.
     */
    public final DataForConfigProvider dataForConfigProvider() {
      return DataModules_ProvideDataForConfigProviderFactory.provideDataForConfigProvider(dataModules, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds a new observer on each call. injectKNMIApp2 calls it once per injection, giving the
     * app its own observer over the shared runtime location repository and the application
     * Context.
     */
    public final AppLifecycleWidgetsUpdateObserver appLifecycleWidgetsUpdateObserver() {
      return new AppLifecycleWidgetsUpdateObserver(provideWeatherLocationRuntimeRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Not cached. Case 18 is the only caller, and that case runs once behind
     * bindPrecipitationUseCaseProvider, so in practice one converter exists.
     */
    public final ImageBitmapConverter imageBitmapConverter() {
      return DataModules_ProvideImageBitmapConverterFactory.provideImageBitmapConverter(dataModules, CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Same constructor arguments as case 22, but outside any provider, so each call yields a new
     * instance. ServiceCImpl uses this path.
     */
    public final DefaultRegisterTokenUseCase defaultRegisterTokenUseCase() {
      return new DefaultRegisterTokenUseCase(provideSubscriberApiProvider.get(), defaultAppSettingsRepositoryProvider.get(), CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    /**
     * Ids are not assigned in numeric order; what matters is that each id matches its case in
     * SwitchingProvider.get(). Worked example: the first bindWeatherGridCalculatorProvider.get()
     * runs case 13, which pulls bindRemoteConfigProvider (case 2, needing case 3 and then case 4)
     * and bindWeatherAlertRegionClientProvider (case 14, needing case 15). Each result is cached,
     * so later calls return the same calculator.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DataModules dataModulesParam, final WidgetModule widgetModuleParam) {
      this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 4));
      this.provideConfigApiProvider = DoubleCheck.provider(new SwitchingProvider<ConfigApi>(singletonCImpl, 3));
      this.defaultAppRemoteConfigProvider = new SwitchingProvider<>(singletonCImpl, 2);
      // Reads defaultAppRemoteConfigProvider at this moment, so the line above must come first;
      // with the two lines reversed, DoubleCheck.provider would be handed null.
      this.bindRemoteConfigProvider = DoubleCheck.provider((Provider) defaultAppRemoteConfigProvider);
      this.provideLocationProvider$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<LocationProvider>(singletonCImpl, 1));
      this.defaultAppSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultAppSettingsRepository>(singletonCImpl, 5));
      this.provideWeatherLocationRuntimeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WeatherLocationRuntimeRepository>(singletonCImpl, 0));
      this.provideWidgetLocationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WidgetLocationRepository>(singletonCImpl, 7));
      this.provideTimeProvider = DoubleCheck.provider(new SwitchingProvider<TimeProvider>(singletonCImpl, 8));
      this.provideWidgetDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<WidgetDataUseCase>(singletonCImpl, 6));
      this.provideDefaultApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClient>(singletonCImpl, 10));
      this.provideAlertApiProvider = DoubleCheck.provider(new SwitchingProvider<AlertApi>(singletonCImpl, 9));
      this.provideSubscriberApiProvider = DoubleCheck.provider(new SwitchingProvider<SubscribersApi>(singletonCImpl, 12));
      this.defaultNotificationSettingsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.bindNotificationSettingsRepositoryProvider = DoubleCheck.provider((Provider) defaultNotificationSettingsRepositoryProvider);
      this.defaultRegionGeoJsonProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.bindRegionGeoJsonProvider = DoubleCheck.provider((Provider) defaultRegionGeoJsonProvider);
      this.defaultWeatherAlertRegionClientProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.bindWeatherAlertRegionClientProvider = DoubleCheck.provider((Provider) defaultWeatherAlertRegionClientProvider);
      // The grid-calculator chain is declared innermost-first (15, then 14, then 13), but
      // resolution is lazy, so the order among these pairs does not matter as long as each bind
      // line follows its own Default line.
      this.defaultWeatherGridCalculatorProvider = new SwitchingProvider<>(singletonCImpl, 13);
      this.bindWeatherGridCalculatorProvider = DoubleCheck.provider((Provider) defaultWeatherGridCalculatorProvider);
      this.provideWeatherApiProvider = DoubleCheck.provider(new SwitchingProvider<WeatherApi>(singletonCImpl, 17));
      this.defaultGetDetailsWeatherLocationUseCaseProvider = new SwitchingProvider<>(singletonCImpl, 16);
      this.bindGetDetailsWeatherLocationUseCaseProvider = DoubleCheck.provider((Provider) defaultGetDetailsWeatherLocationUseCaseProvider);
      this.providePrecipitationApiProvider = DoubleCheck.provider(new SwitchingProvider<PrecipitationApi>(singletonCImpl, 19));
    }

    @SuppressWarnings("unchecked")
    public final void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final DataModules dataModulesParam, final WidgetModule widgetModuleParam) {
      // Second half of the provider setup, following the same rules as initialize(). The
      // precipitation use case (case 18) depends on providePrecipitationApiProvider from the first
      // pass, which is safe because it is read only at get() time.
      this.provideImageDownloadWorkerProvider = DoubleCheck.provider(new SwitchingProvider<ImageDownloadWorker>(singletonCImpl, 20));
      this.defaultPrecipitationUseCaseProvider = new SwitchingProvider<>(singletonCImpl, 18);
      this.bindPrecipitationUseCaseProvider = DoubleCheck.provider((Provider) defaultPrecipitationUseCaseProvider);
      this.defaultNotificationSettingsUseCaseProvider = new SwitchingProvider<>(singletonCImpl, 21);
      this.bindNotificationSettingsUseCaseProvider = DoubleCheck.provider((Provider) defaultNotificationSettingsUseCaseProvider);
      this.defaultRegisterTokenUseCaseProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.bindRegisterTokenUseCaseProvider = DoubleCheck.provider((Provider) defaultRegisterTokenUseCaseProvider);
      this.provideSeismicApiProvider = DoubleCheck.provider(new SwitchingProvider<SeismicApi>(singletonCImpl, 23));
      this.provideMeasurementsApiProvider = DoubleCheck.provider(new SwitchingProvider<MeasurementsApi>(singletonCImpl, 25));
      this.defaultMeasurementsUseCaseProvider = new SwitchingProvider<>(singletonCImpl, 24);
      this.bindMeasurementsUseCaseProvider = DoubleCheck.provider((Provider) defaultMeasurementsUseCaseProvider);
      this.providePostalCodesApiProvider = DoubleCheck.provider(new SwitchingProvider<PostalCodesApi>(singletonCImpl, 28));
      this.defaultPostalCodeLookupRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 27);
      this.bindAppRepositoryProvider = DoubleCheck.provider((Provider) defaultPostalCodeLookupRepositoryProvider);
      this.providesSearchService$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<SearchService>(singletonCImpl, 29));
      this.defaultGetSearchContentUseCaseProvider = new SwitchingProvider<>(singletonCImpl, 26);
      this.bindGetSearchContentUseCaseProvider = DoubleCheck.provider((Provider) defaultGetSearchContentUseCaseProvider);
      this.defaultGetLocationWeatherUseCaseProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.bindGetLocationWeatherUseCaseProvider = DoubleCheck.provider((Provider) defaultGetLocationWeatherUseCaseProvider);
    }

    @Override
    public void injectKNMIApp(KNMIApp kNMIApp) {
      injectKNMIApp2(kNMIApp);
    }

    /**
     * An empty set means no binding in this graph contributes a value for this option.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call returns a new builder carrying this component, so every retained component shares
     * the same singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns the cached use case. The first call runs case 6, which builds the widget location
     * repository, the runtime location repository (with its location provider and remote config)
     * and the time provider if they do not exist yet.
     */
    @Override
    public WidgetDataUseCase widgetDataUseCase() {
      return provideWidgetDataUseCaseProvider.get();
    }

    /**
     * Injects the application object's lifecycle observer and returns the same instance so callers
     * can chain.
     */
    @CanIgnoreReturnValue
    public final KNMIApp injectKNMIApp2(KNMIApp instance) {
      KNMIApp_MembersInjector.injectAppLifecycleObserver(instance, appLifecycleWidgetsUpdateObserver());
      return instance;
    }

    /**
     * One class for all thirty-one singleton-level bindings. Cases read other bindings through
     * singletonCImpl fields at call time, so each dependency keeps the caching of the field it
     * comes from: DoubleCheck-wrapped fields return shared instances, while helper methods such as
     * imageBitmapConverter() and calls like new ProjectionClient() produce fresh objects.
     */
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository 
          // Depends on LocationProvider (case 1), which needs the remote config (case 2). The
          // first runtime-repository lookup can therefore trigger the config provider, ConfigApi
          // and OkHttp builder to be built as well.
          return (T) DataModules_ProvideWeatherLocationRuntimeRepositoryFactory.provideWeatherLocationRuntimeRepository(singletonCImpl.dataModules, singletonCImpl.provideLocationProvider$app_releaseProvider.get(), singletonCImpl.defaultAppSettingsRepositoryProvider.get());

          case 1: // nl.obvomex.weer.repository.location.LocationProvider 
          return (T) DataModules_ProvideLocationProvider$app_releaseFactory.provideLocationProvider$app_release(singletonCImpl.dataModules, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindRemoteConfigProvider.get());

          case 2: // nl.obvomex.weer.network.config.DefaultAppRemoteConfigProvider 
          // Takes the application Context, the cached ConfigApi and a DataForConfigProvider built
          // just for this call.
          return (T) new DefaultAppRemoteConfigProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConfigApiProvider.get(), singletonCImpl.dataForConfigProvider());

          case 3: // nl.obvomex.weer.network.ConfigApi 
          return (T) DataModules_ProvideConfigApiFactory.provideConfigApi(singletonCImpl.dataModules, singletonCImpl.provideOkHttpClientBuilderProvider.get());

          case 4: // okhttp3.OkHttpClient.Builder 
          // The root of the network chain: ConfigApi, ApiClient and ImageDownloadWorker all end up
          // here, and the cached result means the module method runs once per graph.
          return (T) DataModules_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(singletonCImpl.dataModules);

          case 5: // nl.obvomex.weer.repository.DefaultAppSettingsRepository 
          return (T) new DefaultAppSettingsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 6: // nl.obvomex.weer.widget.WidgetDataUseCase 
          // Widget data draws on three singletons, so its view of the selected location is the
          // same runtime repository the ViewModels use.
          return (T) WidgetModule_ProvideWidgetDataUseCaseFactory.provideWidgetDataUseCase(singletonCImpl.widgetModule, singletonCImpl.provideWidgetLocationRepositoryProvider.get(), singletonCImpl.provideWeatherLocationRuntimeRepositoryProvider.get(), singletonCImpl.provideTimeProvider.get());

          case 7: // nl.obvomex.weer.repository.widget.WidgetLocationRepository 
          return (T) WidgetModule_ProvideWidgetLocationRepositoryFactory.provideWidgetLocationRepository(singletonCImpl.widgetModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // nl.obvomex.weer.di.TimeProvider 
          return (T) DataModules_ProvideTimeProviderFactory.provideTimeProvider(singletonCImpl.dataModules);

          case 9: // nl.obvomex.weer.apis.AlertApi 
          return (T) DataModules_ProvideAlertApiFactory.provideAlertApi(singletonCImpl.dataModules, singletonCImpl.provideDefaultApiClientProvider.get());

          case 10: // nl.obvomex.weer.infrastructure.ApiClient 
          return (T) DataModules_ProvideDefaultApiClientFactory.provideDefaultApiClient(singletonCImpl.dataModules, singletonCImpl.provideOkHttpClientBuilderProvider.get());

          case 11: // nl.obvomex.weer.repository.DefaultNotificationSettingsRepository 
          // Built from the SubscribersApi and settings repository that DefaultRegisterTokenUseCase
          // also uses, so notification settings and token registration act on the same objects.
          return (T) new DefaultNotificationSettingsRepository(singletonCImpl.provideSubscriberApiProvider.get(), singletonCImpl.defaultAppSettingsRepositoryProvider.get(), CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 12: // nl.obvomex.weer.apis.SubscribersApi 
          return (T) DataModules_ProvideSubscriberApiFactory.provideSubscriberApi(singletonCImpl.dataModules, singletonCImpl.provideDefaultApiClientProvider.get());

          case 13: // nl.obvomex.weer.crs.DefaultWeatherGridCalculator 
          // Needs the remote config and the alert region client; the region client in turn needs
          // the GeoJSON provider (case 15), which reads from the application Context.
          return (T) new DefaultWeatherGridCalculator(singletonCImpl.bindRemoteConfigProvider.get(), singletonCImpl.bindWeatherAlertRegionClientProvider.get(), CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 14: // nl.obvomex.weer.crs.DefaultWeatherAlertRegionClient 
          return (T) new DefaultWeatherAlertRegionClient(singletonCImpl.bindRegionGeoJsonProvider.get(), CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 15: // nl.obvomex.weer.crs.DefaultRegionGeoJsonProvider 
          return (T) new DefaultRegionGeoJsonProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // nl.obvomex.weer.ui.location.weather.details.DefaultGetDetailsWeatherLocationUseCase 
          return (T) new DefaultGetDetailsWeatherLocationUseCase(singletonCImpl.provideTimeProvider.get(), singletonCImpl.bindWeatherGridCalculatorProvider.get(), singletonCImpl.provideWeatherApiProvider.get(), new NumberFormaterProvider(), CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 17: // nl.obvomex.weer.apis.WeatherApi 
          return (T) DataModules_ProvideWeatherApiFactory.provideWeatherApi(singletonCImpl.dataModules, singletonCImpl.provideDefaultApiClientProvider.get());

          case 18: // nl.obvomex.weer.ui.main.precipitation.DefaultPrecipitationUseCase 
          // Eight constructor arguments. The ProjectionClient, ImageBitmapConverter and
          // NumberFormaterProvider are new each time this case runs, but only
          // bindPrecipitationUseCaseProvider's DoubleCheck calls it, so they are created once for
          // the cached use case.
          return (T) new DefaultPrecipitationUseCase(singletonCImpl.providePrecipitationApiProvider.get(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.bindRemoteConfigProvider.get(), new ProjectionClient(), singletonCImpl.provideImageDownloadWorkerProvider.get(), singletonCImpl.imageBitmapConverter(), new NumberFormaterProvider(), CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 19: // nl.obvomex.weer.apis.PrecipitationApi 
          return (T) DataModules_ProvidePrecipitationApiFactory.providePrecipitationApi(singletonCImpl.dataModules, singletonCImpl.provideDefaultApiClientProvider.get());

          case 20: // nl.obvomex.weer.network.ImageDownloadWorker 
          return (T) DataModules_ProvideImageDownloadWorkerFactory.provideImageDownloadWorker(singletonCImpl.dataModules, CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOkHttpClientBuilderProvider.get());

          case 21: // nl.obvomex.weer.ui.settings.DefaultNotificationSettingsUseCase 
          return (T) new DefaultNotificationSettingsUseCase(singletonCImpl.bindNotificationSettingsRepositoryProvider.get());

          case 22: // nl.obvomex.weer.notification.DefaultRegisterTokenUseCase 
          // Produces the instance cached behind bindRegisterTokenUseCaseProvider; ViewModels get
          // this one, while the notification service is injected through
          // defaultRegisterTokenUseCase().
          return (T) new DefaultRegisterTokenUseCase(singletonCImpl.provideSubscriberApiProvider.get(), singletonCImpl.defaultAppSettingsRepositoryProvider.get(), CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 23: // nl.obvomex.weer.apis.SeismicApi 
          return (T) DataModules_ProvideSeismicApiFactory.provideSeismicApi(singletonCImpl.dataModules, singletonCImpl.provideDefaultApiClientProvider.get());

          case 24: // nl.obvomex.weer.ui.main.precipitation.detail.measurements.DefaultMeasurementsUseCase 
          return (T) new DefaultMeasurementsUseCase(singletonCImpl.provideMeasurementsApiProvider.get(), CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 25: // nl.obvomex.weer.apis.MeasurementsApi 
          return (T) DataModules_ProvideMeasurementsApiFactory.provideMeasurementsApi(singletonCImpl.dataModules, singletonCImpl.provideDefaultApiClientProvider.get());

          case 26: // nl.obvomex.weer.ui.search.DefaultGetSearchContentUseCase 
          // Combines the cached postal-code repository (case 27, over PostalCodesApi case 28) with
          // the cached search service (case 29).
          return (T) new DefaultGetSearchContentUseCase(singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.providesSearchService$app_releaseProvider.get());

          case 27: // nl.obvomex.weer.repository.DefaultPostalCodeLookupRepository 
          return (T) new DefaultPostalCodeLookupRepository(singletonCImpl.providePostalCodesApiProvider.get());

          case 28: // nl.obvomex.weer.apis.PostalCodesApi 
          return (T) DataModules_ProvidePostalCodesApiFactory.providePostalCodesApi(singletonCImpl.dataModules, singletonCImpl.provideDefaultApiClientProvider.get());

          case 29: // nl.obvomex.weer.shared.SearchService 
          return (T) DataModules_ProvidesSearchService$app_releaseFactory.providesSearchService$app_release(singletonCImpl.dataModules, CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 30: // nl.obvomex.weer.ui.location.weather.DefaultGetLocationWeatherUseCase 
          // Seven arguments: five shared singletons plus a new NumberFormaterProvider and the IO
          // dispatcher. Because bindGetLocationWeatherUseCaseProvider caches the result, every
          // WeatherLocationViewModel shares this use case.
          return (T) new DefaultGetLocationWeatherUseCase(singletonCImpl.provideTimeProvider.get(), singletonCImpl.provideWeatherApiProvider.get(), singletonCImpl.bindWeatherGridCalculatorProvider.get(), singletonCImpl.provideLocationProvider$app_releaseProvider.get(), new NumberFormaterProvider(), singletonCImpl.defaultAppSettingsRepositoryProvider.get(), CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher());

          // Reached only for an id outside 0 to 30; both initialize passes assign none, so this
          // marks an id without a matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
