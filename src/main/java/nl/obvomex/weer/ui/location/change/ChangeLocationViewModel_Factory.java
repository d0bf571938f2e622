/*
 * Builds ChangeLocationViewModel instances for Dagger. The constructor, or the static create,
 * stores two Providers. Each get() call pulls one value from each Provider and hands both to
 * newInstance, which calls the ViewModel constructor.
 */
package nl.obvomex.weer.ui.location.change;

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
public final class ChangeLocationViewModel_Factory implements Factory<ChangeLocationViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public ChangeLocationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public ChangeLocationViewModel get() {
    // Provider.get runs on every call, so whether the ViewModel gets a shared or new dependency
    // depends on how each Provider is scoped.
    return newInstance(savedStateHandleProvider.get(), appSettingsRepositoryProvider.get());
  }

  public static ChangeLocationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new ChangeLocationViewModel_Factory(savedStateHandleProvider, appSettingsRepositoryProvider);
  }

  // get() also goes through this method, so construction lives in one place. Callers that already
  // hold both values can build the ViewModel without Providers.
  public static ChangeLocationViewModel newInstance(SavedStateHandle savedStateHandle,
      AppSettingsRepository appSettingsRepository) {
    return new ChangeLocationViewModel(savedStateHandle, appSettingsRepository);
  }
}
