/*
 * Builds DefaultGetLocationWeatherUseCase for Dagger. The constructor and create each store seven
 * Providers. Every get() call pulls one value from each Provider and passes them, in a fixed
 * order, to newInstance, which calls the use case constructor. The QualifierMetadata records that
 * one of these dependencies is bound under the IoDispatcher qualifier.
 */
package nl.obvomex.weer.ui.location.weather;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.obvomex.weer.apis.WeatherApi;
import nl.obvomex.weer.crs.WeatherGridCalculator;
import nl.obvomex.weer.di.NumberFormaterProvider;
import nl.obvomex.weer.di.TimeProvider;
import nl.obvomex.weer.repository.AppSettingsRepository;
import nl.obvomex.weer.repository.location.LocationProvider;

@ScopeMetadata
@QualifierMetadata("nl.obvomex.weer.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultGetLocationWeatherUseCase_Factory implements Factory<DefaultGetLocationWeatherUseCase> {
  // Each field holds a Provider rather than a value, so a dependency is resolved only when get()
  // runs, and it is resolved again on every call.
  public final Provider<TimeProvider> timeProvider;

  public final Provider<WeatherApi> weatherApiProvider;

  public final Provider<WeatherGridCalculator> weatherGridCalculatorProvider;

  public final Provider<LocationProvider> locationProvider;

  public final Provider<NumberFormaterProvider> numberFormaterProvider;

  public final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DefaultGetLocationWeatherUseCase_Factory(Provider<TimeProvider> timeProvider,
      Provider<WeatherApi> weatherApiProvider,
      Provider<WeatherGridCalculator> weatherGridCalculatorProvider,
      Provider<LocationProvider> locationProvider,
      Provider<NumberFormaterProvider> numberFormaterProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.timeProvider = timeProvider;
    this.weatherApiProvider = weatherApiProvider;
    this.weatherGridCalculatorProvider = weatherGridCalculatorProvider;
    this.locationProvider = locationProvider;
    this.numberFormaterProvider = numberFormaterProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultGetLocationWeatherUseCase get() {
    // All seven parameter types differ, so a misordered argument list fails to compile rather than
    // wiring the wrong dependency into a parameter.
    return newInstance(timeProvider.get(), weatherApiProvider.get(), weatherGridCalculatorProvider.get(), locationProvider.get(), numberFormaterProvider.get(), appSettingsRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Static alternative to the constructor. It takes the same seven Providers in the same order and
  // does no other work.
  public static DefaultGetLocationWeatherUseCase_Factory create(
      Provider<TimeProvider> timeProvider, Provider<WeatherApi> weatherApiProvider,
      Provider<WeatherGridCalculator> weatherGridCalculatorProvider,
      Provider<LocationProvider> locationProvider,
      Provider<NumberFormaterProvider> numberFormaterProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DefaultGetLocationWeatherUseCase_Factory(timeProvider, weatherApiProvider, weatherGridCalculatorProvider, locationProvider, numberFormaterProvider, appSettingsRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case from values that are already resolved, bypassing Providers. get() funnels
  // through here, so a change to the use case constructor needs edits only in this method and its
  // callers.
  public static DefaultGetLocationWeatherUseCase newInstance(TimeProvider timeProvider,
      WeatherApi weatherApi, WeatherGridCalculator weatherGridCalculator,
      LocationProvider locationProvider, NumberFormaterProvider numberFormaterProvider,
      AppSettingsRepository appSettingsRepository, CoroutineDispatcher dispatcher) {
    return new DefaultGetLocationWeatherUseCase(timeProvider, weatherApi, weatherGridCalculator, locationProvider, numberFormaterProvider, appSettingsRepository, dispatcher);
  }
}
