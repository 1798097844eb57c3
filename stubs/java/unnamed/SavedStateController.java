// Stand-in for AndroidX SavedStateRegistryController: owns an activity's saved-state registry and feeds it the saved bundle.
package unnamed;

import android.os.Bundle;

public final class SavedStateController {
    public final StateRegistry registry = new StateRegistry();

    public final void performRestore(Bundle savedState) {
        this.registry.performRestore(savedState);
    }

    public final void performSave(Bundle outBundle) {
        outBundle.getClass();
        this.registry.performSave(outBundle);
    }
}
