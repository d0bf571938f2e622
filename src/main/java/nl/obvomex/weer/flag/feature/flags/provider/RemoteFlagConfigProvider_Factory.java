/*
 * Creates RemoteFlagConfigProvider instances through its constructor, handing each one the
 * AppRemoteConfigProvider taken from the stored provider. get() resolves that dependency on every
 * call and delegates to newInstance, which callers holding the dependency can also call directly.
 */
package nl.obvomex.weer.flag.feature.flags.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.network.config.AppRemoteConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteFlagConfigProvider_Factory implements Factory<RemoteFlagConfigProvider> {
  public final Provider<AppRemoteConfigProvider> configRepositoryProvider;

  public RemoteFlagConfigProvider_Factory(
      Provider<AppRemoteConfigProvider> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RemoteFlagConfigProvider get() {
    // Each call builds a fresh RemoteFlagConfigProvider; the factory keeps no instance, and the
    // empty ScopeMetadata declares no scope.
    return newInstance(configRepositoryProvider.get());
  }

  public static RemoteFlagConfigProvider_Factory create(
      Provider<AppRemoteConfigProvider> configRepositoryProvider) {
    return new RemoteFlagConfigProvider_Factory(configRepositoryProvider);
  }

  public static RemoteFlagConfigProvider newInstance(AppRemoteConfigProvider configRepository) {
    return new RemoteFlagConfigProvider(configRepository);
  }
}
