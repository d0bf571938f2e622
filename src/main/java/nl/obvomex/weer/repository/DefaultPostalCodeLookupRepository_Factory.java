/*
 * Creates DefaultPostalCodeLookupRepository around a postal codes API. The factory holds a single
 * provider and records no scope or qualifier, so each get builds a new repository with whatever
 * PostalCodesApi the provider returns.
 */
package nl.obvomex.weer.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.apis.PostalCodesApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultPostalCodeLookupRepository_Factory implements Factory<DefaultPostalCodeLookupRepository> {
  public final Provider<PostalCodesApi> postalCodesApiProvider;

  public DefaultPostalCodeLookupRepository_Factory(
      Provider<PostalCodesApi> postalCodesApiProvider) {
    this.postalCodesApiProvider = postalCodesApiProvider;
  }

  @Override
  public DefaultPostalCodeLookupRepository get() {
    // The API is fetched from the provider on each call rather than kept in a field.
    return newInstance(postalCodesApiProvider.get());
  }

  public static DefaultPostalCodeLookupRepository_Factory create(
      Provider<PostalCodesApi> postalCodesApiProvider) {
    return new DefaultPostalCodeLookupRepository_Factory(postalCodesApiProvider);
  }

  /**
   * Static path for callers that already have a PostalCodesApi. It skips the provider.
   */
  public static DefaultPostalCodeLookupRepository newInstance(PostalCodesApi postalCodesApi) {
    return new DefaultPostalCodeLookupRepository(postalCodesApi);
  }
}
