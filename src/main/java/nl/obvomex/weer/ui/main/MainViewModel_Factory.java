/*
 * Builds MainViewModel instances for Dagger from five providers: the constructor stores them,
 * get() pulls one value from each and passes them to newInstance, which calls the MainViewModel
 * constructor. The static create method is how the dependency graph obtains a factory, and
 * newInstance lets callers that already hold the dependencies skip the providers. Argument order
 * is settings repository, weather snapshot use case, alerts snapshot use case, precipitation use
 * case and remote config provider, and it must match across the constructor, create, get and
 * newInstance.
 */
package nl.obvomex.weer.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.network.config.AppRemoteConfigProvider;
import nl.obvomex.weer.repository.AppSettingsRepository;
import nl.obvomex.weer.ui.main.alerts.AlertsSnapshotUseCase;
import nl.obvomex.weer.ui.main.location.weather.WeatherSnapshotUseCase;
import nl.obvomex.weer.ui.main.precipitation.PrecipitationUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModel_Factory implements Factory<MainViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor
     * assigns by parameter position, so provider2 is the weather use case, not the alerts one.
     */
    public final Provider<AppSettingsRepository> appSettingsRepositoryProvider;
    public final Provider<AlertsSnapshotUseCase> alertsSnapshotUseCaseProvider;
    public final Provider<AppRemoteConfigProvider> configRepositoryProvider;
    public final Provider<PrecipitationUseCase> precipitationUseCaseProvider;
    public final Provider<WeatherSnapshotUseCase> weatherSnapshotUseCaseProvider;

    public MainViewModel_Factory(Provider<AppSettingsRepository> provider, Provider<WeatherSnapshotUseCase> provider2, Provider<AlertsSnapshotUseCase> provider3, Provider<PrecipitationUseCase> provider4, Provider<AppRemoteConfigProvider> provider5) {
        this.appSettingsRepositoryProvider = provider;
        this.weatherSnapshotUseCaseProvider = provider2;
        this.alertsSnapshotUseCaseProvider = provider3;
        this.precipitationUseCaseProvider = provider4;
        this.configRepositoryProvider = provider5;
    }

    @Override
    public MainViewModel get() {
        // Each call asks every provider again, so each get() yields a new view model; whether the
        // dependencies are shared depends on how the providers are scoped.
        return newInstance(this.appSettingsRepositoryProvider.get(), this.weatherSnapshotUseCaseProvider.get(), this.alertsSnapshotUseCaseProvider.get(), this.precipitationUseCaseProvider.get(), this.configRepositoryProvider.get());
    }

    public static MainViewModel_Factory create(Provider<AppSettingsRepository> provider, Provider<WeatherSnapshotUseCase> provider2, Provider<AlertsSnapshotUseCase> provider3, Provider<PrecipitationUseCase> provider4, Provider<AppRemoteConfigProvider> provider5) {
        return new MainViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static MainViewModel newInstance(AppSettingsRepository appSettingsRepository, WeatherSnapshotUseCase weatherSnapshotUseCase, AlertsSnapshotUseCase alertsSnapshotUseCase, PrecipitationUseCase precipitationUseCase, AppRemoteConfigProvider appRemoteConfigProvider) {
        return new MainViewModel(appSettingsRepository, weatherSnapshotUseCase, alertsSnapshotUseCase, precipitationUseCase, appRemoteConfigProvider);
    }
}
