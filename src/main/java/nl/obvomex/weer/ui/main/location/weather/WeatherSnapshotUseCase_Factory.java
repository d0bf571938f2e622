/*
 * Builds WeatherSnapshotUseCase instances for dependency injection. The container supplies five
 * providers once, through create or the constructor. Each get call then asks every provider for a
 * value and passes them to newInstance, which calls the use case constructor. The factory keeps
 * only the providers and caches no result, so every get returns a new use case, while sharing of
 * its dependencies depends on how each provider is scoped. newInstance can also be called directly
 * with dependencies that are already built.
 */
package nl.obvomex.weer.ui.main.location.weather;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.obvomex.weer.apis.WeatherApi;
import nl.obvomex.weer.crs.WeatherGridCalculator;
import nl.obvomex.weer.network.config.AppRemoteConfigProvider;
import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository;

/**
 * The empty scope metadata marks the use case as unscoped. The qualifier entry records that an
 * injected dependency carries the IoDispatcher qualifier, so the dispatcher comes from that
 * qualified binding rather than from any CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("nl.obvomex.weer.di.IoDispatcher")
@DaggerGenerated
public final class WeatherSnapshotUseCase_Factory implements Factory<WeatherSnapshotUseCase> {
  public final Provider<WeatherApi> weatherApiProvider;

  public final Provider<WeatherLocationRuntimeRepository> runtimeRepositoryProvider;

  public final Provider<WeatherGridCalculator> weatherGridCalculatorProvider;

  public final Provider<AppRemoteConfigProvider> configProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WeatherSnapshotUseCase_Factory(Provider<WeatherApi> weatherApiProvider,
      Provider<WeatherLocationRuntimeRepository> runtimeRepositoryProvider,
      Provider<WeatherGridCalculator> weatherGridCalculatorProvider,
      Provider<AppRemoteConfigProvider> configProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.weatherApiProvider = weatherApiProvider;
    this.runtimeRepositoryProvider = runtimeRepositoryProvider;
    this.weatherGridCalculatorProvider = weatherGridCalculatorProvider;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WeatherSnapshotUseCase get() {
    // Providers are read in constructor parameter order, one get on each per call, so a provider
    // that throws stops construction before the use case exists.
    return newInstance(weatherApiProvider.get(), runtimeRepositoryProvider.get(), weatherGridCalculatorProvider.get(), configProvider.get(), dispatcherProvider.get());
  }

  public static WeatherSnapshotUseCase_Factory create(Provider<WeatherApi> weatherApiProvider,
      Provider<WeatherLocationRuntimeRepository> runtimeRepositoryProvider,
      Provider<WeatherGridCalculator> weatherGridCalculatorProvider,
      Provider<AppRemoteConfigProvider> configProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WeatherSnapshotUseCase_Factory(weatherApiProvider, runtimeRepositoryProvider, weatherGridCalculatorProvider, configProvider, dispatcherProvider);
  }

  public static WeatherSnapshotUseCase newInstance(WeatherApi weatherApi,
      WeatherLocationRuntimeRepository runtimeRepository, WeatherGridCalculator weatherGridCalculator,
      AppRemoteConfigProvider config, CoroutineDispatcher dispatcher) {
    return new WeatherSnapshotUseCase(weatherApi, runtimeRepository, weatherGridCalculator, config, dispatcher);
  }
}
