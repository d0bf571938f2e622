/*
 * Supplies a TimeProvider by calling the module's no-argument provideTimeProvider and rejecting a
 * null result. Only the module is needed, so create and the constructor take nothing else.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModules_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  public final DataModules module;

  public DataModules_ProvideTimeProviderFactory(DataModules module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    // No instance is cached here even though singleton scope is recorded, so each call returns
    // what the module produces for that call.
    return provideTimeProvider(module);
  }

  public static DataModules_ProvideTimeProviderFactory create(DataModules module) {
    return new DataModules_ProvideTimeProviderFactory(module);
  }

  public static TimeProvider provideTimeProvider(DataModules instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeProvider());
  }
}
