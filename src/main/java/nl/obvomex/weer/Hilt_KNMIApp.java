/*
 * Injection runs from onCreate, and the first generatedComponent() call makes the manager build
 * the singleton component. The component is then cast to the KNMIApp_GeneratedInjector entry
 * point, and KNMIApp's fields are filled in.
 */
package nl.obvomex.weer;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of KNMIApp: owns the singleton component, built on first use from this application.
 */
public abstract class Hilt_KNMIApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set to true before the injection call, so any later call to hiltInternalInject does nothing.
   */
  public boolean injected = false;

  /**
   * The supplier runs only when the manager first asks for the component; the
   * ApplicationContextModule makes this Application the context the component hands out.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerKNMIApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_KNMIApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the fields are set by the time a subclass's onCreate
    // continues past its super call.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    if (!injected) {
      // This cast relies on KNMIApp_GeneratedInjector being installed in SingletonComponent.
      injected = true;
      ((KNMIApp_GeneratedInjector) generatedComponent()).injectKNMIApp(UnsafeCasts.<KNMIApp>unsafeCast(this));
    }
  }
}
