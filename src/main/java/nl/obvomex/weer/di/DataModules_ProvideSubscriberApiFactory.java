/*
 * Provides a SubscribersApi from an ApiClient through the module's provideSubscriberApi and
 * null-checks the module's result. The constructor and create only store the module and the
 * ApiClient provider. The work happens in get(), which delegates to the static helper.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.apis.SubscribersApi;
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
public final class DataModules_ProvideSubscriberApiFactory implements Factory<SubscribersApi> {
  public final DataModules module;

  public final Provider<ApiClient> apiClientProvider;

  public DataModules_ProvideSubscriberApiFactory(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SubscribersApi get() {
    return provideSubscriberApi(module, apiClientProvider.get());
  }

  public static DataModules_ProvideSubscriberApiFactory create(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    return new DataModules_ProvideSubscriberApiFactory(module, apiClientProvider);
  }

  // Throws NullPointerException when the module returns null, so a null SubscribersApi never
  // reaches injection sites.
  public static SubscribersApi provideSubscriberApi(DataModules instance, ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriberApi(apiClient));
  }
}
