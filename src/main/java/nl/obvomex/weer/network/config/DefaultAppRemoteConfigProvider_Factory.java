/*
 * Builds DefaultAppRemoteConfigProvider instances for Dagger. It keeps one Provider per
 * constructor argument, and each get call pulls a value from each of them and passes the three
 * values to the constructor. The metadata marks the Context argument with the Hilt
 * ApplicationContext qualifier and records no scope, and the factory itself caches nothing.
 */
package nl.obvomex.weer.network.config;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.network.ConfigApi;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DefaultAppRemoteConfigProvider_Factory implements Factory<DefaultAppRemoteConfigProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<ConfigApi> configApiProvider;

  public final Provider<DataForConfigProvider> dataForConfigProvider;

  public DefaultAppRemoteConfigProvider_Factory(Provider<Context> contextProvider,
      Provider<ConfigApi> configApiProvider,
      Provider<DataForConfigProvider> dataForConfigProvider) {
    this.contextProvider = contextProvider;
    this.configApiProvider = configApiProvider;
    this.dataForConfigProvider = dataForConfigProvider;
  }

  @Override
  public DefaultAppRemoteConfigProvider get() {
    // Each call resolves all three providers again. Whether they hand back the same objects
    // depends on how they are bound, not on this class.
    return newInstance(contextProvider.get(), configApiProvider.get(), dataForConfigProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them, so nothing is built until get runs.
   */
  public static DefaultAppRemoteConfigProvider_Factory create(Provider<Context> contextProvider,
      Provider<ConfigApi> configApiProvider,
      Provider<DataForConfigProvider> dataForConfigProvider) {
    return new DefaultAppRemoteConfigProvider_Factory(contextProvider, configApiProvider, dataForConfigProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers.
   */
  public static DefaultAppRemoteConfigProvider newInstance(Context context, ConfigApi configApi,
      DataForConfigProvider dataForConfigProvider) {
    return new DefaultAppRemoteConfigProvider(context, configApi, dataForConfigProvider);
  }
}
