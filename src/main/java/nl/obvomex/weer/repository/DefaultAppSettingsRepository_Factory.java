/*
 * Creates DefaultAppSettingsRepository from the application Context and the coroutine dispatcher
 * qualified as IoDispatcher, fetching both from their providers on each get call.
 */
package nl.obvomex.weer.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope is only recorded here. The factory itself builds a new repository on every
 * get, so keeping a single instance falls to whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "nl.obvomex.weer.di.IoDispatcher"
})
@DaggerGenerated
public final class DefaultAppSettingsRepository_Factory implements Factory<DefaultAppSettingsRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DefaultAppSettingsRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultAppSettingsRepository get() {
    // The Context comes first and the dispatcher second, matching the constructor's parameter
    // order.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static DefaultAppSettingsRepository_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DefaultAppSettingsRepository_Factory(contextProvider, dispatcherProvider);
  }

  // Static path for callers that already hold both dependencies. It skips the providers entirely.
  public static DefaultAppSettingsRepository newInstance(Context context,
      CoroutineDispatcher ioDispatcher) {
    return new DefaultAppSettingsRepository(context, ioDispatcher);
  }
}
