// Stand-in for an unidentified library object that SuspendActionTask kind 1 initializes with the Application (nothing in the tree starts that kind): it refuses rather than guess, and kind 1 reports the refusal as its failed result.
package unnamed;

import android.app.Application;

public final class UploadOrchestrator {
    public static final UploadOrchestrator INSTANCE = new UploadOrchestrator();

    private UploadOrchestrator() {
    }

    public void initialize(Application application) {
        throw new UnsupportedOperationException("not available in this build");
    }
}
