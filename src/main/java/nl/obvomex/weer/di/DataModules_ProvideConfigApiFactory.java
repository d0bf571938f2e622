/*
 * Builds a ConfigApi from an OkHttpClient.Builder. get() pulls a builder from the stored provider
 * and hands it, with the module, to provideConfigApi, which calls the module and throws
 * NullPointerException if the module returned null. Whether the builder is shared with other
 * consumers depends only on the provider passed to create or the constructor.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.network.ConfigApi;

import okhttp3.OkHttpClient;

/**
 * The singleton scope is recorded only as metadata; get() itself calls the module every time.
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
public final class DataModules_ProvideConfigApiFactory implements Factory<ConfigApi> {
  public final DataModules module;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public DataModules_ProvideConfigApiFactory(DataModules module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public ConfigApi get() {
    return provideConfigApi(module, okHttpClientBuilderProvider.get());
  }

  public static DataModules_ProvideConfigApiFactory create(DataModules module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new DataModules_ProvideConfigApiFactory(module, okHttpClientBuilderProvider);
  }

  public static ConfigApi provideConfigApi(DataModules instance,
      OkHttpClient.Builder okHttpClientBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigApi(okHttpClientBuilder));
  }
}
