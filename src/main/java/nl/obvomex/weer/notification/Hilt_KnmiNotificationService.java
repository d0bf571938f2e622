/*
 * Gives the notification service, a FirebaseMessagingService, field injection when it is created.
 * onCreate calls inject before the superclass runs, and inject casts the lazily built service
 * component to the injector interface and passes in this instance as a KnmiNotificationService.
 * The component manager is created at most once under a lock and then reused.
 */
package nl.obvomex.weer.notification;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KnmiNotificationService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in componentManager sees a fully published manager.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  public void onCreate() {
    // Generated Hilt injector has the actual injection logic specific to each service.
    inject();
    // Runs after inject, so the injected fields are already set when the superclass onCreate runs.
    super.onCreate();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the second check stops two threads that both saw null from each
    // building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so any later call returns at once and the fields are
    // filled only once per instance.
    if (!injected) {
      injected = true;
      ((KnmiNotificationService_GeneratedInjector) this.generatedComponent()).injectKnmiNotificationService(UnsafeCasts.<KnmiNotificationService>unsafeCast(this));
    }
  }
}
