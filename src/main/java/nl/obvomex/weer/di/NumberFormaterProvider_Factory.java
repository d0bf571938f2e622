/*
 * Creates NumberFormaterProvider objects, which need no dependencies. create hands out one shared
 * factory from InstanceHolder, while get and newInstance build a new NumberFormaterProvider on
 * each call, as the empty scope metadata leaves it unscoped.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NumberFormaterProvider_Factory implements Factory<NumberFormaterProvider> {
  @Override
  public NumberFormaterProvider get() {
    return newInstance();
  }

  public static NumberFormaterProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NumberFormaterProvider newInstance() {
    return new NumberFormaterProvider();
  }

  public static final class InstanceHolder {
    public static final NumberFormaterProvider_Factory INSTANCE = new NumberFormaterProvider_Factory();
  }
}
