/*
 * Provides an ApiClient of the kind the API factories in this package take. get() obtains an
 * OkHttpClient.Builder from its provider and passes it to the module's provideDefaultApiClient,
 * whose result is null-checked. Wiring this factory in as the ApiClient provider of, for example,
 * the AlertApi or SeismicApi factory links the two steps.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.infrastructure.ApiClient;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModules_ProvideDefaultApiClientFactory implements Factory<ApiClient> {
  public final DataModules module;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public DataModules_ProvideDefaultApiClientFactory(DataModules module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public ApiClient get() {
    // The builder provider is asked first and the module is called after it; no result is kept
    // between calls.
    return provideDefaultApiClient(module, okHttpClientBuilderProvider.get());
  }

  public static DataModules_ProvideDefaultApiClientFactory create(DataModules module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new DataModules_ProvideDefaultApiClientFactory(module, okHttpClientBuilderProvider);
  }

  public static ApiClient provideDefaultApiClient(DataModules instance,
      OkHttpClient.Builder okHttpClientBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultApiClient(okHttpClientBuilder));
  }
}
