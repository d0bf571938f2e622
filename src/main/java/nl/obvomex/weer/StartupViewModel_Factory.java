/*
 * Builds StartupViewModel from four providers, for settings, remote flags, remote config and token
 * registration. Dagger calls create once with the providers, and each get then resolves all four
 * and passes them to newInstance. newInstance also serves callers that already hold resolved
 * dependencies.
 */
package nl.obvomex.weer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.flag.feature.flags.provider.RemoteFlagConfigProvider;
import nl.obvomex.weer.network.config.AppRemoteConfigProvider;
import nl.obvomex.weer.notification.RegisterTokenUseCase;
import nl.obvomex.weer.repository.AppSettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartupViewModel_Factory implements Factory<StartupViewModel> {
  public final Provider<AppSettingsRepository> appSettingsProvider;

  public final Provider<RemoteFlagConfigProvider> remoteFlagProvider;

  public final Provider<AppRemoteConfigProvider> configRepositoryProvider;

  public final Provider<RegisterTokenUseCase> registerTokenUseCaseProvider;

  public StartupViewModel_Factory(Provider<AppSettingsRepository> appSettingsProvider,
      Provider<RemoteFlagConfigProvider> remoteFlagProvider,
      Provider<AppRemoteConfigProvider> configRepositoryProvider,
      Provider<RegisterTokenUseCase> registerTokenUseCaseProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.remoteFlagProvider = remoteFlagProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.registerTokenUseCaseProvider = registerTokenUseCaseProvider;
  }

  @Override
  public StartupViewModel get() {
    // Resolves every provider anew on each call, so each get returns a new view model even if the
    // dependencies are scoped and shared.
    return newInstance(appSettingsProvider.get(), remoteFlagProvider.get(), configRepositoryProvider.get(), registerTokenUseCaseProvider.get());
  }

  public static StartupViewModel_Factory create(
      Provider<AppSettingsRepository> appSettingsProvider,
      Provider<RemoteFlagConfigProvider> remoteFlagProvider,
      Provider<AppRemoteConfigProvider> configRepositoryProvider,
      Provider<RegisterTokenUseCase> registerTokenUseCaseProvider) {
    return new StartupViewModel_Factory(appSettingsProvider, remoteFlagProvider, configRepositoryProvider, registerTokenUseCaseProvider);
  }

  /**
   * The argument order must match the StartupViewModel constructor, since the values are passed
   * straight through.
   */
  public static StartupViewModel newInstance(AppSettingsRepository appSettings,
      RemoteFlagConfigProvider remoteFlagProvider, AppRemoteConfigProvider configRepository,
      RegisterTokenUseCase registerTokenUseCase) {
    return new StartupViewModel(appSettings, remoteFlagProvider, configRepository, registerTokenUseCase);
  }
}
