/*
 * Builds a WidgetDataUseCase by asking WidgetModule to assemble it from a widget location
 * repository, a runtime location repository and a TimeProvider. The constructor or create stores
 * the module and the three providers. Each get() pulls one value from every provider and passes
 * them to the static provideWidgetDataUseCase, which calls the module and checks the result. The
 * class itself keeps no built instance.
 */
package nl.obvomex.weer.di.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.di.TimeProvider;
import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository;
import nl.obvomex.weer.repository.widget.WidgetLocationRepository;
import nl.obvomex.weer.widget.WidgetDataUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WidgetModule_ProvideWidgetDataUseCaseFactory implements Factory<WidgetDataUseCase> {
  public final WidgetModule module;

  public final Provider<WidgetLocationRepository> widgetLocationRepositoryProvider;

  public final Provider<WeatherLocationRuntimeRepository> locationRuntimeRepositoryProvider;

  public final Provider<TimeProvider> timeProvider;

  public WidgetModule_ProvideWidgetDataUseCaseFactory(WidgetModule module,
      Provider<WidgetLocationRepository> widgetLocationRepositoryProvider,
      Provider<WeatherLocationRuntimeRepository> locationRuntimeRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.module = module;
    this.widgetLocationRepositoryProvider = widgetLocationRepositoryProvider;
    this.locationRuntimeRepositoryProvider = locationRuntimeRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public WidgetDataUseCase get() {
    // Providers are resolved when get() runs, not at construction, so each call sees whatever the
    // providers return at that moment and calls the module method again.
    return provideWidgetDataUseCase(module, widgetLocationRepositoryProvider.get(), locationRuntimeRepositoryProvider.get(), timeProvider.get());
  }

  public static WidgetModule_ProvideWidgetDataUseCaseFactory create(WidgetModule module,
      Provider<WidgetLocationRepository> widgetLocationRepositoryProvider,
      Provider<WeatherLocationRuntimeRepository> locationRuntimeRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    return new WidgetModule_ProvideWidgetDataUseCaseFactory(module, widgetLocationRepositoryProvider, locationRuntimeRepositoryProvider, timeProvider);
  }

  public static WidgetDataUseCase provideWidgetDataUseCase(WidgetModule instance,
      WidgetLocationRepository widgetLocationRepository,
      WeatherLocationRuntimeRepository locationRuntimeRepository, TimeProvider timeProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetDataUseCase(widgetLocationRepository, locationRuntimeRepository, timeProvider));
  }
}
