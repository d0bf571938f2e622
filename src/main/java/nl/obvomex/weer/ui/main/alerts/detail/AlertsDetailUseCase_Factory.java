/*
 * Creates AlertsDetailUseCase objects from seven providers: the alert API, a time provider,
 * notification settings, the runtime location repository, the weather grid calculator, a coroutine
 * dispatcher and a location provider. The constructor stores the providers, get() resolves every
 * one of them on each call and forwards the values to newInstance, which calls the use case
 * constructor. Only the dispatcher is qualified, with IoDispatcher, as the class metadata records.
 * The argument order above is shared by the constructor, create, get and newInstance and has to
 * stay aligned with the use case constructor.
 */
package nl.obvomex.weer.ui.main.alerts.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.obvomex.weer.apis.AlertApi;
import nl.obvomex.weer.crs.WeatherGridCalculator;
import nl.obvomex.weer.di.TimeProvider;
import nl.obvomex.weer.repository.NotificationSettingsRepository;
import nl.obvomex.weer.repository.location.LocationProvider;
import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository;

@DaggerGenerated
@QualifierMetadata({"nl.obvomex.weer.di.IoDispatcher"})
@ScopeMetadata
public final class AlertsDetailUseCase_Factory implements Factory<AlertsDetailUseCase> {
    public final Provider<AlertApi> alertApiProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<LocationProvider> locationProvider;
    // Holds the WeatherLocationRuntimeRepository, fourth in the argument order; the field named
    // locationProvider is a separate LocationProvider dependency, seventh.
    public final Provider<WeatherLocationRuntimeRepository> locationsRepositoryProvider;
    public final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<WeatherGridCalculator> weatherGridCalculatorProvider;

    public AlertsDetailUseCase_Factory(Provider<AlertApi> provider, Provider<TimeProvider> provider2, Provider<NotificationSettingsRepository> provider3, Provider<WeatherLocationRuntimeRepository> provider4, Provider<WeatherGridCalculator> provider5, Provider<CoroutineDispatcher> provider6, Provider<LocationProvider> provider7) {
        this.alertApiProvider = provider;
        this.timeProvider = provider2;
        this.notificationSettingsRepositoryProvider = provider3;
        this.locationsRepositoryProvider = provider4;
        this.weatherGridCalculatorProvider = provider5;
        this.dispatcherProvider = provider6;
        this.locationProvider = provider7;
    }

    @Override
    public AlertsDetailUseCase get() {
        // Providers are read in argument order, so a provider that throws makes get() fail before
        // the use case is built, and a new instance is returned on every call.
        return newInstance(this.alertApiProvider.get(), this.timeProvider.get(), this.notificationSettingsRepositoryProvider.get(), this.locationsRepositoryProvider.get(), this.weatherGridCalculatorProvider.get(), this.dispatcherProvider.get(), this.locationProvider.get());
    }

    public static AlertsDetailUseCase_Factory create(Provider<AlertApi> provider, Provider<TimeProvider> provider2, Provider<NotificationSettingsRepository> provider3, Provider<WeatherLocationRuntimeRepository> provider4, Provider<WeatherGridCalculator> provider5, Provider<CoroutineDispatcher> provider6, Provider<LocationProvider> provider7) {
        return new AlertsDetailUseCase_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static AlertsDetailUseCase newInstance(AlertApi alertApi, TimeProvider timeProvider, NotificationSettingsRepository notificationSettingsRepository, WeatherLocationRuntimeRepository weatherLocationRuntimeRepository, WeatherGridCalculator weatherGridCalculator, CoroutineDispatcher coroutineDispatcher, LocationProvider locationProvider) {
        return new AlertsDetailUseCase(alertApi, timeProvider, notificationSettingsRepository, weatherLocationRuntimeRepository, weatherGridCalculator, coroutineDispatcher, locationProvider);
    }
}
