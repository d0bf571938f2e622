/*
 * Creates WarningViewModel instances for the dependency graph from two providers, a
 * NotificationSettingsUseCase and an AppSettingsRepository. get resolves both providers and passes
 * the results to newInstance, which calls the view model constructor, so each get yields a new
 * view model. create builds a factory around a given pair of providers.
 */
package nl.obvomex.weer.ui.settings.warning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.repository.AppSettingsRepository;
import nl.obvomex.weer.ui.settings.NotificationSettingsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarningViewModel_Factory implements Factory<WarningViewModel> {
  /**
   * Resolved first in get, because Java evaluates arguments left to right.
   */
  public final Provider<NotificationSettingsUseCase> settingsUseCaseProvider;

  /**
   * Resolved second in get, after the use case provider.
   */
  public final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public WarningViewModel_Factory(
      Provider<NotificationSettingsUseCase> settingsUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public WarningViewModel get() {
    // Both providers are queried on each call; if either get throws, no view model is built.
    return newInstance(settingsUseCaseProvider.get(), appSettingsRepositoryProvider.get());
  }

  public static WarningViewModel_Factory create(
      Provider<NotificationSettingsUseCase> settingsUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new WarningViewModel_Factory(settingsUseCaseProvider, appSettingsRepositoryProvider);
  }

  /**
   * Static and provider-free; the argument order must match the WarningViewModel constructor, use
   * case first and repository second.
   */
  public static WarningViewModel newInstance(NotificationSettingsUseCase settingsUseCase,
      AppSettingsRepository appSettingsRepository) {
    return new WarningViewModel(settingsUseCase, appSettingsRepository);
  }
}
