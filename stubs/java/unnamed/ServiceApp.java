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

    /**
     * The default app. Without a Firebase configuration (no default app, as under Robolectric) an
     * app without Firebase stands in: it has no push token, and messaging goes on without push.
     */
    public static ServiceApp getInstance() {
        FirebaseApp app;
        try {
            app = FirebaseApp.getInstance();
        } catch (IllegalStateException noDefaultApp) {
            app = null;
        }
        return new ServiceApp(app);
    }

    /** The real getName checks that the app is not deleted. */
    public void checkNotDeleted() {
        if (this.app != null) {
            this.app.getName();
        }
    }

    /** The app's components: InstallationsApi is Firebase Messaging's entry, the one StartupTask asks for. */
    public static final class Components {
        private final FirebaseApp app;

        Components(FirebaseApp app) {
            this.app = app;
        }

        public Object get(Class<?> type) {
            if (type == InstallationsApi.class) {
                return new Installations(this.app == null ? null : this.app.get(FirebaseMessaging.class));
            }
            return this.app.get(type);
        }
    }
}
