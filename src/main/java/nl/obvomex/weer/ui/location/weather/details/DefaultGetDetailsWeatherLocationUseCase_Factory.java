/*
 * Builds DefaultGetDetailsWeatherLocationUseCase objects for Dagger from five injected providers:
 * a time provider, a weather grid calculator, a weather API, a number-formatter provider and a
 * coroutine dispatcher. Dagger obtains the factory through create, which stores the providers in
 * final fields. It then calls get whenever an instance is needed, and get resolves each provider
 * and hands the results to newInstance, which holds the single constructor call. The argument
 * order in create, the constructor, get and newInstance must stay aligned with the use case's
 * constructor.
 */
package nl.obvomex.weer.ui.location.weather.details;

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

@ScopeMetadata
@QualifierMetadata("nl.obvomex.weer.di.IoDispatcher")
@DaggerGenerated
public final class DefaultGetDetailsWeatherLocationUseCase_Factory implements Factory<DefaultGetDetailsWeatherLocationUseCase> {
  public final Provider<TimeProvider> timeProvider;

  public final Provider<WeatherGridCalculator> weatherGridCalculatorProvider;

  public final Provider<WeatherApi> weatherApiProvider;

  public final Provider<NumberFormaterProvider> numberFormaterProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DefaultGetDetailsWeatherLocationUseCase_Factory(Provider<TimeProvider> timeProvider,
      Provider<WeatherGridCalculator> weatherGridCalculatorProvider,
      Provider<WeatherApi> weatherApiProvider,
      Provider<NumberFormaterProvider> numberFormaterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.timeProvider = timeProvider;
    this.weatherGridCalculatorProvider = weatherGridCalculatorProvider;
    this.weatherApiProvider = weatherApiProvider;
    this.numberFormaterProvider = numberFormaterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultGetDetailsWeatherLocationUseCase get() {
    // Resolves the five providers in field order on every call, so whether instances are shared
    // depends only on how each provider is bound. An exception thrown by any provider propagates,
    // and no use case is built.
    return newInstance(timeProvider.get(), weatherGridCalculatorProvider.get(), weatherApiProvider.get(), numberFormaterProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point used instead of the constructor; it only wraps the providers and resolves
   * none of them until get runs.
   */
  public static DefaultGetDetailsWeatherLocationUseCase_Factory create(
      Provider<TimeProvider> timeProvider, Provider<WeatherGridCalculator> weatherGridCalculatorProvider,
      Provider<WeatherApi> weatherApiProvider,
      Provider<NumberFormaterProvider> numberFormaterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DefaultGetDetailsWeatherLocationUseCase_Factory(timeProvider, weatherGridCalculatorProvider, weatherApiProvider, numberFormaterProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from already-resolved values without going through providers; get
   * delegates here so construction lives in one place.
   */
  public static DefaultGetDetailsWeatherLocationUseCase newInstance(TimeProvider timeProvider,
      WeatherGridCalculator weatherGridCalculator, WeatherApi weatherApi,
      NumberFormaterProvider numberFormaterProvider, CoroutineDispatcher dispatcher) {
    return new DefaultGetDetailsWeatherLocationUseCase(timeProvider, weatherGridCalculator, weatherApi, numberFormaterProvider, dispatcher);
  }
}
