/*
 * Supplies the OkHttpClient.Builder that the ConfigApi, ApiClient and ImageDownloadWorker
 * factories take as a dependency. It calls the module's provideOkHttpClientBuilder with no
 * arguments and null-checks the result.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class DataModules_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final DataModules module;

  public DataModules_ProvideOkHttpClientBuilderFactory(DataModules module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // This class does not cache the builder, so each call yields whatever the module returns on
    // that call.
    return provideOkHttpClientBuilder(module);
  }

  public static DataModules_ProvideOkHttpClientBuilderFactory create(DataModules module) {
    return new DataModules_ProvideOkHttpClientBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(DataModules instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder());
  }
}
