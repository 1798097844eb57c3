// Stand-in for Firebase Messaging under the name StartupTask gives it: hands on to the real FirebaseMessaging.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class Installations implements InstallationsApi {
    private final FirebaseMessaging messaging;

    public Installations(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    /** The device's push token. */
    public Task<String> fetchToken() {
        return this.messaging.getToken();
    }
}
