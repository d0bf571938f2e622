/*
 * Builds DefaultNotificationSettingsRepository from the subscribers API, the app settings
 * repository and the dispatcher qualified as IoDispatcher. get resolves each provider and passes
 * the values straight to the constructor, and nothing is cached here.
 */
package nl.obvomex.weer.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.obvomex.weer.apis.SubscribersApi;

/**
 * Unlike the app settings repository factory, this binding records no scope.
 */
@ScopeMetadata
@QualifierMetadata("nl.obvomex.weer.di.IoDispatcher")
@DaggerGenerated
public final class DefaultNotificationSettingsRepository_Factory implements Factory<DefaultNotificationSettingsRepository> {
  public final Provider<SubscribersApi> subscribersApiProvider;

  /**
   * Resolved on every get, so this class does not decide whether the repository is shared; the
   * binding of AppSettingsRepository does.
   */
  public final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DefaultNotificationSettingsRepository_Factory(
      Provider<SubscribersApi> subscribersApiProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.subscribersApiProvider = subscribersApiProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultNotificationSettingsRepository get() {
    // All three providers are resolved on every call, in constructor order: API, repository,
    // dispatcher.
    return newInstance(subscribersApiProvider.get(), appSettingsRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Stores the providers without resolving them, so nothing is built until get runs.
   */
  public static DefaultNotificationSettingsRepository_Factory create(
      Provider<SubscribersApi> subscribersApiProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DefaultNotificationSettingsRepository_Factory(subscribersApiProvider, appSettingsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build the repository directly.
   */
  public static DefaultNotificationSettingsRepository newInstance(SubscribersApi subscribersApi,
      AppSettingsRepository appSettingsRepository, CoroutineDispatcher ioDispatcher) {
    return new DefaultNotificationSettingsRepository(subscribersApi, appSettingsRepository, ioDispatcher);
  }
}
