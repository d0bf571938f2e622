/*
 * Supplies an AlertApi by passing an ApiClient, taken from the given provider, into the module's
 * provideAlertApi method and rejecting a null result. The create method and the constructor only
 * store the module and the provider. get() then runs the static provideAlertApi helper, which can
 * also be called directly when the caller already holds both objects.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.apis.AlertApi;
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
public final class DataModules_ProvideAlertApiFactory implements Factory<AlertApi> {
  public final DataModules module;

  public final Provider<ApiClient> apiClientProvider;

  public DataModules_ProvideAlertApiFactory(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AlertApi get() {
    // Nothing is cached here: every call fetches an ApiClient and invokes the module again.
    return provideAlertApi(module, apiClientProvider.get());
  }

  public static DataModules_ProvideAlertApiFactory create(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    return new DataModules_ProvideAlertApiFactory(module, apiClientProvider);
  }

  public static AlertApi provideAlertApi(DataModules instance, ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlertApi(apiClient));
  }
}
