/*
 * Supplies WeatherApi instances: get resolves an ApiClient from apiClientProvider and passes it to
 * DataModules.provideWeatherApi through the static helper. The factory keeps no result, so each
 * get call asks the module again; reuse is left to whatever holds the factory, as the Singleton
 * scope metadata signals.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.apis.WeatherApi;
import nl.obvomex.weer.infrastructure.ApiClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModules_ProvideWeatherApiFactory implements Factory<WeatherApi> {
  public final DataModules module;

  public final Provider<ApiClient> apiClientProvider;

  public DataModules_ProvideWeatherApiFactory(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public WeatherApi get() {
    return provideWeatherApi(module, apiClientProvider.get());
  }

  public static DataModules_ProvideWeatherApiFactory create(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    return new DataModules_ProvideWeatherApiFactory(module, apiClientProvider);
  }

  public static WeatherApi provideWeatherApi(DataModules instance, ApiClient apiClient) {
    // A null from the module method makes checkNotNullFromProvides throw instead of letting null
    // be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherApi(apiClient));
  }
}
