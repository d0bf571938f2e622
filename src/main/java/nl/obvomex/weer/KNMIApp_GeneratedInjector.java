/*
 * The entry point on the singleton component that Hilt_KNMIApp casts the component to, so it can
 * inject KNMIApp's fields.
 */
package nl.obvomex.weer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KNMIApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface KNMIApp_GeneratedInjector {
  void injectKNMIApp(KNMIApp kNMIApp);
}
