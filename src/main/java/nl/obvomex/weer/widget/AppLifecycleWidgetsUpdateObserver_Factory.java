/*
 * Builds AppLifecycleWidgetsUpdateObserver instances for Dagger from two providers, one for the
 * location runtime repository and one for an application Context. Each get() call asks both
 * providers afresh and passes the results to newInstance(), so any reuse of objects depends on the
 * providers and not on this factory. create() only wraps the providers, and newInstance() builds
 * the observer straight from dependencies the caller already holds.
 */
package nl.obvomex.weer.widget;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppLifecycleWidgetsUpdateObserver_Factory implements Factory<AppLifecycleWidgetsUpdateObserver> {
  public final Provider<WeatherLocationRuntimeRepository> weatherLocationRuntimeRepositoryProvider;

  public final Provider<Context> contextProvider;

  public AppLifecycleWidgetsUpdateObserver_Factory(
      Provider<WeatherLocationRuntimeRepository> weatherLocationRuntimeRepositoryProvider,
      Provider<Context> contextProvider) {
    this.weatherLocationRuntimeRepositoryProvider = weatherLocationRuntimeRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLifecycleWidgetsUpdateObserver get() {
    return newInstance(weatherLocationRuntimeRepositoryProvider.get(), contextProvider.get());
  }

  public static AppLifecycleWidgetsUpdateObserver_Factory create(
      Provider<WeatherLocationRuntimeRepository> weatherLocationRuntimeRepositoryProvider,
      Provider<Context> contextProvider) {
    return new AppLifecycleWidgetsUpdateObserver_Factory(weatherLocationRuntimeRepositoryProvider, contextProvider);
  }

  public static AppLifecycleWidgetsUpdateObserver newInstance(
      WeatherLocationRuntimeRepository weatherLocationRuntimeRepository, Context context) {
    // Arguments go in the observer constructor's order: repository first, then context.
    return new AppLifecycleWidgetsUpdateObserver(weatherLocationRuntimeRepository, context);
  }
}
