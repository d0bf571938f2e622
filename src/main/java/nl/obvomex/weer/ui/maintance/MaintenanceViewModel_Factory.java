/*
 * Builds MaintenanceViewModel from a provider of AppRemoteConfigProvider. create only wraps the
 * provider, so nothing is built until get runs. get pulls the config object from the provider and
 * passes it to newInstance, which calls the constructor.
 */
package nl.obvomex.weer.ui.maintance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.network.config.AppRemoteConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaintenanceViewModel_Factory implements Factory<MaintenanceViewModel> {
  public final Provider<AppRemoteConfigProvider> configRepositoryProvider;

  public MaintenanceViewModel_Factory(Provider<AppRemoteConfigProvider> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public MaintenanceViewModel get() {
    // Each call yields a new view model; the factory keeps none.
    return newInstance(configRepositoryProvider.get());
  }

  public static MaintenanceViewModel_Factory create(
      Provider<AppRemoteConfigProvider> configRepositoryProvider) {
    return new MaintenanceViewModel_Factory(configRepositoryProvider);
  }

  public static MaintenanceViewModel newInstance(AppRemoteConfigProvider configRepository) {
    return new MaintenanceViewModel(configRepository);
  }
}
