/*
 * Release application class: it runs the base startup first, then installs the release Firebase
 * implementation behind RuntimeFirebase's proxy.
 */
package nl.obvomex.weer;

import androidx.compose.runtime.internal.StabilityInferred;

import nl.obvomex.weer.util.RuntimeFirebase;

import unnamed.ReleaseRuntimeFirebase;

@StabilityInferred(parameters = 1)
public class ReleaseKNMIApp extends KNMIApp {
    public static final int $stable = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        RuntimeFirebase.FirebaseProxy.initialize(new ReleaseRuntimeFirebase());
    }
}
