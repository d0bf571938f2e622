/*
 * Creates a DataForConfigProvider from a Context through the module's provideDataForConfigProvider
 * and null-checks the module's result. The Context comes from the stored provider at each get()
 * call, so a new object is built for every request.
 */
package nl.obvomex.weer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.network.config.DataForConfigProvider;

/**
 * No scope is recorded, and the qualifier metadata marks the Context dependency as the application
 * context rather than any other Context binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModules_ProvideDataForConfigProviderFactory implements Factory<DataForConfigProvider> {
  public final DataModules module;

  public final Provider<Context> contextProvider;

  public DataModules_ProvideDataForConfigProviderFactory(DataModules module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataForConfigProvider get() {
    return provideDataForConfigProvider(module, contextProvider.get());
  }

  public static DataModules_ProvideDataForConfigProviderFactory create(DataModules module,
      Provider<Context> contextProvider) {
    return new DataModules_ProvideDataForConfigProviderFactory(module, contextProvider);
  }

  public static DataForConfigProvider provideDataForConfigProvider(DataModules instance,
      Context context) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // object from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDataForConfigProvider(context));
  }
}
