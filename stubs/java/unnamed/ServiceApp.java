// Stand-in for Firebase's FirebaseApp under the name StartupTask gives it: hands on to the real FirebaseApp and its component registry.
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public final class ServiceApp {
    public final Components components;
    private final FirebaseApp app;

    private ServiceApp(FirebaseApp app) {
        this.app = app;
        this.components = new Components(app);
    }

    /** The default app; the real call throws while no app is initialized. */
    public static ServiceApp getInstance() {
        return new ServiceApp(FirebaseApp.getInstance());
    }

    /** The real getName checks that the app is not deleted. */
    public void checkNotDeleted() {
        this.app.getName();
    }

    /** The app's components: InstallationsApi is Firebase Messaging's entry, the one StartupTask asks for. */
    public static final class Components {
        private final FirebaseApp app;

        Components(FirebaseApp app) {
            this.app = app;
        }

        public Object get(Class<?> type) {
            if (type == InstallationsApi.class) {
                return new Installations(this.app.get(FirebaseMessaging.class));
            }
            return this.app.get(type);
        }
    }
}
