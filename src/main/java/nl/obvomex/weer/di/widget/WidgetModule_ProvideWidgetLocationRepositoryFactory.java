/*
 * Builds a WidgetLocationRepository by passing a Context, qualified as the application context, to
 * WidgetModule.provideWidgetLocationRepository. The module and the Context provider are stored at
 * construction. get() resolves the Context and forwards to the static helper, which callers
 * already holding a Context can also use directly.
 */
package nl.obvomex.weer.di.widget;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.repository.widget.WidgetLocationRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WidgetModule_ProvideWidgetLocationRepositoryFactory implements Factory<WidgetLocationRepository> {
  public final WidgetModule module;

  public final Provider<Context> contextProvider;

  public WidgetModule_ProvideWidgetLocationRepositoryFactory(WidgetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetLocationRepository get() {
    // The Context is fetched anew on each call, not cached.
    return provideWidgetLocationRepository(module, contextProvider.get());
  }

  public static WidgetModule_ProvideWidgetLocationRepositoryFactory create(WidgetModule module,
      Provider<Context> contextProvider) {
    return new WidgetModule_ProvideWidgetLocationRepositoryFactory(module, contextProvider);
  }

  public static WidgetLocationRepository provideWidgetLocationRepository(WidgetModule instance,
      Context context) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetLocationRepository(context));
  }
}
