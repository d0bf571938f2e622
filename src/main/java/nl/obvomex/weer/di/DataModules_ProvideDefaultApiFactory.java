/*
 * Supplies a DefaultApi built by the module from an ApiClient drawn from the stored provider,
 * throwing NullPointerException if the module returns null. The static create method and the
 * constructor only store their arguments, so no ApiClient is requested until get() runs.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.apis.DefaultApi;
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
public final class DataModules_ProvideDefaultApiFactory implements Factory<DefaultApi> {
  public final DataModules module;

  public final Provider<ApiClient> apiClientProvider;

  public DataModules_ProvideDefaultApiFactory(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DefaultApi get() {
    return provideDefaultApi(module, apiClientProvider.get());
  }

  public static DataModules_ProvideDefaultApiFactory create(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    return new DataModules_ProvideDefaultApiFactory(module, apiClientProvider);
  }

  // Static entry point usable without a factory instance; it makes the module call and the null
  // check that get() relies on.
  public static DefaultApi provideDefaultApi(DataModules instance, ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultApi(apiClient));
  }
}
