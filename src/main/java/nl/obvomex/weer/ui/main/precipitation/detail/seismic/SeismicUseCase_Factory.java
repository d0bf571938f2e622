/*
 * Builds SeismicUseCase objects from four providers: the seismic API, a projection client, a
 * number-formatter provider and a coroutine dispatcher. create only wraps the providers, so
 * nothing is built until get runs. get takes one value from each provider in field order and
 * passes them to newInstance. newInstance calls the constructor directly, so it can be used with
 * objects obtained some other way.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.seismic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.obvomex.weer.apis.SeismicApi;
import nl.obvomex.weer.crs.ProjectionClient;
import nl.obvomex.weer.di.NumberFormaterProvider;

@ScopeMetadata
@QualifierMetadata("nl.obvomex.weer.di.IoDispatcher")
@DaggerGenerated
public final class SeismicUseCase_Factory implements Factory<SeismicUseCase> {
  public final Provider<SeismicApi> seismicApiProvider;

  public final Provider<ProjectionClient> projectionClientProvider;

  /**
   * The Provider yields a NumberFormaterProvider object. get calls get on it to obtain that object
   * itself, not a formatted number.
   */
  public final Provider<NumberFormaterProvider> numberFormaterProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SeismicUseCase_Factory(Provider<SeismicApi> seismicApiProvider,
      Provider<ProjectionClient> projectionClientProvider,
      Provider<NumberFormaterProvider> numberFormaterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.seismicApiProvider = seismicApiProvider;
    this.projectionClientProvider = projectionClientProvider;
    this.numberFormaterProvider = numberFormaterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SeismicUseCase get() {
    // Each call fetches all four dependencies afresh and returns a new SeismicUseCase; the factory
    // caches none of them.
    return newInstance(seismicApiProvider.get(), projectionClientProvider.get(), numberFormaterProvider.get(), dispatcherProvider.get());
  }

  public static SeismicUseCase_Factory create(Provider<SeismicApi> seismicApiProvider,
      Provider<ProjectionClient> projectionClientProvider,
      Provider<NumberFormaterProvider> numberFormaterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SeismicUseCase_Factory(seismicApiProvider, projectionClientProvider, numberFormaterProvider, dispatcherProvider);
  }

  public static SeismicUseCase newInstance(SeismicApi seismicApi, ProjectionClient projectionClient,
      NumberFormaterProvider numberFormaterProvider, CoroutineDispatcher dispatcher) {
    return new SeismicUseCase(seismicApi, projectionClient, numberFormaterProvider, dispatcher);
  }
}
