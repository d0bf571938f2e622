/*
 * Builds DefaultPrecipitationUseCase instances from eight injected providers. The container passes
 * the providers to create or the constructor, and they are kept in final fields. Each get resolves
 * all eight providers and hands the values to newInstance, which invokes the use case constructor
 * with the same argument order. Nothing is cached here, so each get yields a fresh use case and
 * re-queries every provider, and providers backed by unscoped bindings also build new dependencies
 * each time. The static newInstance lets callers construct the use case with dependencies they
 * have already built, without going through any provider.
 */
package nl.obvomex.weer.ui.main.precipitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.obvomex.weer.apis.PrecipitationApi;
import nl.obvomex.weer.crs.ProjectionClient;
import nl.obvomex.weer.di.NumberFormaterProvider;
import nl.obvomex.weer.di.TimeProvider;
import nl.obvomex.weer.network.ImageBitmapConverter;
import nl.obvomex.weer.network.ImageDownloadWorker;
import nl.obvomex.weer.network.config.AppRemoteConfigProvider;

/**
 * No scope annotation is recorded, so the container must not reuse one use case across requests
 * through this factory. The IoDispatcher qualifier recorded here applies to an injected
 * dependency, tying the dispatcher to the qualified binding instead of a plain
 * CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("nl.obvomex.weer.di.IoDispatcher")
@DaggerGenerated
public final class DefaultPrecipitationUseCase_Factory implements Factory<DefaultPrecipitationUseCase> {
  public final Provider<PrecipitationApi> precipitationApiProvider;

  public final Provider<TimeProvider> timeProvider;

  public final Provider<AppRemoteConfigProvider> configProvider;

  public final Provider<ProjectionClient> projectionClientProvider;

  public final Provider<ImageDownloadWorker> imageDownloadWorkerProvider;

  public final Provider<ImageBitmapConverter> imageBitmapConverterProvider;

  public final Provider<NumberFormaterProvider> numberFormaterProvider;

  /**
   * This provider is resolved on every get, so the dispatcher the use case receives is whatever
   * the qualified binding returns at that moment.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DefaultPrecipitationUseCase_Factory(Provider<PrecipitationApi> precipitationApiProvider,
      Provider<TimeProvider> timeProvider, Provider<AppRemoteConfigProvider> configProvider,
      Provider<ProjectionClient> projectionClientProvider,
      Provider<ImageDownloadWorker> imageDownloadWorkerProvider,
      Provider<ImageBitmapConverter> imageBitmapConverterProvider,
      Provider<NumberFormaterProvider> numberFormaterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.precipitationApiProvider = precipitationApiProvider;
    this.timeProvider = timeProvider;
    this.configProvider = configProvider;
    this.projectionClientProvider = projectionClientProvider;
    this.imageDownloadWorkerProvider = imageDownloadWorkerProvider;
    this.imageBitmapConverterProvider = imageBitmapConverterProvider;
    this.numberFormaterProvider = numberFormaterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultPrecipitationUseCase get() {
    // All eight providers are called in a fixed order on each invocation; if one throws, the later
    // ones are not reached and no use case is returned.
    return newInstance(precipitationApiProvider.get(), timeProvider.get(), configProvider.get(), projectionClientProvider.get(), imageDownloadWorkerProvider.get(), imageBitmapConverterProvider.get(), numberFormaterProvider.get(), dispatcherProvider.get());
  }

  public static DefaultPrecipitationUseCase_Factory create(
      Provider<PrecipitationApi> precipitationApiProvider, Provider<TimeProvider> timeProvider,
      Provider<AppRemoteConfigProvider> configProvider,
      Provider<ProjectionClient> projectionClientProvider,
      Provider<ImageDownloadWorker> imageDownloadWorkerProvider,
      Provider<ImageBitmapConverter> imageBitmapConverterProvider,
      Provider<NumberFormaterProvider> numberFormaterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DefaultPrecipitationUseCase_Factory(precipitationApiProvider, timeProvider, configProvider, projectionClientProvider, imageDownloadWorkerProvider, imageBitmapConverterProvider, numberFormaterProvider, dispatcherProvider);
  }

  /**
   * Arguments are forwarded positionally, so this signature has to follow the constructor's
   * parameter list when either one changes.
   */
  public static DefaultPrecipitationUseCase newInstance(PrecipitationApi precipitationApi,
      TimeProvider timeProvider, AppRemoteConfigProvider config,
      ProjectionClient projectionClient, ImageDownloadWorker imageDownloadWorker,
      ImageBitmapConverter imageBitmapConverter, NumberFormaterProvider numberFormaterProvider,
      CoroutineDispatcher dispatcher) {
    return new DefaultPrecipitationUseCase(precipitationApi, timeProvider, config, projectionClient, imageDownloadWorker, imageBitmapConverter, numberFormaterProvider, dispatcher);
  }
}
