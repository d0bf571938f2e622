/*
 * Builds AlertsDetailViewModel instances from an AlertsDetailUseCase provider and a remote config
 * provider; get() resolves both on every call and passes them, in that order, to newInstance,
 * which calls the view model constructor, while create wraps given providers in a new factory.
 */
package nl.obvomex.weer.ui.main.alerts.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.network.config.AppRemoteConfigProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AlertsDetailViewModel_Factory implements Factory<AlertsDetailViewModel> {
    public final Provider<AlertsDetailUseCase> alertsDetailUseCaseProvider;
    public final Provider<AppRemoteConfigProvider> configProvider;

    public AlertsDetailViewModel_Factory(Provider<AlertsDetailUseCase> provider, Provider<AppRemoteConfigProvider> provider2) {
        this.alertsDetailUseCaseProvider = provider;
        this.configProvider = provider2;
    }

    @Override
    public AlertsDetailViewModel get() {
        // Because the use case provider is read per call, each view model receives whatever that
        // provider returns at that moment.
        return newInstance(this.alertsDetailUseCaseProvider.get(), this.configProvider.get());
    }

    public static AlertsDetailViewModel_Factory create(Provider<AlertsDetailUseCase> provider, Provider<AppRemoteConfigProvider> provider2) {
        return new AlertsDetailViewModel_Factory(provider, provider2);
    }

    public static AlertsDetailViewModel newInstance(AlertsDetailUseCase alertsDetailUseCase, AppRemoteConfigProvider appRemoteConfigProvider) {
        return new AlertsDetailViewModel(alertsDetailUseCase, appRemoteConfigProvider);
    }
}
