/*
 * Provides the ImageDownloadWorker by passing an IO dispatcher, an application Context and an
 * OkHttpClient.Builder to the module's provideImageDownloadWorker. get() reads the three providers
 * in that order on every call and null-checks the module's result. Singleton scope is recorded
 * here as metadata only, so any single-instance behaviour depends on how the caller wraps this
 * factory.
 */
package nl.obvomex.weer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.obvomex.weer.network.ImageDownloadWorker;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "nl.obvomex.weer.di.IoDispatcher",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModules_ProvideImageDownloadWorkerFactory implements Factory<ImageDownloadWorker> {
  public final DataModules module;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<Context> contextProvider;

  // Supplies the builder the worker receives. If this provider hands out a shared builder, changes
  // one consumer makes to it are seen by every other consumer holding the same instance.
  public final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public DataModules_ProvideImageDownloadWorkerFactory(DataModules module,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public ImageDownloadWorker get() {
    return provideImageDownloadWorker(module, dispatcherProvider.get(), contextProvider.get(), clientBuilderProvider.get());
  }

  public static DataModules_ProvideImageDownloadWorkerFactory create(DataModules module,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new DataModules_ProvideImageDownloadWorkerFactory(module, dispatcherProvider, contextProvider, clientBuilderProvider);
  }

  public static ImageDownloadWorker provideImageDownloadWorker(DataModules instance,
      CoroutineDispatcher dispatcher, Context context,
      OkHttpClient.Builder clientBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageDownloadWorker(dispatcher, context, clientBuilder));
  }
}
