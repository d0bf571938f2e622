/*
 * Builds DefaultRegionGeoJsonProvider objects for Dagger: get() takes a Context from the held
 * provider and passes it to newInstance, which calls the constructor. The qualifier annotation
 * ties that Context to the application-context binding rather than another Context.
 */
package nl.obvomex.weer.crs;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class DefaultRegionGeoJsonProvider_Factory implements Factory<DefaultRegionGeoJsonProvider> {
    public final Provider<Context> contextProvider;

    public DefaultRegionGeoJsonProvider_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public DefaultRegionGeoJsonProvider get() {
        // The context is resolved on each call and newInstance always constructs, so every get()
        // returns a new provider object.
        return newInstance(this.contextProvider.get());
    }

    public static DefaultRegionGeoJsonProvider_Factory create(Provider<Context> provider) {
        return new DefaultRegionGeoJsonProvider_Factory(provider);
    }

    public static DefaultRegionGeoJsonProvider newInstance(Context context) {
        return new DefaultRegionGeoJsonProvider(context);
    }
}
