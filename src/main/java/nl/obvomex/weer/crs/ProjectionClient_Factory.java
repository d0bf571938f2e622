/*
 * Produces ProjectionClient objects with no dependencies. One shared factory lives in the nested
 * holder, while get() and newInstance() build a new ProjectionClient per call.
 */
package nl.obvomex.weer.crs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectionClient_Factory implements Factory<ProjectionClient> {

    /**
     * The holder creates INSTANCE only when create() first touches it, relying on JVM class
     * initialization for one-time setup.
     */
    public static final class InstanceHolder {
        public static final ProjectionClient_Factory INSTANCE = new ProjectionClient_Factory();
    }

    @Override // javax.inject.Provider
    public ProjectionClient get() {
        return newInstance();
    }

    public static ProjectionClient_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProjectionClient newInstance() {
        return new ProjectionClient();
    }
}
