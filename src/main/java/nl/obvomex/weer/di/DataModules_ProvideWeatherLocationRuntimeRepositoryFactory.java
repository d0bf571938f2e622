/*
 * Builds the WeatherLocationRuntimeRepository binding from two dependencies: get resolves a
 * LocationProvider and an AppSettingsRepository, then passes both to
 * DataModules.provideWeatherLocationRuntimeRepository through the static helper. The
 * AppSettingsRepository is whatever is bound for that type, which RepositoryModule maps to
 * DefaultAppSettingsRepository. create and the constructor only store the module and providers;
 * nothing is resolved until get.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.repository.AppSettingsRepository;
import nl.obvomex.weer.repository.location.LocationProvider;
import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModules_ProvideWeatherLocationRuntimeRepositoryFactory implements Factory<WeatherLocationRuntimeRepository> {
  public final DataModules module;

  public final Provider<LocationProvider> locationProvider;

  public final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public DataModules_ProvideWeatherLocationRuntimeRepositoryFactory(DataModules module,
      Provider<LocationProvider> locationProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public WeatherLocationRuntimeRepository get() {
    // Both providers are called on every get, left to right, so a failure resolving the
    // LocationProvider happens before the settings repository is asked for, and nothing is cached
    // between calls.
    return provideWeatherLocationRuntimeRepository(module, locationProvider.get(), appSettingsRepositoryProvider.get());
  }

  public static DataModules_ProvideWeatherLocationRuntimeRepositoryFactory create(
      DataModules module, Provider<LocationProvider> locationProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new DataModules_ProvideWeatherLocationRuntimeRepositoryFactory(module, locationProvider, appSettingsRepositoryProvider);
  }

  public static WeatherLocationRuntimeRepository provideWeatherLocationRuntimeRepository(
      DataModules instance, LocationProvider locationProvider,
      AppSettingsRepository appSettingsRepository) {
    // Rejects a null result from the module with an exception rather than letting null reach
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherLocationRuntimeRepository(locationProvider, appSettingsRepository));
  }
}
