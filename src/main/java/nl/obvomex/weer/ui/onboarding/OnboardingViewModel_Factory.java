/*
 * Builds OnboardingViewModel instances for Dagger: the four Provider fields are stored at
 * construction, and each get() call asks every provider for its value and passes the values to
 * newInstance, which calls the view model constructor. The Context argument is the one bound under
 * Hilt's ApplicationContext qualifier, as the qualifier metadata records.
 */
package nl.obvomex.weer.ui.onboarding;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.notification.RegisterTokenUseCase;
import nl.obvomex.weer.repository.AppSettingsRepository;
import nl.obvomex.weer.ui.settings.NotificationSettingsUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Providers are resolved only in get(), not in the constructor, so each view model receives
   * whatever its dependency bindings supply at that moment.
   */
  public final Provider<AppSettingsRepository> appSettingsProvider;

  public final Provider<NotificationSettingsUseCase> settingsUseCaseProvider;

  public final Provider<RegisterTokenUseCase> registerTokenProvider;

  public final Provider<Context> contextProvider;

  public OnboardingViewModel_Factory(Provider<AppSettingsRepository> appSettingsProvider,
      Provider<NotificationSettingsUseCase> settingsUseCaseProvider,
      Provider<RegisterTokenUseCase> registerTokenProvider, Provider<Context> contextProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.registerTokenProvider = registerTokenProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Arguments must follow the constructor's parameter order: settings repository, notification
    // settings use case, token registration use case, then context.
    return newInstance(appSettingsProvider.get(), settingsUseCaseProvider.get(), registerTokenProvider.get(), contextProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<AppSettingsRepository> appSettingsProvider,
      Provider<NotificationSettingsUseCase> settingsUseCaseProvider,
      Provider<RegisterTokenUseCase> registerTokenProvider, Provider<Context> contextProvider) {
    return new OnboardingViewModel_Factory(appSettingsProvider, settingsUseCaseProvider, registerTokenProvider, contextProvider);
  }

  /**
   * Builds the view model directly from ready values, without going through providers.
   */
  public static OnboardingViewModel newInstance(AppSettingsRepository appSettings,
      NotificationSettingsUseCase settingsUseCase, RegisterTokenUseCase registerTokenUseCase,
      Context context) {
    return new OnboardingViewModel(appSettings, settingsUseCase, registerTokenUseCase, context);
  }
}
