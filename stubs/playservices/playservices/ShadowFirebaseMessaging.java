// Stand-in for the messaging token that the device's Google Play services give, which these hosts
// lack: under Robolectric (src/test/resources/robolectric.properties names this shadow)
// FirebaseMessaging.getToken answers with a token for this installation, made from random bytes the
// first time and kept in the app's own storage, so later calls give the same one. The real
// firebase-messaging package stays for all else.
package playservices;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import java.security.SecureRandom;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
public class ShadowFirebaseMessaging {

    @Implementation
    protected Task<String> getToken() {
        SharedPreferences store = RuntimeEnvironment.getApplication()
            .getSharedPreferences("playservices.messaging", Context.MODE_PRIVATE);
        synchronized (ShadowFirebaseMessaging.class) {
            String token = store.getString("token", null);
            if (token == null) {
                byte[] bytes = new byte[48];
                new SecureRandom().nextBytes(bytes);
                token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                store.edit().putString("token", token).commit();
            }
            return Tasks.forResult(token);
        }
    }
}
