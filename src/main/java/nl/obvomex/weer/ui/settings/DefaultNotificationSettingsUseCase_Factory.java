/*
 * Builds DefaultNotificationSettingsUseCase objects on request for the dependency graph. get pulls
 * a NotificationSettingsRepository from the stored provider and hands it to newInstance, which
 * calls the use case constructor, so every get call produces a new use case object. create is a
 * static shortcut that wraps a provider in a new factory.
 */
package nl.obvomex.weer.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.repository.NotificationSettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultNotificationSettingsUseCase_Factory implements Factory<DefaultNotificationSettingsUseCase> {
  /**
   * Queried again on every get, so whether the repository is shared depends on how this provider
   * is bound.
   */
  public final Provider<NotificationSettingsRepository> repositoryProvider;

  public DefaultNotificationSettingsUseCase_Factory(
      Provider<NotificationSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DefaultNotificationSettingsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DefaultNotificationSettingsUseCase_Factory create(
      Provider<NotificationSettingsRepository> repositoryProvider) {
    return new DefaultNotificationSettingsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static so code that already holds a repository can build the use case without a factory or a
   * provider.
   */
  public static DefaultNotificationSettingsUseCase newInstance(
      NotificationSettingsRepository repository) {
    return new DefaultNotificationSettingsUseCase(repository);
  }
}
