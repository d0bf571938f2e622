/*
 * Supplies a SeismicApi by combining the stored module with an ApiClient fetched from the provider
 * and calling the module's provideSeismicApi, whose result must not be null. The static
 * provideSeismicApi also serves callers that already hold a module and a client and need no
 * factory instance.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.apis.SeismicApi;
import nl.obvomex.weer.infrastructure.ApiClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModules_ProvideSeismicApiFactory implements Factory<SeismicApi> {
  public final DataModules module;

  public final Provider<ApiClient> apiClientProvider;

  public DataModules_ProvideSeismicApiFactory(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SeismicApi get() {
    // Each call fetches a client and builds a new result from the module; nothing is remembered
    // between calls.
    return provideSeismicApi(module, apiClientProvider.get());
  }

  public static DataModules_ProvideSeismicApiFactory create(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    return new DataModules_ProvideSeismicApiFactory(module, apiClientProvider);
  }

  public static SeismicApi provideSeismicApi(DataModules instance, ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeismicApi(apiClient));
  }
}
