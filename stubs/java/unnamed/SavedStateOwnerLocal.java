// Stand-in for Compose UI's LocalSavedStateRegistryOwner as ComposeUtils.java provides it: the same local the composition root provides.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class SavedStateOwnerLocal {
    public static final RealLocal LOCAL = new RealLocal(AndroidCompositionLocals_androidKt.class, "getLocalSavedStateRegistryOwner");

    private SavedStateOwnerLocal() {
    }
}
