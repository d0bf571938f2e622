/*
 * Creates SearchViewModel instances for Dagger from three providers: settings repository, search
 * content use case and SavedStateHandle. get() resolves each provider and forwards the values to
 * newInstance, which calls the constructor, so every call yields a new view model.
 */
package nl.obvomex.weer.ui.search;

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
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public final Provider<AppSettingsRepository> settingsRepositoryProvider;

  /**
   * The use case is requested by its GetSearchContentUseCase type, so the binding decides which
   * implementation the view model receives.
   */
  public final Provider<GetSearchContentUseCase> getSearchContentUseCaseProvider;

  /**
   * Under Hilt's view model component, this handle belongs to the view model being created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchViewModel_Factory(Provider<AppSettingsRepository> settingsRepositoryProvider,
      Provider<GetSearchContentUseCase> getSearchContentUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.getSearchContentUseCaseProvider = getSearchContentUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchViewModel get() {
    // Argument order must match the constructor's parameters.
    return newInstance(settingsRepositoryProvider.get(), getSearchContentUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<AppSettingsRepository> settingsRepositoryProvider,
      Provider<GetSearchContentUseCase> getSearchContentUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchViewModel_Factory(settingsRepositoryProvider, getSearchContentUseCaseProvider, savedStateHandleProvider);
  }

  public static SearchViewModel newInstance(AppSettingsRepository settingsRepository,
      GetSearchContentUseCase getSearchContentUseCase, SavedStateHandle savedStateHandle) {
    return new SearchViewModel(settingsRepository, getSearchContentUseCase, savedStateHandle);
  }
}
