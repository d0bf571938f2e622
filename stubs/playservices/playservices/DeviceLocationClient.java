// Stand-in for the fused location client of the device's Google Play services (see
// ShadowLocationServices): the members the app calls (getLastLocation, requestLocationUpdates with a
// LocationListener and a Looper, removeLocationUpdates of that listener) answer from Android's own
// LocationManager: the newest last known location of its enabled providers, and the locations any
// provider reports (through the passive provider). Without a location permission each refuses with
// a SecurityException, as the real client does; any other member is not part of this stand-in.
package playservices;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class DeviceLocationClient implements InvocationHandler {
    private final Context context;
    private final LocationManager manager;
    /** The app's listeners and the LocationManager listeners that pass locations on to them. */
    private final Map<LocationListener, android.location.LocationListener> listeners = new ConcurrentHashMap<>();

    private DeviceLocationClient(Context context) {
        this.context = context;
        this.manager = context.getSystemService(LocationManager.class);
    }

    static FusedLocationProviderClient create(Context context) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
            new Class<?>[]{FusedLocationProviderClient.class}, new DeviceLocationClient(context));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        int count = args == null ? 0 : args.length;
        switch (method.getName()) {
            case "getLastLocation":
                if (count == 0) return lastLocation();
                break;
            case "requestLocationUpdates":
                if (count == 3 && args[1] instanceof LocationListener && args[2] instanceof Looper) {
                    return requestUpdates((LocationRequest) args[0], (LocationListener) args[1], (Looper) args[2]);
                }
                break;
            case "removeLocationUpdates":
                if (count == 1 && args[0] instanceof LocationListener) return removeUpdates((LocationListener) args[0]);
                break;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "DeviceLocationClient";
        }
        throw new UnsupportedOperationException(method + " is not part of this stand-in");
    }

    private Task<Location> lastLocation() {
        checkPermission();
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                newest = location;
            }
        }
        return Tasks.forResult(newest);
    }

    private Task<Void> requestUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        checkPermission();
        android.location.LocationListener forward = listener::onLocationChanged;
        android.location.LocationListener earlier = listeners.put(listener, forward);
        if (earlier != null) manager.removeUpdates(earlier);
        manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, request.getMinUpdateIntervalMillis(),
            request.getMinUpdateDistanceMeters(), forward, looper);
        return Tasks.forResult(null);
    }

    private Task<Void> removeUpdates(LocationListener listener) {
        android.location.LocationListener forward = listeners.remove(listener);
        if (forward != null) manager.removeUpdates(forward);
        return Tasks.forResult(null);
    }

    private void checkPermission() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission");
        }
    }
}
