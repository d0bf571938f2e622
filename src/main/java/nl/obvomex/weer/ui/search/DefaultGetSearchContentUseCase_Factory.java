/*
 * Creates DefaultGetSearchContentUseCase objects for Dagger from two providers, one for the postal
 * code lookup repository and one for the search service, reading both only when get() runs and
 * handing them to newInstance.
 */
package nl.obvomex.weer.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.repository.PostalCodeLookupRepository;
import nl.obvomex.weer.shared.SearchService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultGetSearchContentUseCase_Factory implements Factory<DefaultGetSearchContentUseCase> {
  /**
   * Kept as providers rather than values so dependencies are looked up on each get() call; whether
   * they are new objects depends on their bindings.
   */
  public final Provider<PostalCodeLookupRepository> postalCodeLookupRepositoryProvider;

  public final Provider<SearchService> searchServiceProvider;

  public DefaultGetSearchContentUseCase_Factory(
      Provider<PostalCodeLookupRepository> postalCodeLookupRepositoryProvider,
      Provider<SearchService> searchServiceProvider) {
    this.postalCodeLookupRepositoryProvider = postalCodeLookupRepositoryProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public DefaultGetSearchContentUseCase get() {
    // Each call constructs a new use case; argument order matches the constructor, repository
    // first, then search service.
    return newInstance(postalCodeLookupRepositoryProvider.get(), searchServiceProvider.get());
  }

  public static DefaultGetSearchContentUseCase_Factory create(
      Provider<PostalCodeLookupRepository> postalCodeLookupRepositoryProvider,
      Provider<SearchService> searchServiceProvider) {
    return new DefaultGetSearchContentUseCase_Factory(postalCodeLookupRepositoryProvider, searchServiceProvider);
  }

  public static DefaultGetSearchContentUseCase newInstance(
      PostalCodeLookupRepository postalCodeLookupRepository, SearchService searchService) {
    return new DefaultGetSearchContentUseCase(postalCodeLookupRepository, searchService);
  }
}
