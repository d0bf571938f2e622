/*
 * Creates SeismicViewModel instances for the dependency graph. get fetches a
 * NotificationSettingsUseCase from the stored provider and passes it to newInstance, which runs
 * the view model constructor. A new view model is built on each call. create wraps a given
 * provider in a fresh factory.
 */
package nl.obvomex.weer.ui.settings.seismic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.ui.settings.NotificationSettingsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeismicViewModel_Factory implements Factory<SeismicViewModel> {
  /**
   * Read on every get call rather than once, so each view model receives whatever the provider
   * returns at that moment.
   */
  public final Provider<NotificationSettingsUseCase> settingsUseCaseProvider;

  public SeismicViewModel_Factory(Provider<NotificationSettingsUseCase> settingsUseCaseProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public SeismicViewModel get() {
    return newInstance(settingsUseCaseProvider.get());
  }

  public static SeismicViewModel_Factory create(
      Provider<NotificationSettingsUseCase> settingsUseCaseProvider) {
    return new SeismicViewModel_Factory(settingsUseCaseProvider);
  }

  /**
   * Static and provider-free, so callers that already have a use case can construct the view model
   * directly.
   */
  public static SeismicViewModel newInstance(NotificationSettingsUseCase settingsUseCase) {
    return new SeismicViewModel(settingsUseCase);
  }
}
