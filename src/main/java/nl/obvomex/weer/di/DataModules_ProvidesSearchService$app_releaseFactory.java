/*
 * Supplies a SearchService by resolving a CoroutineDispatcher and passing it to
 * DataModules.providesSearchService$app_release. The qualifier metadata lists IoDispatcher,
 * marking that a qualified dispatcher binding is involved rather than a plain CoroutineDispatcher.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.obvomex.weer.shared.SearchService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("nl.obvomex.weer.di.IoDispatcher")
@DaggerGenerated
public final class DataModules_ProvidesSearchService$app_releaseFactory implements Factory<SearchService> {
  public final DataModules module;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DataModules_ProvidesSearchService$app_releaseFactory(DataModules module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchService get() {
    // No caching here: every get resolves the dispatcher again and calls the module method anew,
    // so reuse depends on the Singleton scope being applied by whatever holds this factory.
    return providesSearchService$app_release(module, dispatcherProvider.get());
  }

  public static DataModules_ProvidesSearchService$app_releaseFactory create(DataModules module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DataModules_ProvidesSearchService$app_releaseFactory(module, dispatcherProvider);
  }

  public static SearchService providesSearchService$app_release(DataModules instance,
      CoroutineDispatcher dispatcher) {
    // A null returned by the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchService$app_release(dispatcher));
  }
}
