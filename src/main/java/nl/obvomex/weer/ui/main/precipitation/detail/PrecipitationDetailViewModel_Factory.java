/*
 * Creates PrecipitationDetailViewModel instances from six providers: a SavedStateHandle, three use
 * cases, the runtime location repository and a projection client. Providers arrive once through
 * create or the constructor, and each get resolves all of them before calling newInstance, which
 * runs the view model constructor. The SavedStateHandle provider is resolved at get time, so each
 * view model receives the handle supplied for its own creation. No instance is cached, so repeated
 * get calls build separate view models.
 */
package nl.obvomex.weer.ui.main.precipitation.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.crs.ProjectionClient;
import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository;
import nl.obvomex.weer.ui.main.precipitation.PrecipitationUseCase;
import nl.obvomex.weer.ui.main.precipitation.detail.measurements.MeasurementsUseCase;
import nl.obvomex.weer.ui.main.precipitation.detail.seismic.SeismicUseCase;

/**
 * Both metadata annotations are empty: the view model is unscoped and none of its injected
 * dependencies carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrecipitationDetailViewModel_Factory implements Factory<PrecipitationDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Typed as PrecipitationUseCase rather than DefaultPrecipitationUseCase, so which object arrives
   * depends on the binding the container holds for that type.
   */
  public final Provider<PrecipitationUseCase> precipitationUseCaseProvider;

  public final Provider<SeismicUseCase> seismicUseCaseProvider;

  public final Provider<MeasurementsUseCase> measurementsUseCaseProvider;

  public final Provider<WeatherLocationRuntimeRepository> runtimeRepositoryProvider;

  public final Provider<ProjectionClient> projectionClientProvider;

  public PrecipitationDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PrecipitationUseCase> precipitationUseCaseProvider,
      Provider<SeismicUseCase> seismicUseCaseProvider,
      Provider<MeasurementsUseCase> measurementsUseCaseProvider,
      Provider<WeatherLocationRuntimeRepository> runtimeRepositoryProvider,
      Provider<ProjectionClient> projectionClientProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.precipitationUseCaseProvider = precipitationUseCaseProvider;
    this.seismicUseCaseProvider = seismicUseCaseProvider;
    this.measurementsUseCaseProvider = measurementsUseCaseProvider;
    this.runtimeRepositoryProvider = runtimeRepositoryProvider;
    this.projectionClientProvider = projectionClientProvider;
  }

  @Override
  public PrecipitationDetailViewModel get() {
    // Each call resolves the six providers in constructor order; an exception from any provider
    // ends the call with no view model created.
    return newInstance(savedStateHandleProvider.get(), precipitationUseCaseProvider.get(), seismicUseCaseProvider.get(), measurementsUseCaseProvider.get(), runtimeRepositoryProvider.get(), projectionClientProvider.get());
  }

  public static PrecipitationDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PrecipitationUseCase> precipitationUseCaseProvider,
      Provider<SeismicUseCase> seismicUseCaseProvider,
      Provider<MeasurementsUseCase> measurementsUseCaseProvider,
      Provider<WeatherLocationRuntimeRepository> runtimeRepositoryProvider,
      Provider<ProjectionClient> projectionClientProvider) {
    return new PrecipitationDetailViewModel_Factory(savedStateHandleProvider, precipitationUseCaseProvider, seismicUseCaseProvider, measurementsUseCaseProvider, runtimeRepositoryProvider, projectionClientProvider);
  }

  public static PrecipitationDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      PrecipitationUseCase precipitationUseCase, SeismicUseCase seismicUseCase,
      MeasurementsUseCase measurementsUseCase,
      WeatherLocationRuntimeRepository runtimeRepository, ProjectionClient projectionClient) {
    // Arguments are passed by position, so the constructor and this parameter list must stay in
    // the same order.
    return new PrecipitationDetailViewModel(savedStateHandle, precipitationUseCase, seismicUseCase, measurementsUseCase, runtimeRepository, projectionClient);
  }
}
