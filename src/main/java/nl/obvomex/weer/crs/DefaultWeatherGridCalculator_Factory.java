/*
 * Supplies DefaultWeatherGridCalculator objects to Dagger from three providers: remote app config,
 * a WeatherAlertRegionClient and a CoroutineDispatcher qualified as IoDispatcher. get() resolves
 * all three each time it is called and forwards them to newInstance, which calls the constructor,
 * so every get() yields a new calculator. create() just wraps the three providers into a factory.
 */
package nl.obvomex.weer.crs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.obvomex.weer.network.config.AppRemoteConfigProvider;

@ScopeMetadata
@QualifierMetadata({"nl.obvomex.weer.di.IoDispatcher"})
@DaggerGenerated
public final class DefaultWeatherGridCalculator_Factory implements Factory<DefaultWeatherGridCalculator> {
    public final Provider<AppRemoteConfigProvider> configProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    // Declared with the WeatherAlertRegionClient type rather than the default client class, so
    // whatever Dagger binds to that type is injected.
    public final Provider<WeatherAlertRegionClient> regionClientProvider;

    public DefaultWeatherGridCalculator_Factory(Provider<AppRemoteConfigProvider> provider, Provider<WeatherAlertRegionClient> provider2, Provider<CoroutineDispatcher> provider3) {
        this.configProvider = provider;
        this.regionClientProvider = provider2;
        this.dispatcherProvider = provider3;
    }

    @Override // javax.inject.Provider
    public DefaultWeatherGridCalculator get() {
        // Arguments follow the constructor's order: config, region client, then dispatcher.
        return newInstance(this.configProvider.get(), this.regionClientProvider.get(), this.dispatcherProvider.get());
    }

    public static DefaultWeatherGridCalculator_Factory create(Provider<AppRemoteConfigProvider> provider, Provider<WeatherAlertRegionClient> provider2, Provider<CoroutineDispatcher> provider3) {
        return new DefaultWeatherGridCalculator_Factory(provider, provider2, provider3);
    }

    public static DefaultWeatherGridCalculator newInstance(AppRemoteConfigProvider appRemoteConfigProvider, WeatherAlertRegionClient weatherAlertRegionClient, CoroutineDispatcher coroutineDispatcher) {
        return new DefaultWeatherGridCalculator(appRemoteConfigProvider, weatherAlertRegionClient, coroutineDispatcher);
    }
}
