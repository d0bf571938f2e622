/*
 * Fills the application's appLifecycleObserver field: create wraps a provider, and injectMembers
 * asks it for one observer and hands it to the static injector, which assigns the field directly.
 */
package nl.obvomex.weer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.obvomex.weer.widget.AppLifecycleWidgetsUpdateObserver;

@QualifierMetadata
@DaggerGenerated
public final class KNMIApp_MembersInjector implements MembersInjector<KNMIApp> {
  public final Provider<AppLifecycleWidgetsUpdateObserver> appLifecycleObserverProvider;

  public KNMIApp_MembersInjector(Provider<AppLifecycleWidgetsUpdateObserver> appLifecycleObserverProvider) {
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  public static MembersInjector<KNMIApp> create(
      Provider<AppLifecycleWidgetsUpdateObserver> appLifecycleObserverProvider) {
    return new KNMIApp_MembersInjector(appLifecycleObserverProvider);
  }

  @Override
  public void injectMembers(KNMIApp instance) {
    // Calls get() once per injection; whether repeated calls return the same observer depends on
    // that binding's scope.
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }

  @InjectedFieldSignature("nl.obvomex.weer.KNMIApp.appLifecycleObserver")
  public static void injectAppLifecycleObserver(KNMIApp instance,
      AppLifecycleWidgetsUpdateObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }
}
