/*
 * Declares the one injection method of the service component. The base service casts its component
 * to this type and calls the method with itself to fill the service's fields.
 */
package nl.obvomex.weer.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KnmiNotificationService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface KnmiNotificationService_GeneratedInjector {
  void injectKnmiNotificationService(
      KnmiNotificationService knmiNotificationService);
}
