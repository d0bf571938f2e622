/*
 * Builds WeatherLocationViewModel for Dagger from three Providers: the saved state handle, the
 * weather use case and the app settings repository. Each get() call resolves all three and passes
 * them to newInstance, which calls the ViewModel constructor. create offers a static way to build
 * the factory from the same Providers.
 */
package nl.obvomex.weer.ui.location.weather;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.repository.AppSettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeatherLocationViewModel_Factory implements Factory<WeatherLocationViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // The Provider is typed by GetLocationWeatherUseCase rather than
  // DefaultGetLocationWeatherUseCase, so the ViewModel receives whatever Dagger binds to that
  // type.
  public final Provider<GetLocationWeatherUseCase> useCaseProvider;

  public final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public WeatherLocationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLocationWeatherUseCase> useCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public WeatherLocationViewModel get() {
    // The Providers are read on every call, in newInstance's parameter order.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), appSettingsRepositoryProvider.get());
  }

  public static WeatherLocationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLocationWeatherUseCase> useCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new WeatherLocationViewModel_Factory(savedStateHandleProvider, useCaseProvider, appSettingsRepositoryProvider);
  }

  // This method is usable without Providers, for example to build the ViewModel directly with a
  // substitute use case.
  public static WeatherLocationViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLocationWeatherUseCase getLocationWeatherUseCase,
      AppSettingsRepository appSettingsRepository) {
    return new WeatherLocationViewModel(savedStateHandle, getLocationWeatherUseCase, appSettingsRepository);
  }
}
