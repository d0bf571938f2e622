/*
 * Supplies a PostalCodesApi by asking the stored provider for an ApiClient and passing it, with
 * the module, to providePostalCodesApi, which null-checks the module's result. The create method
 * and the constructor take the same two arguments and only store them.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.apis.PostalCodesApi;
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
public final class DataModules_ProvidePostalCodesApiFactory implements Factory<PostalCodesApi> {
  public final DataModules module;

  public final Provider<ApiClient> apiClientProvider;

  public DataModules_ProvidePostalCodesApiFactory(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PostalCodesApi get() {
    return providePostalCodesApi(module, apiClientProvider.get());
  }

  public static DataModules_ProvidePostalCodesApiFactory create(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    return new DataModules_ProvidePostalCodesApiFactory(module, apiClientProvider);
  }

  // Throws NullPointerException if the module's providePostalCodesApi returns null, so injected
  // PostalCodesApi values are never null.
  public static PostalCodesApi providePostalCodesApi(DataModules instance, ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePostalCodesApi(apiClient));
  }
}
