// Stand-in for Firebase Messaging under the name StartupTask gives it: hands on to the real FirebaseMessaging.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

public final class Installations implements InstallationsApi {
    private final FirebaseMessaging messaging;

    public Installations(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    /** The device's push token; without Firebase messaging the task fails: there is none. */
    public Task<String> fetchToken() {
        if (this.messaging == null) {
            return Tasks.forException(new IllegalStateException("no Firebase app: no push token"));
        }
        return this.messaging.getToken();
    }
}
