/*
 * Builds DefaultMeasurementsUseCase objects from two providers, one for MeasurementsApi and one
 * for a CoroutineDispatcher. create wraps the providers in a factory. get takes one value from
 * each provider and passes them to newInstance. newInstance calls the constructor directly, so
 * code that already holds both objects can skip the providers.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.measurements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.obvomex.weer.apis.MeasurementsApi;

@ScopeMetadata
@QualifierMetadata("nl.obvomex.weer.di.IoDispatcher")
@DaggerGenerated
public final class DefaultMeasurementsUseCase_Factory implements Factory<DefaultMeasurementsUseCase> {
  public final Provider<MeasurementsApi> measurementsApiProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DefaultMeasurementsUseCase_Factory(Provider<MeasurementsApi> measurementsApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.measurementsApiProvider = measurementsApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultMeasurementsUseCase get() {
    // Each call asks both providers again and builds a new use case, so the factory keeps no
    // instance between calls.
    return newInstance(measurementsApiProvider.get(), dispatcherProvider.get());
  }

  public static DefaultMeasurementsUseCase_Factory create(
      Provider<MeasurementsApi> measurementsApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DefaultMeasurementsUseCase_Factory(measurementsApiProvider, dispatcherProvider);
  }

  public static DefaultMeasurementsUseCase newInstance(MeasurementsApi measurementsApi,
      CoroutineDispatcher dispatcher) {
    return new DefaultMeasurementsUseCase(measurementsApi, dispatcher);
  }
}
