/*
 * Supplies DefaultRegisterTokenUseCase to Dagger. It holds Providers for the subscribers API, the
 * app settings repository and a coroutine dispatcher, and calls the use case constructor with
 * their current values whenever get runs. The qualifier metadata ties the dispatcher to the
 * IoDispatcher qualifier, so the use case receives the dispatcher bound under that qualifier.
 */
package nl.obvomex.weer.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.obvomex.weer.apis.SubscribersApi;
import nl.obvomex.weer.repository.AppSettingsRepository;

@ScopeMetadata
@QualifierMetadata("nl.obvomex.weer.di.IoDispatcher")
@DaggerGenerated
public final class DefaultRegisterTokenUseCase_Factory implements Factory<DefaultRegisterTokenUseCase> {
  public final Provider<SubscribersApi> subscribersApiProvider;

  public final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  /**
   * Resolved through the IoDispatcher qualifier, which is why newInstance names this argument
   * ioDispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DefaultRegisterTokenUseCase_Factory(Provider<SubscribersApi> subscribersApiProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.subscribersApiProvider = subscribersApiProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultRegisterTokenUseCase get() {
    // Argument order must match the constructor: the API first, then the repository, then the
    // dispatcher.
    return newInstance(subscribersApiProvider.get(), appSettingsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DefaultRegisterTokenUseCase_Factory create(
      Provider<SubscribersApi> subscribersApiProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps the providers without calling them, so no dependency is created at this point.
    return new DefaultRegisterTokenUseCase_Factory(subscribersApiProvider, appSettingsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so code that already holds the three objects can build the use case without a factory
   * instance.
   */
  public static DefaultRegisterTokenUseCase newInstance(SubscribersApi subscribersApi,
      AppSettingsRepository appSettingsRepository, CoroutineDispatcher ioDispatcher) {
    return new DefaultRegisterTokenUseCase(subscribersApi, appSettingsRepository, ioDispatcher);
  }
}
