/*
 * Supplies DefaultWeatherAlertRegionClient objects to Dagger from two providers: a
 * RegionGeoJsonProvider and a CoroutineDispatcher qualified as IoDispatcher. get() resolves both
 * providers at call time and hands them to newInstance, which calls the constructor directly.
 * create() only wraps the providers in a factory. Nothing is cached here, so each get() builds a
 * new client.
 */
package nl.obvomex.weer.crs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"nl.obvomex.weer.di.IoDispatcher"})
@DaggerGenerated
public final class DefaultWeatherAlertRegionClient_Factory implements Factory<DefaultWeatherAlertRegionClient> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<RegionGeoJsonProvider> regionGeoJsonProvider;

    // Parameter order (region GeoJSON provider, then dispatcher) matches create() and newInstance,
    // so callers must pass them in that order.
    public DefaultWeatherAlertRegionClient_Factory(Provider<RegionGeoJsonProvider> provider, Provider<CoroutineDispatcher> provider2) {
        this.regionGeoJsonProvider = provider;
        this.dispatcherProvider = provider2;
    }

    @Override // javax.inject.Provider
    public DefaultWeatherAlertRegionClient get() {
        return newInstance(this.regionGeoJsonProvider.get(), this.dispatcherProvider.get());
    }

    public static DefaultWeatherAlertRegionClient_Factory create(Provider<RegionGeoJsonProvider> provider, Provider<CoroutineDispatcher> provider2) {
        return new DefaultWeatherAlertRegionClient_Factory(provider, provider2);
    }

    public static DefaultWeatherAlertRegionClient newInstance(RegionGeoJsonProvider regionGeoJsonProvider, CoroutineDispatcher coroutineDispatcher) {
        return new DefaultWeatherAlertRegionClient(regionGeoJsonProvider, coroutineDispatcher);
    }
}
