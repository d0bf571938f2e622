/*
 * Produces a MeasurementsApi by feeding an ApiClient from the stored provider into the module's
 * provideMeasurementsApi. The constructor sets the module and the provider once, in public final
 * fields. get() combines them on each call, and the static helper throws NullPointerException when
 * the module returns null.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.apis.MeasurementsApi;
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
public final class DataModules_ProvideMeasurementsApiFactory implements Factory<MeasurementsApi> {
  public final DataModules module;

  public final Provider<ApiClient> apiClientProvider;

  public DataModules_ProvideMeasurementsApiFactory(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MeasurementsApi get() {
    // Every invocation makes a new ApiClient lookup and a new module call; this class does not
    // enforce singleton reuse.
    return provideMeasurementsApi(module, apiClientProvider.get());
  }

  public static DataModules_ProvideMeasurementsApiFactory create(DataModules module,
      Provider<ApiClient> apiClientProvider) {
    return new DataModules_ProvideMeasurementsApiFactory(module, apiClientProvider);
  }

  public static MeasurementsApi provideMeasurementsApi(DataModules instance,
      ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeasurementsApi(apiClient));
  }
}
