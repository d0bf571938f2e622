/*
 * Creates ImageDownloadWorker objects from a coroutine dispatcher qualified as IoDispatcher, an
 * application Context and an OkHttpClient.Builder. The three providers are stored at construction.
 * get() resolves each one in constructor order and passes them to newInstance, which calls the
 * worker constructor directly and can be used by callers that already hold the values.
 */
package nl.obvomex.weer.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({"nl.obvomex.weer.di.IoDispatcher", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class ImageDownloadWorker_Factory implements Factory<ImageDownloadWorker> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<Context> contextProvider;

  // Supplies a builder rather than a finished OkHttpClient; the worker receives that builder as
  // is.
  public final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public ImageDownloadWorker_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public ImageDownloadWorker get() {
    // Nothing is cached, so each get() builds a new worker from freshly resolved dependencies.
    return newInstance(dispatcherProvider.get(), contextProvider.get(), clientBuilderProvider.get());
  }

  public static ImageDownloadWorker_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new ImageDownloadWorker_Factory(dispatcherProvider, contextProvider, clientBuilderProvider);
  }

  public static ImageDownloadWorker newInstance(CoroutineDispatcher dispatcher, Context context,
      OkHttpClient.Builder clientBuilder) {
    return new ImageDownloadWorker(dispatcher, context, clientBuilder);
  }
}
