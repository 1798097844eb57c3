// Stand-in for AndroidX's LocalLifecycleOwner under the name ComposeUtils.java reads it from: the same local the composition root provides.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LifecycleOwnerLocal {
    /** Compose UI's LocalLifecycleOwner (looked up by name: its value type is not on the class path). */
    public static final RealLocal LOCAL = new RealLocal(AndroidCompositionLocals_androidKt.class, "getLocalLifecycleOwner");

    private LifecycleOwnerLocal() {
    }
}
