/*
 * Creates KNMIWeatherWidgetConfigureViewModel for Dagger from three providers: a SavedStateHandle,
 * the location runtime repository and the widget location repository. get() calls each provider
 * once, in constructor order, and hands the results to newInstance(), so every call yields a new
 * view model. create() only stores the providers, and nothing is built until get() runs.
 */
package nl.obvomex.weer.widget.configuration;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository;
import nl.obvomex.weer.repository.widget.WidgetLocationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KNMIWeatherWidgetConfigureViewModel_Factory implements Factory<KNMIWeatherWidgetConfigureViewModel> {
  /**
   * This provider is read once per get() call, so each new view model gets whatever handle the
   * provider returns at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<WeatherLocationRuntimeRepository> weatherLocationRuntimeRepositoryProvider;

  public final Provider<WidgetLocationRepository> widgetLocationRepositoryProvider;

  public KNMIWeatherWidgetConfigureViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WeatherLocationRuntimeRepository> weatherLocationRuntimeRepositoryProvider,
      Provider<WidgetLocationRepository> widgetLocationRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.weatherLocationRuntimeRepositoryProvider = weatherLocationRuntimeRepositoryProvider;
    this.widgetLocationRepositoryProvider = widgetLocationRepositoryProvider;
  }

  @Override
  public KNMIWeatherWidgetConfigureViewModel get() {
    return newInstance(savedStateHandleProvider.get(), weatherLocationRuntimeRepositoryProvider.get(), widgetLocationRepositoryProvider.get());
  }

  public static KNMIWeatherWidgetConfigureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WeatherLocationRuntimeRepository> weatherLocationRuntimeRepositoryProvider,
      Provider<WidgetLocationRepository> widgetLocationRepositoryProvider) {
    return new KNMIWeatherWidgetConfigureViewModel_Factory(savedStateHandleProvider, weatherLocationRuntimeRepositoryProvider, widgetLocationRepositoryProvider);
  }

  /**
   * This method builds the view model directly, without providers. Its argument order must stay in
   * step with the view model constructor.
   */
  public static KNMIWeatherWidgetConfigureViewModel newInstance(SavedStateHandle savedStateHandle,
      WeatherLocationRuntimeRepository weatherLocationRuntimeRepository,
      WidgetLocationRepository widgetLocationRepository) {
    return new KNMIWeatherWidgetConfigureViewModel(savedStateHandle, weatherLocationRuntimeRepository, widgetLocationRepository);
  }
}
