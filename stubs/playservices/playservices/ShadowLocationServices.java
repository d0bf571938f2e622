// Stand-in for the device's Google Play services location service, which these hosts lack: under
// Robolectric (src/test/resources/robolectric.properties names this shadow) the client that
// LocationServices.getFusedLocationProviderClient gives is a DeviceLocationClient, which answers
// from Android's own LocationManager. The real play-services-location package stays for all else.
package playservices;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return DeviceLocationClient.create(context);
    }
}
