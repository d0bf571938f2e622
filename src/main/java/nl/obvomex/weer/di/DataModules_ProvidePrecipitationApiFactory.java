/*
 * Builds a PrecipitationApi from an ApiClient. get() obtains the client from its provider, then
 * calls the static providePrecipitationApi, which invokes the module and throws
 * NullPointerException on a null result.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.apis.PrecipitationApi;
import nl.obvomex.weer.infrastructure.ApiClient;

/**
 * Singleton scope appears only as metadata; the factory itself holds no instance and calls the
 * module on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModules_ProvidePrecipitationApiFactory implements Factory<PrecipitationApi> {
  public final DataModules module;

  // Queried only inside get(), never in the constructor, so building this factory does not create
  // an ApiClient.
  public final Provider<ApiClient> apiClientProvider;

  public DataModules_ProvidePrecipitationApiFactory(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PrecipitationApi get() {
    return providePrecipitationApi(module, apiClientProvider.get());
  }

  public static DataModules_ProvidePrecipitationApiFactory create(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    return new DataModules_ProvidePrecipitationApiFactory(module, apiClientProvider);
  }

  public static PrecipitationApi providePrecipitationApi(DataModules instance,
      ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePrecipitationApi(apiClient));
  }
}
