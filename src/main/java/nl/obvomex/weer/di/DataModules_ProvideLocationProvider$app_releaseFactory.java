/*
 * Supplies a LocationProvider built from the application Context and an AppRemoteConfigProvider
 * through the module's provideLocationProvider$app_release method. get() takes the Context first
 * and then the config from their providers. The static helper throws NullPointerException if the
 * module returns null.
 */
package nl.obvomex.weer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.network.config.AppRemoteConfigProvider;
import nl.obvomex.weer.repository.location.LocationProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModules_ProvideLocationProvider$app_releaseFactory implements Factory<LocationProvider> {
  public final DataModules module;

  public final Provider<Context> contextProvider;

  // Held as a Provider rather than a value, so the config object is requested at each get() call
  // and not when this factory is created.
  public final Provider<AppRemoteConfigProvider> configProvider;

  public DataModules_ProvideLocationProvider$app_releaseFactory(DataModules module,
      Provider<Context> contextProvider, Provider<AppRemoteConfigProvider> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LocationProvider get() {
    return provideLocationProvider$app_release(module, contextProvider.get(), configProvider.get());
  }

  public static DataModules_ProvideLocationProvider$app_releaseFactory create(DataModules module,
      Provider<Context> contextProvider, Provider<AppRemoteConfigProvider> configProvider) {
    return new DataModules_ProvideLocationProvider$app_releaseFactory(module, contextProvider, configProvider);
  }

  public static LocationProvider provideLocationProvider$app_release(DataModules instance,
      Context context, AppRemoteConfigProvider config) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationProvider$app_release(context, config));
  }
}
