/*
 * Maps each repository, use case and client interface to its Default implementation for the
 * app-wide Hilt component. Every method is an abstract @Binds, so no code runs: Dagger obtains the
 * parameter type and exposes it as the return type. Each binding is @Singleton, so all consumers
 * in SingletonComponent share one instance per interface; for example the AppSettingsRepository
 * handed to DataModules.provideWeatherLocationRuntimeRepository is that single
 * DefaultAppSettingsRepository.
 */
package nl.obvomex.weer.di;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import nl.obvomex.weer.crs.DefaultRegionGeoJsonProvider;
import nl.obvomex.weer.crs.DefaultWeatherAlertRegionClient;
import nl.obvomex.weer.crs.DefaultWeatherGridCalculator;
import nl.obvomex.weer.crs.RegionGeoJsonProvider;
import nl.obvomex.weer.crs.WeatherAlertRegionClient;
import nl.obvomex.weer.crs.WeatherGridCalculator;
import nl.obvomex.weer.network.config.AppRemoteConfigProvider;
import nl.obvomex.weer.network.config.DefaultAppRemoteConfigProvider;
import nl.obvomex.weer.notification.DefaultRegisterTokenUseCase;
import nl.obvomex.weer.notification.RegisterTokenUseCase;
import nl.obvomex.weer.repository.AppSettingsRepository;
import nl.obvomex.weer.repository.DefaultAppSettingsRepository;
import nl.obvomex.weer.repository.DefaultNotificationSettingsRepository;
import nl.obvomex.weer.repository.DefaultPostalCodeLookupRepository;
import nl.obvomex.weer.repository.NotificationSettingsRepository;
import nl.obvomex.weer.repository.PostalCodeLookupRepository;
import nl.obvomex.weer.ui.location.weather.DefaultGetLocationWeatherUseCase;
import nl.obvomex.weer.ui.location.weather.GetLocationWeatherUseCase;
import nl.obvomex.weer.ui.location.weather.details.DefaultGetDetailsWeatherLocationUseCase;
import nl.obvomex.weer.ui.location.weather.details.GetDetailsWeatherLocationUseCase;
import nl.obvomex.weer.ui.main.precipitation.DefaultPrecipitationUseCase;
import nl.obvomex.weer.ui.main.precipitation.PrecipitationUseCase;
import nl.obvomex.weer.ui.main.precipitation.detail.measurements.DefaultMeasurementsUseCase;
import nl.obvomex.weer.ui.main.precipitation.detail.measurements.MeasurementsUseCase;
import nl.obvomex.weer.ui.search.DefaultGetSearchContentUseCase;
import nl.obvomex.weer.ui.search.GetSearchContentUseCase;
import nl.obvomex.weer.ui.settings.DefaultNotificationSettingsUseCase;
import nl.obvomex.weer.ui.settings.NotificationSettingsUseCase;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(
    parameters = 1
)
public abstract class RepositoryModule {
  /**
   * Stability flag read by Compose for this class; the module holds no instance fields.
   */
  public static final int $stable = 0;

  /**
   * The Default parameter type must itself be constructible by Dagger, such as through an
   * injectable constructor, or the graph fails to build.
   */
  @Singleton
  @Binds
  @NotNull
  public abstract AppSettingsRepository bindAppSettingsRepository(
      @NotNull DefaultAppSettingsRepository repository);

  /**
   * Dagger keys the binding on the return type only, so the method name does not have to match the
   * interface being bound.
   */
  @Singleton
  @Binds
  @NotNull
  public abstract PostalCodeLookupRepository bindAppRepository(
      @NotNull DefaultPostalCodeLookupRepository appRepository);

  /**
   * Binding a second implementation to the same interface in this component would be a duplicate
   * binding error; swap the parameter type instead.
   */
  @Singleton
  @Binds
  @NotNull
  public abstract GetSearchContentUseCase bindGetSearchContentUseCase(
      @NotNull DefaultGetSearchContentUseCase defaultGetContentUseCase);

  @Singleton
  @Binds
  @NotNull
  public abstract GetDetailsWeatherLocationUseCase bindGetDetailsWeatherLocationUseCase(
      @NotNull DefaultGetDetailsWeatherLocationUseCase defaultGetDetailsWeatherLocationUseCase);

  /**
   * Since the scope sits on the binding, DefaultNotificationSettingsRepository is shared only when
   * requested through NotificationSettingsRepository; injecting the Default class directly follows
   * that class's own scope.
   */
  @Singleton
  @Binds
  @NotNull
  public abstract NotificationSettingsRepository bindNotificationSettingsRepository(
      @NotNull DefaultNotificationSettingsRepository repository);

  @Singleton
  @Binds
  @NotNull
  public abstract NotificationSettingsUseCase bindNotificationSettingsUseCase(
      @NotNull DefaultNotificationSettingsUseCase defaultNotificationSettingsUseCase);

  @Singleton
  @Binds
  @NotNull
  public abstract MeasurementsUseCase bindMeasurementsUseCase(
      @NotNull DefaultMeasurementsUseCase defaultMeasurementsUseCase);

  @Singleton
  @Binds
  @NotNull
  public abstract RegisterTokenUseCase bindRegisterTokenUseCase(
      @NotNull DefaultRegisterTokenUseCase defaultRegisterTokenUseCase);

  @Singleton
  @Binds
  @NotNull
  public abstract GetLocationWeatherUseCase bindGetLocationWeatherUseCase(
      @NotNull DefaultGetLocationWeatherUseCase defaultLocationWeatherUseCase);

  /**
   * The return type must be a supertype of the parameter type; changing
   * DefaultWeatherGridCalculator's supertype breaks this binding at build time.
   */
  @Singleton
  @Binds
  @NotNull
  public abstract WeatherGridCalculator bindWeatherGridCalculator(
      @NotNull DefaultWeatherGridCalculator defaultWeatherGridCalculator);

  @Singleton
  @Binds
  @NotNull
  public abstract PrecipitationUseCase bindPrecipitationUseCase(
      @NotNull DefaultPrecipitationUseCase defaultPrecipitationUseCase);

  @Singleton
  @Binds
  @NotNull
  public abstract WeatherAlertRegionClient bindWeatherAlertRegionClient(
      @NotNull DefaultWeatherAlertRegionClient defaultWeatherAlertRegionClient);

  @Singleton
  @Binds
  @NotNull
  public abstract RegionGeoJsonProvider bindRegionGeoJsonProvider(
      @NotNull DefaultRegionGeoJsonProvider defaultRegionGeoJsonProvider);

  /**
   * Being in SingletonComponent, this instance lives as long as the application component and is
   * reachable from any component below it.
   */
  @Singleton
  @Binds
  @NotNull
  public abstract AppRemoteConfigProvider bindRemoteConfigProvider(
      @NotNull DefaultAppRemoteConfigProvider appRemoteConfigProvider);
}
